/*
 * Runs download commands on the looper it is given, one message at a time, so the shared
 * downloader list is only changed on that looper's thread. Prepare and recover messages build a
 * DASH or HLS downloader by content type and add it to the list. Start, pause, resume, remove and
 * renew-license messages look up the existing downloader by UUID and forward the call to it.
 * License renewal can be made synchronous through sendBlockingQueueMessage, which waits on a
 * semaphore that the handler releases when it is done.
 */
package dorsafen.otv.sdk.offline.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.drm.OTVMediaDrmCallback;
import dorsafen.otv.sdk.offline.OTVDownloadItem;
import dorsafen.otv.sdk.offline.OTVDownloadListener;

public class DownloadMessageHandler extends Handler {

    /**
     * Message codes read by the switch in handleMessage; any other what value is ignored.
     */
    public static final int MESSAGE_TO_START_DOWNLOAD = 17;
    public static final int MESSAGE_TO_PAUSE_DOWNLOAD = 18;
    public static final int MESSAGE_TO_REMOVE_DOWNLOAD = 19;
    public static final int MESSAGE_TO_RECOVER_DOWNLOAD = 20;
    public static final int MESSAGE_TO_RESUME_DOWNLOAD = 21;
    public static final int MESSAGE_TO_PREPARE = 16;
    public static final int MESSAGE_TO_RENEW_LICENSE = 22;
    private static final String TAG = "DownloadMessageHandler";
    /**
     * Upper bound, in seconds, on how long sendBlockingQueueMessage waits for the handler to
     * finish a renew-license message.
     */
    private static final int WAIT_SECONDS = 60;
    private static final String ERROR_STRING = "no valid streamDownloader, should not happen ...";
    private final Context mContext;
    /**
     * The constructor stores the caller's list reference itself, so a caller that keeps the same
     * list sees the downloaders this handler adds and removes.
     */
    private final List<DownloadItemImpl> mStreamDownloaders;
    private final OTVDownloadListener mInternalListener;

    public DownloadMessageHandler(Context p_pContext, Looper p_pLooper, OTVDownloadListener p_pInternalListener, List<DownloadItemImpl> p_aDownloadItemImps) {
        super(p_pLooper);
        mContext = p_pContext;
        mInternalListener = p_pInternalListener;
        mStreamDownloaders = p_aDownloadItemImps;
    }

    /**
     * Returns the first downloader whose item UUID matches exactly (case-sensitive), or null if
     * none does.
     */
    private DownloadItemImpl getDownloaderByUUID(String p_xUUID, List<DownloadItemImpl> p_listDownloadItemImpl) {
        DownloadItemImpl oOutDlItemImpl = null;
        for (DownloadItemImpl oDlItem : p_listDownloadItemImpl) {
            if (oDlItem.getDlItem().getUUID().equals(p_xUUID)) {
                oOutDlItemImpl = oDlItem;
                break;
            }
        }
        return oOutDlItemImpl;
    }

    /**
     * mResult is set only when a downloader is found; otherwise it keeps its prior value. The
     * semaphore is released in both cases, so a blocked sender wakes at once instead of waiting
     * out the timeout.
     */
    private void handleDownloadLicenseMessage(DownloadPreparationParams p_Params) {

        DownloadItemImpl oStreamDownloader = getDownloaderByUUID(p_Params.downloadItem.getUUID(), mStreamDownloaders);
        if (oStreamDownloader == null) {
            OTVLog.i(TAG, ERROR_STRING);
        } else {
            p_Params.mResult = oStreamDownloader.renewLicense(p_Params.mediaDrmCallback);
        }

        if (p_Params.mSemaphore != null) {
            p_Params.mSemaphore.release();
        }
    }

    private void handlePauseDownloadMessage(OTVDownloadItem p_oDlItem) {
        DownloadItemImpl oStreamDownloader = getDownloaderByUUID(p_oDlItem.getUUID(), mStreamDownloaders);
        if (oStreamDownloader == null) {
            OTVLog.i(TAG, ERROR_STRING);
        } else {
            oStreamDownloader.pauseDownload();
        }
    }

    /**
     * A downloader is kept only when creation succeeds, that is for content type 0 or 1. If
     * creation fails, nothing is added, and later commands for this UUID are just logged.
     */
    private void handlePrepareMessage(DownloadPreparationParams p_Params) {
        DownloadItemImpl oStreamDownloader = createDownloadItemImpl(p_Params.downloadItem, p_Params.mediaDrmCallback);

        if (oStreamDownloader == null) {
            OTVLog.w(TAG, "Could not recover download");
        } else {
            mStreamDownloaders.add(oStreamDownloader);
            oStreamDownloader.loadManifest();
        }
    }

    /**
     * Rebuilds a downloader for a stored item without a DRM callback and calls
     * setupDownloadItemImp on it rather than loadManifest.
     */
    private void handleRecoverDownloadMessage(OTVDownloadItem p_oDlItem) {
        DownloadItemImpl oStreamDownloader = createDownloadItemImpl(p_oDlItem, null);

        if (oStreamDownloader == null) {
            OTVLog.w(TAG, "Content type not supported");
        } else {
            mStreamDownloaders.add(oStreamDownloader);
            oStreamDownloader.setupDownloadItemImp();
        }
    }

    /**
     * The downloader leaves the list after removeDownload, so later messages for this UUID are
     * logged and dropped.
     */
    private void handleRemoveDownloadMessage(OTVDownloadItem p_oDlItem) {
        DownloadItemImpl oStreamDownloader = getDownloaderByUUID(p_oDlItem.getUUID(), mStreamDownloaders);
        if (oStreamDownloader == null) {
            OTVLog.i(TAG, ERROR_STRING);
        } else {
            oStreamDownloader.removeDownload();
            mStreamDownloaders.remove(oStreamDownloader);
        }
    }

    private void handleResumeDownloadMessage(OTVDownloadItem p_oDlItem) {
        DownloadItemImpl oStreamDownloader = getDownloaderByUUID(p_oDlItem.getUUID(), mStreamDownloaders);
        if (oStreamDownloader == null) {
            OTVLog.i(TAG, ERROR_STRING);
        } else {
            oStreamDownloader.resumeDownload();
        }
    }

    /**
     * The bitrate travels in arg2. For example, startDownload in the manager sends obtain(handler,
     * what, 0, bitrate, item), so arg1 is 0 and arg2 holds the bitrate.
     */
    private void handleStartDownloadMessage(OTVDownloadItem p_oDlItem, Message p_cMsg) {
        DownloadItemImpl oStreamDownloader = getDownloaderByUUID(p_oDlItem.getUUID(), mStreamDownloaders);
        if (oStreamDownloader == null) {
            OTVLog.i(TAG, ERROR_STRING);
        } else {
            // select bit rate
            oStreamDownloader.startDownload(p_cMsg.arg2);
        }
    }

    /**
     * Content type 1 yields a DASH downloader and 0 yields an HLS downloader. Any other value,
     * such as -1 or 2, is logged and returns null.
     */
    public DownloadItemImpl createDownloadItemImpl(OTVDownloadItem p_cDownloadItem, @Nullable OTVMediaDrmCallback drmCallback) {
        DownloadItemImpl item = null;

        if (p_cDownloadItem.getContentType() == 1) {
            item = new DashDownloadItemImpl(mContext, p_cDownloadItem, drmCallback, mInternalListener);
        } else if (p_cDownloadItem.getContentType() == 0) {
            item = new HlsDownloadItemImpl(mContext, p_cDownloadItem, drmCallback, mInternalListener);
        } else {
            OTVLog.w(TAG, new StringBuilder("Create download item failed for content type ").append(p_cDownloadItem.getContentType()).toString());
        }
        return item;
    }

    @Override
    public void handleMessage(Message msg) {
        OTVLog.i(TAG, new StringBuilder("Enter with msg.what = ").append(msg.what).toString());

        switch (msg.what) {
            case MESSAGE_TO_PREPARE:
                handlePrepareMessage((DownloadPreparationParams) msg.obj);
                break;
            case MESSAGE_TO_START_DOWNLOAD:
                handleStartDownloadMessage((OTVDownloadItem) msg.obj, msg);
                break;
            case MESSAGE_TO_PAUSE_DOWNLOAD:
                handlePauseDownloadMessage((OTVDownloadItem) msg.obj);
                break;
            case MESSAGE_TO_REMOVE_DOWNLOAD:
                handleRemoveDownloadMessage((OTVDownloadItem) msg.obj);
                break;
            case MESSAGE_TO_RECOVER_DOWNLOAD:
                handleRecoverDownloadMessage((OTVDownloadItem) msg.obj);
                break;
            case MESSAGE_TO_RESUME_DOWNLOAD:
                handleResumeDownloadMessage((OTVDownloadItem) msg.obj);
                break;
            case MESSAGE_TO_RENEW_LICENSE:
                handleDownloadLicenseMessage((DownloadPreparationParams) msg.obj);
                break;
            default:
                break;
        }
        OTVLog.i(TAG, "Leave");
    }

    /**
     * Blocks the calling thread until the handler releases the semaphore or 60 seconds pass. It
     * returns true only if the semaphore was released in time, and the caller then reads mResult
     * from the params. Only a renew-license message is given the semaphore, so any other message
     * always ends in false after the full wait. A call from this handler's own looper thread
     * cannot be served while it waits, so it also ends by timeout.
     */
    public boolean sendBlockingQueueMessage(Message oMsg) {
        boolean oOutResult = false;
        Semaphore oSemaphore = new Semaphore(0);

        if (oMsg.what == MESSAGE_TO_RENEW_LICENSE) {
            ((DownloadPreparationParams) oMsg.obj).mSemaphore = oSemaphore;
        }
        sendMessage(oMsg);
        try {
            oOutResult = oSemaphore.tryAcquire(WAIT_SECONDS, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            OTVLog.w(TAG, e.getMessage());
            // Sets the interrupt flag again after the InterruptedException from tryAcquire, so
            // code further up the stack can still see the interrupt.
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            OTVLog.w(TAG, e.getMessage());
        }
        return oOutResult;
    }
}
