package app.tvapi.model;

import java.util.ArrayList;

/**
 * A named list type lets Gson deserialize a JSON array of MediaAsset2 directly.
 */
public class EpgChannelList extends ArrayList<MediaAsset2> {
}
