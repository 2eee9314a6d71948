package app.tvapi.model;

import java.util.ArrayList;

/**
 * Concrete subclass gives Gson MediaObject as the element type.
 */
public class MediaAssetList extends ArrayList<MediaObject> {
}
