/*
 * Runs PRM work on the thread of the Looper it is given. Each Message's what code selects one of
 * six handler methods on the manager, and the pre-delivery request also passes msg.obj and
 * msg.arg1 through. The manager is held weakly, so once it has been collected, incoming messages
 * are dropped without effect; unknown codes are ignored too.
 */
package dorsafen.otv.sdk.prm;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

import dorsafen.otv.sdk.OTVLog;

public class PRMMessageHandler extends Handler {
    private static final String TAG = "PRMMessageHandler";

    public static final int MESSAGE_REQUEST_INITIALIZATION = 1;
    public static final int MESSAGE_STATE_CHANGED = 2;
    public static final int MESSAGE_SESSIONS_CHANGED = 3;
    public static final int MESSAGE_ACCESS_CHANGED = 4;
    public static final int MESSAGE_REQUEST_PREDELIVERY_LICENSES = 5;
    public static final int MESSAGE_IMPORT_LICENSES_CHANGED = 6;

    private WeakReference<OTVPRMManager> mPRMManager = null;

    public PRMMessageHandler(Looper looper, OTVPRMManager otvprmManager) {
        super(looper);
        OTVLog.i(TAG, "Enter");

        mPRMManager = new WeakReference<>(otvprmManager);

        OTVLog.i(TAG, "Leave");
    }

    @Override
    public void handleMessage(Message msg) {
        OTVLog.i(TAG, "Enter with msg.what: " + msg.what);

        // Read once per message into a strong local, so the manager stays reachable for the whole
        // dispatch even if it is released while the handler runs.
        OTVPRMManager prmManager = mPRMManager.get();
        if (prmManager != null) {
            switch(msg.what) {
                case MESSAGE_REQUEST_INITIALIZATION:
                    prmManager.handleInitializationRequest();
                    break;
                case MESSAGE_STATE_CHANGED:
                    prmManager.handleStateChanged();
                    break;
                case MESSAGE_SESSIONS_CHANGED:
                    prmManager.handleSessionChanged();
                    break;
                case MESSAGE_ACCESS_CHANGED:
                    prmManager.handleSessionAccessChanged();
                    break;
                case MESSAGE_REQUEST_PREDELIVERY_LICENSES:
                    prmManager.handlePredeliveryLicencesRequest(msg.obj, msg.arg1);
                    break;
                case MESSAGE_IMPORT_LICENSES_CHANGED:
                    prmManager.handleImportationStateChanged();
                    break;
            }
        }
    }
}
