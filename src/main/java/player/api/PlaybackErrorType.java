/*
 * Receives playback problems from a player as a PlayerErrorType plus a message, split between
 * onError and onWarning. PlayerFactory passes it to each implementation's constructor.
 */
package player.api;

public interface PlaybackErrorType {

    enum PlayerErrorType {
        INSTANCE_INITIALIZATION,
        DRM_INITIALIZATION,
        DRM_ERROR,
        BLACKOUT,
        GEOBLOCK,
        GEOBLOCK_HTTP,
        DOWNLOAD_STREAMS_CONTENT,
        RIGHTS_ACQUISITION,
        PLAYER_SPECIFIC,
        DEVICE_ROOT,
        ASSET_FILE_NOT_FOUND,
        UPNEXT_LIVE_CONTENT,
        STREAM_OPEN_WITHOUT_SUCCESS,
        BLOCKED_SECOND_SCREEN
    }

    void onError(PlayerErrorType type, String message);

    void onWarning(PlayerErrorType type, String message);
}
