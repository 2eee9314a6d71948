package dorsafen.otv.sdk.offline.impl;

import java.util.concurrent.Semaphore;

import dorsafen.otv.sdk.drm.OTVMediaDrmCallback;
import dorsafen.otv.sdk.offline.OTVDownloadItem;

/**
 * Class for pools the required arguments and results for the download preparation
 *
 */
public class DownloadPreparationParams {

    /**
     * Result defaults to false and the semaphore stays null until a caller assigns one.
     */
    public OTVDownloadItem downloadItem;
    public OTVMediaDrmCallback mediaDrmCallback;
    public boolean mResult;

    public Semaphore mSemaphore = null;

    public DownloadPreparationParams(OTVDownloadItem item, OTVMediaDrmCallback callback) {
        downloadItem = item;
        mediaDrmCallback = callback;
        mResult = false;
    }
}
