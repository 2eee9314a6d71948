/*
 * Runs license-related work on the looper it is given by dispatching two message kinds to an
 * OTVConnectManager that it holds only weakly. A provisioning message calls handleProvision, and a
 * license message calls handleRequestLicense with the session id and signalization carried in a
 * RequestLicenseParams. Messages are dropped quietly once the manager has been garbage collected.
 */
package dorsafen.otv.sdk.connect;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

import dorsafen.otv.sdk.OTVLog;

public class ConnectMessageHandler extends Handler {
    public static final int MESSAGE_REQUEST_PROVISIONING = 1;
    public static final int MESSAGE_REQUEST_LICENSE = 2;

    /**
     * The weak reference keeps queued messages from holding the manager alive.
     */
    private WeakReference<OTVConnectManager> mConnectManager;

    private static final String TAG = "ConnectMessageHandler";

    public ConnectMessageHandler(Looper looper, OTVConnectManager connectManager) {
        super(looper);
        OTVLog.i(TAG, "Enter");
        mConnectManager = new WeakReference<>(connectManager);
        OTVLog.i(TAG, "Leave");
    }

    @Override
    public void handleMessage(Message message) {
        OTVLog.i(TAG, "Enter with msg.what: " + message.what);
        OTVConnectManager connectManager = mConnectManager.get();

        if (connectManager != null) {
            switch (message.what) {
                case MESSAGE_REQUEST_PROVISIONING:
                    connectManager.handleProvision();
                    break;
                case MESSAGE_REQUEST_LICENSE:
                    // A license message must carry a RequestLicenseParams in obj; any other object
                    // makes this cast throw on the looper thread.
                    RequestLicenseParams params = (RequestLicenseParams)message.obj;
                    connectManager.handleRequestLicense(params.getSessionID(), params.getSignalization());
                    break;
                default:
                    break;
            }
        }

        OTVLog.i(TAG, "Leave");

    }

    /**
     * Holds the two byte arrays for one license request; both are stored and returned as given.
     */
    public static class RequestLicenseParams {
        private byte[] mSessionID;
        private byte[] mSignalization;

        public RequestLicenseParams(byte [] sessionId, byte[] signalization) {
            this.mSessionID = sessionId;
            this.mSignalization = signalization;
        }

        public byte[] getSessionID() {
            return mSessionID;
        }

        public byte[] getSignalization() {
            return mSignalization;
        }
    }
}
