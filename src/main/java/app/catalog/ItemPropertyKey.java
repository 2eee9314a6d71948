package app.catalog;

/**
 * Keys of ItemProperties; values are stored untyped and read back through its getters.
 */
public enum ItemPropertyKey {

    WISHLIST,
    BOOKMARK,
    RECORDINGS,
    EXPIRING,
    CATCHUP,
    RESTART,
    /**
     * User can't create new recording series
     */
    RECORDABLE_SERIES_DISABLED,
    /**
     * User can't create new single recording
     */
    RECORDABLE_SINGLE_DISABLED,
    RECORDABLE,
    PROTECTED,
    /**
     * Scheduled
     */
    FUTURE_RECORDING,
    DOWNLOAD
}
