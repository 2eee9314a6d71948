/*
 * Holds one process-wide MediaDrm for OTVDRM.CONNECT_UUID, configured with the log level and an
 * operator vault, for provisioning and license requests. createInstance builds it, getInstance
 * hands it out, and releaseInstance closes it and clears the slot. provision and requestLicense
 * only queue messages to a ConnectMessageHandler running on a dedicated HandlerThread.
 * handleProvision and handleRequestLicense carry out the blocking exchanges through the
 * OTVMediaDrmCallback. Provisioning results go to the listener stored by provision, while license
 * failures are only logged or flagged on the HLS decryptor.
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
import android.os.Message;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.util.Util;

import dorsafen.otv.sdk.drm.OTVDRM;
import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.drm.OTVMediaDrmCallback;
import dorsafen.otv.sdk.hls.PRMDecryptorFactory;
import dorsafen.otv.sdk.utility.Utils;

public class OTVConnectManager {

    private static final String TAG = "OTVConnectManager";
    /**
     * Null until createInstance succeeds, and null again after releaseInstance.
     */
    private static OTVConnectManager gConnectManagerInstance;

    private static final String LOG_LEVEL_PROPERTY = "dorsafenLogLevel";
    private static final String OPVAULT_PROPERTY = "dorsafenOpVault";

    private byte[] mOpVault;

    private OTVMediaDrmCallback mOTVConnectDrmCallback;
    private Handler mConnectMessageHandler;
    private OTVConnectProvisionListener mOTVConnectProvisionListener = null;

    private MediaDrm mConnectMediaDrm;

    private HandlerThread mHandlerThread;

    /**
     * The thread is quit before the exception is rethrown when the scheme is unsupported. The
     * vault is set as a byte-array property right after the log level, before any session or
     * request exists.
     */
    private OTVConnectManager(@NonNull byte[] vault,
                              @NonNull OTVMediaDrmCallback drmCallback) throws UnsupportedSchemeException {

        OTVLog.i(TAG, "Enter");

        mOTVConnectDrmCallback = drmCallback;
        mOpVault = vault;

        mHandlerThread = new HandlerThread("ConnectHandlerThread");
        mHandlerThread.start();
        mConnectMessageHandler = new ConnectMessageHandler(mHandlerThread.getLooper(), this);

        try {
            mConnectMediaDrm = new MediaDrm(OTVDRM.CONNECT_UUID);
        } catch (UnsupportedSchemeException e) {
            mHandlerThread.quitSafely();
            throw e;
        }
        OTVLog.always(TAG, "Connect Plugin Version: " + mConnectMediaDrm.getPropertyString("version"));

        String stringLogLevel = Utils.getConnectLogConfig();
        mConnectMediaDrm.setPropertyString(LOG_LEVEL_PROPERTY, stringLogLevel);
        mConnectMediaDrm.setPropertyByteArray(OPVAULT_PROPERTY, mOpVault);

        OTVLog.i(TAG, "Leave");
    }

    private void closeMediaDrm() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            mConnectMediaDrm.close();
        } else {
            mConnectMediaDrm.release();
        }
    }

    /**
     * Does nothing when an instance already exists, so the vault and callback passed to a later
     * call are ignored until releaseInstance runs. If UnsupportedSchemeException is thrown, the
     * slot stays null.
     */
    public static void createInstance(@NonNull byte[] vault, @NonNull OTVMediaDrmCallback drmCallback)
            throws UnsupportedSchemeException {
        OTVLog.i(TAG, "Enter");

        if (gConnectManagerInstance == null) {
            gConnectManagerInstance = new OTVConnectManager(vault, drmCallback);
        }

        OTVLog.i(TAG, "Leave");
    }

    /**
     * Returns null before createInstance has succeeded or after releaseInstance, so callers must
     * check the result.
     */
    public static OTVConnectManager getInstance() {
        return gConnectManagerInstance;
    }

    public static void releaseInstance() {
        OTVLog.i(TAG, "Enter");

        if (null != gConnectManagerInstance) {
            gConnectManagerInstance.release();
            gConnectManagerInstance = null;
        }

        OTVLog.i(TAG, "Leave");
    }

    public MediaDrm getMediaDrm() {
        return mConnectMediaDrm;
    }

    /**
     * Sends the plugin's provisioning request through the callback, installs the reply, then
     * reports to the listener set by provision. Both catch branches call onProvisionError and
     * differ only in the log line.
     */
    public void handleProvision() {
        OTVLog.i(TAG, "Enter");
        try {
            MediaDrm.ProvisionRequest request = mConnectMediaDrm.getProvisionRequest();

            ExoMediaDrm.ProvisionRequest requestData = new ExoMediaDrm.ProvisionRequest(request.getData(), request.getDefaultUrl());

            byte[] response = mOTVConnectDrmCallback.executeProvisionRequest(OTVDRM.CONNECT_UUID, requestData);
            mConnectMediaDrm.provideProvisionResponse(response);

            mOTVConnectProvisionListener.onProvisionCompleted();
        } catch (DeniedByServerException e) {
            OTVLog.w(TAG, "The provision request is denied by Server :" + e.getMessage());
            mOTVConnectProvisionListener.onProvisionError(e);
        } catch (Exception e) {
            OTVLog.w(TAG, "Request provision failed : " + e.getMessage());
            mOTVConnectProvisionListener.onProvisionError(e);
        }

        OTVLog.i(TAG, "Leave");
    }

    /**
     * Fills a session the caller has already opened: it builds a streaming key request from
     * initData with the callback's options and provides the server reply to that same session.
     * Nothing is rethrown. Only the general-exception branch marks the decryptor's license fetch
     * as failed; not-provisioned and server-denial errors are only logged.
     */
    public void handleRequestLicense(byte[] sessionId, byte[] initData) {
        OTVLog.i(TAG, "Enter");
        OTVLog.i(TAG, "Session ID = " + Util.fromUtf8Bytes(sessionId) + " signalization = " + Util.fromUtf8Bytes(initData));

        try {
            MediaDrm.KeyRequest keyRequest = mConnectMediaDrm.getKeyRequest(sessionId, initData, "video/mp4",
                    MediaDrm.KEY_TYPE_STREAMING, mOTVConnectDrmCallback.getKeyRequestOptions());

            ExoMediaDrm.KeyRequest requestData = new ExoMediaDrm.KeyRequest(keyRequest.getData(), keyRequest.getDefaultUrl());
            OTVLog.longMessage(TAG, Util.fromUtf8Bytes(keyRequest.getData()));

            byte[] response = mOTVConnectDrmCallback.executeKeyRequest(OTVDRM.CONNECT_UUID, requestData);
            mConnectMediaDrm.provideKeyResponse(sessionId, response);
            OTVLog.i(TAG, "Request license successfully.");
        } catch (NotProvisionedException e) {
            OTVLog.e(TAG, "The device is not provisioned. " + e.getMessage());
        } catch (DeniedByServerException e) {
            OTVLog.e(TAG, "The server rejected the license request: " + e.getMessage());
        } catch (Exception e) {
            OTVLog.e(TAG, "Got general exception: " + e.getMessage());
            PRMDecryptorFactory.getDecryptor().setFetchLicenseFailed();
        }

        OTVLog.i(TAG, "Leave");
    }


    /**
     * Checks provisioning by opening and immediately closing a throwaway session; a
     * ResourceBusyException counts as not provisioned.
     */
    public boolean isProvisioned() {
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

    public void provision(@NonNull OTVConnectProvisionListener otvConnectProvisionListener) {
        OTVLog.i(TAG, "Enter");

        // The listener is stored before the message is sent, so handleProvision sees it; a later
        // call replaces it.
        mOTVConnectProvisionListener = otvConnectProvisionListener;

        // Message.obtain sets the handler as the target, and the work runs later on
        // mHandlerThread.
        Message msg = Message.obtain(mConnectMessageHandler, ConnectMessageHandler.MESSAGE_REQUEST_PROVISIONING);
        mConnectMessageHandler.sendMessage(msg);

        OTVLog.i(TAG, "Leave");
    }

    /**
     * Calling this directly leaves the singleton slot pointing at a closed instance;
     * releaseInstance calls it and then clears the slot.
     */
    public void release() {
        OTVLog.i(TAG, "Enter");

        closeMediaDrm();
        mHandlerThread.quitSafely();

        OTVLog.i(TAG, "Leave");
    }

    public void requestLicense(byte[] sessionId, byte[] initData) {
        OTVLog.i(TAG, "Enter");

        ConnectMessageHandler.RequestLicenseParams licenseParams = new ConnectMessageHandler.RequestLicenseParams(sessionId, initData);
        Message msg = Message.obtain(mConnectMessageHandler, ConnectMessageHandler.MESSAGE_REQUEST_LICENSE, licenseParams);
        mConnectMessageHandler.sendMessage(msg);

        OTVLog.i(TAG, "Leave");
    }

    /**
     * Builds an instance from a supplied MediaDrm, handler and thread without registering it as
     * the singleton. It calls start on the given thread, so that thread must not have been started
     * already. It sets only the log-level property on the MediaDrm.
     */
    public OTVConnectManager(@NonNull byte[] vault,
                      @NonNull OTVMediaDrmCallback drmCallback,
                      MediaDrm mediaDrm,
                      Handler handler,
                      HandlerThread handlerThread) {

        OTVLog.i(TAG, "Enter");

        mOTVConnectDrmCallback = drmCallback;
        mOpVault = vault;

        mHandlerThread = handlerThread;
        mHandlerThread.start();
        mConnectMessageHandler = handler;

        mConnectMediaDrm = mediaDrm;
        String stringLogLevel = Utils.getConnectLogConfig();
        mConnectMediaDrm.setPropertyString(LOG_LEVEL_PROPERTY, stringLogLevel);

        OTVLog.i(TAG, "Leave");
    }
}
