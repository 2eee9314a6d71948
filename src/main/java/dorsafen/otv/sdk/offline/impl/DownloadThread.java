package dorsafen.otv.sdk.offline.impl;

import com.google.android.exoplayer2.offline.Downloader;
import com.google.android.exoplayer2.offline.SegmentDownloader;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.CancellationException;

import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.offline.OTVDownloadState;

/**
 * Internal class for managing one download
 *
 */
public class DownloadThread extends Thread implements Downloader.ProgressListener {

    private static final String TAG = "DownloadThread";

    private final WeakReference<DownloadItemImpl> mDownloadItemImp; //< external DownloadItem object
    private final Downloader mDownloader;                                  //< object used for downloading segments
    /**
     * Written by cancelDownload from another thread and read in run after the download call
     * returns, hence volatile.
     */
    private volatile boolean mIsCancelled = false;                  //< set when the download is cancelled

    public DownloadThread(DownloadItemImpl item, Downloader downloader) {
        // Note: we are using a WeakReference to the DownloadItemImpl object
        //  so we do not keep references to the external object (DownloadItem)
        //  and allow its destruction by GC happened even if a pending
        //  download is available and the external DownloadItem object is destroyed
        mDownloadItemImp = new WeakReference<>(item);
        mDownloader = downloader;
    }

    public void cancelDownload() {
        // Only stops run from reporting completion. It does not by itself end the download call
        // already in progress.
        mIsCancelled = true;
    }

    @Override
    public void onProgress(long contentLength, long bytesDownloaded, float percentDownloaded) {
        OTVLog.d(TAG, "Enter");

        // The item may already have been collected. Progress is then dropped and nothing else
        // changes.
        DownloadItemImpl imp = mDownloadItemImp.get();
        if (null == imp) {
            OTVLog.e(TAG, "Leave with the DownloadItemImpl object is invalid");
            return;
        }

        imp.updateDownloadProgress(contentLength, bytesDownloaded, percentDownloaded);

        OTVLog.d(TAG, "Leave");
    }

    @Override
    public void run() {
        OTVLog.i(TAG, "Enter");

        DownloadItemImpl imp = mDownloadItemImp.get();
        if (null == imp) {
            OTVLog.e(TAG, "Leave with the DownloadItemImpl object is invalid");
            return;
        }

        try {
            OTVLog.i(TAG, "Started downloading segments...");

            ((SegmentDownloader<?>)mDownloader).download(this);

            // A cancelled download returns here without reporting completion or changing state.
            if (!mIsCancelled) {
                OTVLog.i(TAG, "Finished downloading segments...");
                imp.handleDownloadComplete();
            }

            OTVLog.i(TAG, "Leave");

        } catch (IOException e) {
            OTVLog.w(TAG, "IOException = " + e.getMessage());
            imp.handleDownloadException(e);
            OTVLog.w(TAG, "Leave");

        } catch (InterruptedException e) {
            // Restores the interrupt flag so later code on this thread still sees the
            // interruption.
            Thread.currentThread().interrupt();

            imp.updateState(OTVDownloadState.STATE_PAUSED);
            OTVLog.w(TAG, "Leave with interruptedException = " + e.getMessage());

        } catch (CancellationException e) {
            // Cancellation ends like an interruption, in STATE_PAUSED rather than a failure state.
            imp.updateState(OTVDownloadState.STATE_PAUSED);
            OTVLog.w(TAG, "Leave (cancelled)");
        }
    }
}
