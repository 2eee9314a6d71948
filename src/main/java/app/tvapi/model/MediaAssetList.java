package app.tvapi.model;

import java.util.ArrayList;

/**
 * Concrete subclass gives Gson MediaAsset2 as the element type.
 */
public class MediaAssetList extends ArrayList<MediaAsset2> {
}
