package player.api;

import app.catalog.DownloadItem;

public interface DownloadErrorListener {
    /**
     * Reasons a download operation can fail.
     */
    enum ErrorReason {
        INSTANCE_INITIALIZATION,
        DRM_ERROR,
        PLAYER_SPECIFIC,
        SSP_TOKEN,
        MAX_QUEUE_SIZE_REACHED,
        PAUSING,
        RESUMING,
        CANCELING,
        DELETING,
        NO_LICENSE,
        RENEW_LICENSE_FAIL,
        ROOTED
    }

    void errorTransfer(DownloadItem download, ErrorReason errorReason, String message);

    /**
     * The engine is ready again after an interruption, so paused transfers may be resumed.
     */
    void resumeTransfers();
}
