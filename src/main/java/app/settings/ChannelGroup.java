package app.settings;

/**
 * Channel group enum
 *
 */
public enum ChannelGroup {

    /**
     * Identify all the channels
     */
    ALL,

    /**
     * Identify the mobile ready channels
     */
    MOBILE,

    /**
     * Identify the channels returned by the search
     */
    SEARCH,

    /**
     * Identify the top channels
     */
    TOP_CHANNELS,

    /**
     * Identify the subscribed channels
     */
    SUBSCRIBED,

    /**
     * Identify the channels which go to the Rail TV
     */
    RAIL_CHANNELS,

    /**
     * Identify the channels which go to the Player Zapper
     */
    ZAPPER,

    /**
     * Identify the channels which go to the TV main section
     */
    TV,

}
