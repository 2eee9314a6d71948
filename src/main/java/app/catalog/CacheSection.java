/*
 * Names the sections of cached data, such as wishlist and channels.
 */
package app.catalog;

public enum CacheSection {

    WISHLIST,

    RECORDINGS,

    PURCHASES,

    SUBSCRIPTIONS,

    BUNDLES,

    SERIES_RECORDINGS,

    PROMOTIONS,

    CHANNELS_STARTUP,

    CHANNELS,
    BG_SYNC_DATA
}
