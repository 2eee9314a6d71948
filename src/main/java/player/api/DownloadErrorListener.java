package player.api;

public interface DownloadErrorListener {
    /**
     * Reasons a download operation can fail. The interface itself declares no methods.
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
}
