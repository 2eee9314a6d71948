/*
 * Names playback features, many of them split into in-home and out-of-home variants: catchup,
 * trick actions, recording playback and operations, restart, live and VOD playback. Also includes
 * time shifting, wishlist, movie and download markers, blackout and fingerprinting.
 */
package app.catalog;

public enum PlaybackFeature {
    CATCHUP_OUT_OF_HOME,
    CATCHUP_IN_HOME,
    IS_CATCHUP_RB,
    IS_CATCHUP_VOD,
    IS_CATCHUP,
    TRICK_ACTION_CATCHUP_IN_HOME,
    TRICK_ACTION_CATCHUP_OUT_OF_HOME,
    RECORDING_PLAYBACK_IN_HOME,
    RECORDING_PLAYBACK_OUT_OF_HOME,
    /* Recording Management */
    RECORDING_OPERATIONS_IN_HOME,
    RECORDING_OPERATIONS_OUT_OF_HOME,
    /* Time shifting */
    TIME_SHIFTING,
    /* Trick actions */
    TRICK_ACTION_RESTART_IN_HOME,
    TRICK_ACTION_RESTART_OUT_OF_HOME,
    /* Live stream */
    LIVE_STREAM_IN_HOME,
    LIVE_STREAM_OUT_OF_HOME,
    /* WishList operations */
    WISHLIST,
    IS_MOVIE,
    IS_DOWNLOADABLE,

    VOD_PLAYBACK_IN_HOME,
    VOD_PLAYBACK_OUT_OF_HOME,
    BLACKOUT,

    FINGERPRINTING_AUTO,
    FINGERPRINTING_MANUAL,
}
