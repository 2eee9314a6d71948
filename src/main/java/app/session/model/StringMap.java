/*
 * A String-to-String HashMap under a concrete non-generic class name.
 */
package app.session.model;

import java.util.HashMap;

public class StringMap extends HashMap<String, String> {}
