package app.tvapi.model;

import java.util.ArrayList;

/**
 * A named list type lets Gson deserialize a JSON array of MediaObject directly.
 */
public class EpgChannelList extends ArrayList<MediaObject> {
}
