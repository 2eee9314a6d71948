/*
 * Concrete String-to-String map type that Gson can build for MediaObject pictures.
 */
package app.tvapi.model;

import java.util.HashMap;

public class PictureMap extends HashMap<String, String>  {
}
