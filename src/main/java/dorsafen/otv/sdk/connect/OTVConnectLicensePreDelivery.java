/*
 * Pre-fetches Connect DRM licenses ahead of playback on a private HandlerThread and reports the
 * outcome through OTVConnectLicensePreDeliveryListener. The constructor opens a MediaDrm for
 * OTVDRM.CONNECT_UUID and applies properties taken from the OTVMediaDrmCallback. fetchLicense
 * checks provisioning on the caller's thread, then posts either a fetch message or a provisioning
 * message to MessageHandler. On the worker thread, handleProvision runs the provisioning exchange
 * and re-posts the fetch when one was pending, while handleFetchLicense runs a key request and
 * maps each failure to a (status, errorCode) pair. The caller's thread and the worker share the
 * MediaDrm until release closes it and stops the looper.
 */
package dorsafen.otv.sdk.connect;

import android.media.DeniedByServerException;
import android.media.MediaDrm;
import android.media.NotProvisionedException;
import android.media.ResourceBusyException;
import android.media.UnsupportedSchemeException;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.drm.MediaDrmCallbackException;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.util.Util;

import java.util.Map;

import dorsafen.otv.sdk.drm.OTVDRM;
import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.drm.OTVMediaDrmCallback;
import dorsafen.otv.sdk.utility.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class OTVConnectLicensePreDelivery {
    private static final String TAG = "OTVConnectPreDelivery";
    private static final String LICENSE_ENTITLEMENT = "entitlements";

    private OTVMediaDrmCallback mOTVConnectDrmCallback;
    private OTVConnectLicensePreDeliveryListener mOTVPreDeliveryListener;
    private Handler mConnectMessageHandler;
    private MediaDrm mConnectMediaDrm;

    /**
     * Set by fetchLicense when provisioning has to come first, and read by handleProvision to
     * decide whether to queue a fetch afterwards.
     */
    private boolean mFetchLicenseAfterProvision = false;

    private HandlerThread mHandlerThread;

    /**
     * An inner, non-static class so that handleMessage can call the enclosing object's methods.
     * All messages run on the looper of mHandlerThread, so a fetch and a provisioning exchange
     * never run at the same time.
     */
    public class MessageHandler extends  Handler {
        public static final int MESSAGE_FETCH_PREDELIVERY_LICENSE = 1;
        public static final int MESSAGE_REQUEST_PROVISIONING = 2;

        public MessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            OTVLog.i(TAG, "Enter with msg.what: " + msg.what);
            switch (msg.what) {
                case MESSAGE_FETCH_PREDELIVERY_LICENSE:
                    handleFetchLicense();
                    break;
                case MESSAGE_REQUEST_PROVISIONING:
                    handleProvision();
                    break;

                default:
                    break;
            }

            OTVLog.i(TAG, "Leave");
        }
    }

    /**
     * The worker thread is started before MediaDrm is touched. If the Connect scheme is
     * unsupported, the thread is quit before the exception is rethrown, so no looper is left
     * running for an object that never finished construction.
     */
    public OTVConnectLicensePreDelivery(@NonNull OTVMediaDrmCallback drmCallback, @NonNull OTVConnectLicensePreDeliveryListener listener) throws UnsupportedSchemeException {
        OTVLog.i(TAG, "Enter");

        mOTVConnectDrmCallback = drmCallback;
        mOTVPreDeliveryListener = listener;

        mHandlerThread = new HandlerThread("ConnectPreDeliveryThread");
        mHandlerThread.start();
        mConnectMessageHandler = new MessageHandler(mHandlerThread.getLooper());

        try {
            createConnectDrm();
        } catch (UnsupportedSchemeException e) {
            mHandlerThread.quit();
            throw e;
        }

        OTVLog.i(TAG, "Leave");
    }


    /**
     * Counts the elements of the response's "entitlements" JSON array, decoding the bytes with the
     * platform default charset. For example, {"entitlements":[{},{}]} gives 2. A body that is not
     * JSON, or that lacks the key, gives 0, and handleFetchLicense still reports that 0 as a
     * success.
     */
    private int getLicenseCount(byte[] data){
        try {
            String response = new String(data);
            OTVLog.d(TAG, "response = " + response);
            JSONObject rootObj = new JSONObject(response);
            if(rootObj.has(LICENSE_ENTITLEMENT)){
                return rootObj.getJSONArray(LICENSE_ENTITLEMENT).length();
            }
        } catch (JSONException e) {
            OTVLog.w(TAG, e.getMessage());
        }
        return 0;
    }

    /**
     * Applies properties in a fixed order: the log level first, then the callback's byte-array
     * map, then its string map. A string entry with the same key as the log-level property
     * therefore overrides it, and a null map is skipped. Runs from the constructor, before any
     * session is opened.
     */
    private void createConnectDrm() throws UnsupportedSchemeException {

        mConnectMediaDrm = new MediaDrm(OTVDRM.CONNECT_UUID);

        OTVLog.always(TAG, "Connect Plugin Version: " + mConnectMediaDrm.getPropertyString("version"));

        String stringLogLevel = Utils.getConnectLogConfig();
        mConnectMediaDrm.setPropertyString("dorsafenLogLevel", stringLogLevel);

        Map<String, byte[]> drmPropertyByteArray = mOTVConnectDrmCallback.getDrmPropertyByteArray();
        if (drmPropertyByteArray != null) {
            for (Map.Entry<String, byte[]> entry : drmPropertyByteArray.entrySet()) {
                mConnectMediaDrm.setPropertyByteArray(entry.getKey(), entry.getValue());
            }
        }

        Map<String,String> drmPropertyString = mOTVConnectDrmCallback.getDrmPropertyStrings();
        if (drmPropertyString != null) {
            for (Map.Entry<String, String> entry : drmPropertyString.entrySet()) {
                mConnectMediaDrm.setPropertyString(entry.getKey(), entry.getValue());
            }
        }

    }
    
    /**
     * Reads an integer "errorCode" from a JSON error body. Non-JSON text, a missing key or a
     * non-integer value all give -1; for example, {"errorCode":42} gives 42.
     */
    private int getErrorCode(String errorMessage) {
        JSONObject errObj;
        try {
            errObj = new JSONObject(errorMessage);
            if (errObj.has("errorCode")) {
                return errObj.getInt("errorCode");
            }
        } catch (JSONException e) {
            OTVLog.i(TAG, e.getMessage());
        }
        return -1;
    }

    private void handleException(OTVConnectMediaDrmCallback.ConnectCBException e) {
        OTVLog.w(TAG, "Enter");
        int responseCode = e.mResponseCode;
        // Only bodies with response code 400 or 500 are parsed, and only a positive code is
        // forwarded. A 500 with {"errorCode":42} yields onFailure(-3100, 42). A 404, or a 400
        // whose body parses to -1 or 0, falls through to onFailure(-3000, -1004).
        if (responseCode == 400 || responseCode == 500) {
            int errorCode = getErrorCode(e.getMessage()); // parse server error message to get error code
            if (errorCode > 0) {
                // Notify error code to application
                mOTVPreDeliveryListener.onFailure(-3100, errorCode);
                OTVLog.w(TAG, "SSP Error Code:" + errorCode);
                return;
            }
        }

        // Other case, report general error to application.
        mOTVPreDeliveryListener.onFailure(-3000, -1004);

        OTVLog.w(TAG, "Leave");
    }

    /**
     * A ResourceBusyException is reported as not provisioned, so fetchLicense then queues a
     * provisioning request instead of a fetch.
     */
    private boolean isProvisioned() {
        OTVLog.i(TAG, "Enter");

        boolean provisioned = false;
        try {
            // Opening a session only succeeds once the device is provisioned.
            byte[] sessionId = mConnectMediaDrm.openSession();
            mConnectMediaDrm.closeSession(sessionId);
            provisioned = true;
        } catch (NotProvisionedException notProvision) {
            OTVLog.i(TAG, "Connect DRM is not provisioned yet.");
        } catch (ResourceBusyException busyException) {
            OTVLog.i(TAG, "Got Resource busy exception.");
        }

        OTVLog.i(TAG, "Leave with provisioned " + provisioned);

        return provisioned;
    }


    /**
     * The provisioning check runs synchronously on the caller's thread; the result arrives later,
     * from the worker thread, through the listener.
     */
    public void fetchLicense() {
        OTVLog.i(TAG, "Enter");

        int messageWhat = MessageHandler.MESSAGE_FETCH_PREDELIVERY_LICENSE;
        if (!isProvisioned()) {
            mFetchLicenseAfterProvision = true;
            messageWhat = MessageHandler.MESSAGE_REQUEST_PROVISIONING;
        }

        mConnectMessageHandler.sendEmptyMessage(messageWhat);

        OTVLog.i(TAG, "Leave");
    }

    /**
     * Runs on the worker thread. It opens a throwaway session and builds a streaming key request
     * with no init data, using the callback's options. The request goes out through
     * executeKeyRequest, and the response is handed to MediaDrm before the licenses in that same
     * response are counted.
     */
    public void handleFetchLicense() {
        OTVLog.i(TAG, "Enter");

        byte[] connectSessionId = null;

        try {
            connectSessionId = mConnectMediaDrm.openSession();
            OTVLog.i(TAG, "Open Session with ID: " + Util.fromUtf8Bytes(connectSessionId));

            MediaDrm.KeyRequest keyRequest = mConnectMediaDrm.getKeyRequest(connectSessionId, null, "video/mp4",
                    MediaDrm.KEY_TYPE_STREAMING, mOTVConnectDrmCallback.getKeyRequestOptions());
            ExoMediaDrm.KeyRequest requestData = new ExoMediaDrm.KeyRequest(keyRequest.getData(), keyRequest.getDefaultUrl());
            OTVLog.longMessage(TAG, "Key request Payload:" + Util.fromUtf8Bytes(keyRequest.getData()));

            byte[] providedKeyResponse = mOTVConnectDrmCallback.executeKeyRequest(OTVDRM.CONNECT_UUID, requestData);
            mConnectMediaDrm.provideKeyResponse(connectSessionId, providedKeyResponse);
            int licenseCount = getLicenseCount(providedKeyResponse);
            // onSuccess is inside the try block, so an exception thrown by the listener is caught
            // by the general handler below and reported as onFailure(-3000, -1004).
            mOTVPreDeliveryListener.onSuccess(licenseCount);
            OTVLog.i(TAG, "Fetch pre-delivery license successfully. License count: " + licenseCount);
        } catch (NotProvisionedException e) {
            OTVLog.e(TAG, "The device is not provisioned. " + e.getMessage());
            mOTVPreDeliveryListener.onFailure(-3000, -3004);

        } catch (DeniedByServerException e) {
            OTVLog.e(TAG, "The server rejected the license request: " + e.getMessage());
            mOTVPreDeliveryListener.onFailure(-3000, -3001);
        } catch (Exception e) {
            OTVLog.e(TAG, "Got general exception: " + e.getMessage());
            boolean handled = false;
            if (e instanceof MediaDrmCallbackException) {
                Throwable cause = e.getCause();
                if (cause instanceof OTVConnectMediaDrmCallback.ConnectCBException) {
                    handleException((OTVConnectMediaDrmCallback.ConnectCBException)cause);
                    handled = true;
                }
            }
            if (!handled) {
                mOTVPreDeliveryListener.onFailure(-3000, -1004);
            }
        } finally {
            // The session is closed on every path. connectSessionId is null only when openSession
            // itself threw.
            if (null != connectSessionId) {
                mConnectMediaDrm.closeSession(connectSessionId);
            }
        }

        OTVLog.i(TAG, "Leave");
    }

    /**
     * Runs on the worker thread. It fetches a provisioning request, exchanges it through the
     * callback and installs the reply. A server denial maps to (-3000, -3001) and any other
     * failure to (-3000, -3006); in both cases no fetch is chained.
     */
    public void handleProvision() {
        OTVLog.i(TAG, "Enter");

        try {
            MediaDrm.ProvisionRequest request = mConnectMediaDrm.getProvisionRequest();

            ExoMediaDrm.ProvisionRequest requestData = new ExoMediaDrm.ProvisionRequest(request.getData(), request.getDefaultUrl());

            byte[] response = mOTVConnectDrmCallback.executeProvisionRequest(OTVDRM.CONNECT_UUID, requestData);
            mConnectMediaDrm.provideProvisionResponse(response);

            if (mFetchLicenseAfterProvision) {
                OTVLog.i(TAG, "Fire fetching license message");
                // Posting instead of calling directly lets this message finish first, so the fetch
                // runs as a later message on the same thread.
                mConnectMessageHandler.sendEmptyMessage(MessageHandler.MESSAGE_FETCH_PREDELIVERY_LICENSE);
            }
        } catch (DeniedByServerException e) {
            OTVLog.w(TAG, "The provision request is denied by Server :" + e.getMessage());
            mOTVPreDeliveryListener.onFailure(-3000, -3001);
        } catch (Exception e) {
            OTVLog.w(TAG, "Request provision failed : " + e.getMessage());
            mOTVPreDeliveryListener.onFailure(-3000, -3006);
        }

        OTVLog.i(TAG, "Leave");
    }

    public void release() {
        OTVLog.i(TAG, "Enter");

        // From API 28 onward, close is used in place of the deprecated release.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            mConnectMediaDrm.close();
        } else {
            mConnectMediaDrm.release();
        }

        mHandlerThread.quitSafely();
        OTVLog.i(TAG, "Leave");
    }

    /**
     * Runs on the caller's thread and asks the plugin to wipe its stored keys through a string
     * property. An IllegalArgumentException is only logged, so the caller gets no signal about
     * whether the wipe took effect.
     */
    public void removePersistentKeys() {
        OTVLog.i(TAG, "Enter");

        try {
            OTVLog.i(TAG, "Remove all persistent key in Connect plugin.");
            mConnectMediaDrm.setPropertyString("dorsafenResetStorage", "all");
        } catch (IllegalArgumentException e) {
            OTVLog.w(TAG, e.getMessage());
        }

        OTVLog.i(TAG, "Leave");
    }
}
