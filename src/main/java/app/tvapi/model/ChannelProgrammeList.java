package app.tvapi.model;

import java.util.ArrayList;

/**
 * Named list type so Gson can read a JSON array of ChannelProgrammes directly.
 */
public class ChannelProgrammeList extends ArrayList<ChannelProgrammes> {
}
