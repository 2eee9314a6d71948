/*
 * Requests DRM licenses and device provisioning by POSTing the player's request bytes with JSON
 * Content-Type and Accept headers, overriding both request paths of the common base callback. Key
 * requests use the shared key request properties plus these headers, and provisioning uses only
 * these headers. Each attempt records start, success or failure on the event timeline. Any
 * IOException from the HTTP layer is logged and rethrown as a MediaDrmCallbackException wrapping a
 * ConnectCBException with the server error code.
 */
package dorsafen.otv.sdk.connect;

import com.google.android.exoplayer2.drm.MediaDrmCallbackException;

import com.google.android.exoplayer2.drm.ExoMediaDrm;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.drm.OTVCommonMediaDrmCallback;
import dorsafen.otv.sdk.drm.SSPException;
import dorsafen.otv.sdk.statistics.OTVEvent;
import dorsafen.otv.sdk.statistics.OTVEventTimeline;

/**
 * MediaDrmCallback for the Dorsafen Connect DRM; requests are sent with JSON content headers.
 */
public class OTVConnectMediaDrmCallback extends OTVCommonMediaDrmCallback {
    private static final String TAG = "ConnectMediaDrmCallback";

    public OTVConnectMediaDrmCallback(String defaultLicenseUrl) {
        super(defaultLicenseUrl);
    }

    /**
     * @return For Content header using for Dorsafen Connect
     */
    private Map<String, String> generateHeader() {
        // A fresh map is built on each call, so callers can change the result without touching the
        // shared request properties.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "application/json");
        return headers;
    }

    /**
     * Always throws. The error code comes from an SSPException raised by the base class's
     * handleError and is 0 for any other IOException.
     */
    private void handleException(IOException e) throws MediaDrmCallbackException {
        OTVLog.e(TAG, e.getMessage());
        String message = e.getMessage();
        int errorCode = 0;
        if (e instanceof SSPException) {
            errorCode = ((SSPException) e).getErrorCode();
        }

        throw generateDrmCBException(new ConnectCBException(message, errorCode));
    }

    private String stripQuotes(String str) {
        // Removes every double quote character anywhere in the string, so "abc" with surrounding
        // quotes becomes abc.
        return str.replace("\"", "");
    }

    @Override
    public byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws MediaDrmCallbackException {
        OTVLog.i(TAG, "Enter");
        // The empty initial value is never returned after a failure, because handleException
        // always throws.
        byte[] keyResponse = new byte[0];
        // An empty request URL falls back to the default URL given to the constructor.
        String licenseUrl = !request.getLicenseServerUrl().isEmpty() ? request.getLicenseServerUrl() : mDefaultLicenseUrl;
        OTVLog.i(TAG, "licenseServerUrl = " + licenseUrl);
        Map<String, String> requestProperties;
        // The JSON headers are merged into the shared map for good, replacing any Content-Type or
        // Accept a caller set. The copy is taken under the same lock so the POST uses a stable
        // snapshot.
        synchronized (mKeyRequestProperties) {
            mKeyRequestProperties.putAll(generateHeader());
            requestProperties = new HashMap<>(mKeyRequestProperties);
        }

        try {
            OTVEventTimeline.addToTimeline("LICENCE_REQUEST", "key_request_start", OTVEvent.buildEventExtraJson(licenseUrl, null));
            // This can still be an empty array when the server answers with a non-2xx status and a
            // body that is not JSON.
            keyResponse = executePost(licenseUrl, request.getData(), requestProperties);
            OTVEventTimeline.addToTimeline("LICENCE_REQUEST", "key_request_success", OTVEvent.buildEventExtraJson(licenseUrl, null));
        } catch (IOException e) {
            OTVEventTimeline.addToTimeline("LICENCE_REQUEST", "key_request_failure", OTVEvent.buildEventExtraJson(licenseUrl, e.getMessage()));
            handleException(e);
        }

        OTVLog.i(TAG, "Leave");
        return keyResponse;
    }

    @Override
    public byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request) throws MediaDrmCallbackException {
        OTVLog.i(TAG, "Enter");
        byte[] provisionResponse = new byte[0];
        String licenseUrl = stripQuotes(request.getDefaultUrl());
        OTVLog.v(TAG, "provisioningUrl = " + licenseUrl);

        try {
            OTVEventTimeline.addToTimeline("LICENCE_REQUEST", "provision_request_start", OTVEvent.buildEventExtraJson(licenseUrl, null));
            // Unlike the base class, the request data goes in the POST body rather than the URL.
            // Because the headers are non-null, listeners receive onKeyRequestCompleted for this
            // call.
            provisionResponse = executePost(licenseUrl, request.getData(), generateHeader());
            OTVEventTimeline.addToTimeline("LICENCE_REQUEST", "provision_request_success", OTVEvent.buildEventExtraJson(licenseUrl, null));
        } catch (IOException e) {
            OTVEventTimeline.addToTimeline("LICENCE_REQUEST", "provision_request_failure", OTVEvent.buildEventExtraJson(licenseUrl, e.getMessage()));
            handleException(e);
        }

        OTVLog.i(TAG, "Leave");
        return provisionResponse;
    }

    @Override
    public String getDrmType() {
        // This fixed value ignores any type set through setDrmType, so the base class's Wiseplay
        // error branch never applies here.
        return "Connect";
    }

    /**
     * For general purpose that put response code message and errorCode.
     */
    public static class ConnectCBException extends IOException {
        // Error code reported by the server, 0 if none
        public final int mResponseCode;

        public ConnectCBException(String message, int errorCode) {
            super(message);
            mResponseCode = errorCode;
        }
    }
}
