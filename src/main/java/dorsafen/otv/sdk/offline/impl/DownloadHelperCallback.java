/*
 * Forwards the two DownloadHelper preparation callbacks to a DownloadItemImpl: an IOException goes
 * to handleDownloadException and a finished preparation goes to handlePreparedEvent. If the target
 * has been collected when a callback arrives, the event is only logged and dropped.
 */
package dorsafen.otv.sdk.offline.impl;

import com.google.android.exoplayer2.offline.DownloadHelper;

import java.io.IOException;
import java.lang.ref.WeakReference;

import dorsafen.otv.sdk.OTVLog;

public class DownloadHelperCallback implements DownloadHelper.Callback {

    private static final String TAG = "DLHelperCallback";
    /**
     * Weak so this callback does not by itself keep the download item reachable; get() returns
     * null once the item has been collected.
     */
    private WeakReference<DownloadItemImpl> mDownloadItemImp;

    public DownloadHelperCallback(DownloadItemImpl downloadItemImpl) {
        mDownloadItemImp = new WeakReference<DownloadItemImpl>(downloadItemImpl);
    }

    @Override
    public void onPrepareError(DownloadHelper helper, IOException e) {
        OTVLog.e(TAG, "Enter with IOException = " + e.getMessage());
        DownloadItemImpl downloadItemImp = mDownloadItemImp.get();
        if (downloadItemImp == null) {
            OTVLog.e(TAG, "Leave with the DownloadItemImpl object is invalid");
            return;
        } else {
            downloadItemImp.handleDownloadException(e);
        }
        OTVLog.e(TAG, "Leave");
    }

    @Override
    public void onPrepared(DownloadHelper helper) {
        OTVLog.i(TAG, "Enter");
        DownloadItemImpl downloadItemImp = mDownloadItemImp.get();
        if (downloadItemImp == null) {
            OTVLog.e(TAG, "Leave with the DownloadItemImpl object is invalid");
            return;
        } else {
            downloadItemImp.handlePreparedEvent(helper);
        }
        OTVLog.i(TAG, "Leave");
    }
}
