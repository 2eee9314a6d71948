/*
 * Talks to a session management server over HTTP: setup trades the content token for a session
 * token, renew sends a DRM key request as a challenge and returns the decoded license, and
 * teardown releases the session. Setup and teardown are queued to a dedicated handler thread and
 * report results only through the listener. Renew runs on the caller's thread: it returns the
 * license bytes, throws on transport failure and reports server errors to the listener.
 * mSessionToken is shared across these threads; setup and renew write it and teardown clears it.
 * Each operation records start, success or failure events on the event timeline.
 */
package dorsafen.otv.sdk.drm;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.drm.ExoMediaDrm;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.statistics.OTVEventTimeline;
import dorsafen.otv.sdk.utility.SimpleHttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class SSMClient {

    private static final String TAG = "OTVSSMClient";

    /**
     * Values of msg.what that MessageHandler dispatches on; setup() and tearDown() post them.
     */
    private static final int PROCESS_SETUP_MESSAGE              =   0;
    private static final int PROCESS_TEARDOWN_MESSAGE           =   1;

    /**
     * Set only on renewal requests; setup and teardown set no timeouts here.
     */
    private static final int SSM_RENEW_CONNECT_TIMEOUT_MS       =   30000;
    private static final int SSM_RENEW_READ_TIMEOUT_MS          =   30000;

    /**
     * sessionToken is read from setup and renewal responses, challenge is written to the renewal
     * body, and license is read from the renewal response.
     */
    private static final String SSM_SESSION_TOKEN = "sessionToken";
    private static final String SSM_CHALLENGE = "challenge";
    private static final String SSM_LICENSE = "license";
    // response fields
    private static final String SSM_ERROR_CODE = "errorCode";
    private static final String SSM_ERROR_MESSAGE = "errorMessage";
    private static final String SSM_MESSAGE = "message";

    /**
     * Sent as the nv-authorizations header for setup and logged with every timeline event, so
     * setContentToken must be called before setup().
     */
    private String mContentToken = "";
    /**
     * Empty means there is no session. It is volatile because the handler thread writes it during
     * setup and teardown while renew reads and writes it on the caller's thread.
     */
    private volatile String mSessionToken = "";
    private final String mSSMSetupUrl;
    private final String mSSMTearDownUrl;
    private final String mSSMRenewUrl;

    /**
     * Only the renewal response handler sets this, and createHttpPostObject clears it before each
     * request that has a response handler. renew reads it right after makeRequest returns to
     * detect a transport failure.
     */
    private IOException mHttpException = null;

    private SSMClient.SsmRequestListener mListener;

    /**
     * The fixed paths are appended directly, so a base address ending in '/' would produce a
     * double slash in every URL.
     */
    public SSMClient(String ssmAddress) {
        OTVLog.i(TAG, "Enter with ssm server base url = " + ssmAddress);
        mSSMSetupUrl = ssmAddress + "/v1/sessions/setup";
        mSSMTearDownUrl = ssmAddress + "/v1/sessions/teardown";
        mSSMRenewUrl = ssmAddress + "/v1/renewal-license-wv";

        // Setup and teardown run on this one thread in the order they were posted, so a teardown
        // posted after a setup sees the session token that setup stored.
        HandlerThread msgHandlerThread = new HandlerThread("SSMHandlerThread");
        msgHandlerThread.start();
        mMessageHandler = new MessageHandler(msgHandlerThread.getLooper());

        OTVLog.i(TAG, "Leave");
    }

    public interface SsmRequestListener {
        void onSetupSuccess(String sessionToken);
        void onSetupFailure(@NonNull SSMException ssmException);
        void onTeardownSuccess();
        void onTeardownFailure(@NonNull SSMException ssmException);
        void onRenewFailure(@NonNull SSMException ssmException);
    }

    /**
     * Holds a single listener; a second call replaces the first.
     */
    public void addListener(SSMClient.SsmRequestListener listener) {
        mListener = listener;
    }

    public void removeListener() {
        mListener = null;
    }

    /**
     * Determines whether the HTTP response code is in the 200-299 success range.
     *
     * @param request   HTTP request
     * @return          true if the HTTP response indicates a success.
     */
    private boolean checkResponseCode(SimpleHttpRequest request)
    {
        final int responseCode = request.getResponseCode();

        // Redirects (3xx) count as failures here and are routed to handleSSMError.
        return responseCode >= 200 && responseCode <= 299;
    }

    /**
     * Returns null only when the response has no body, and callers treat null as an invalid
     * response. A zero-length body yields an empty object, which then fails on getString, and a
     * non-JSON body throws JSONException.
     */
    private JSONObject generateJSObjWithResponse(SimpleHttpRequest request) throws JSONException
    {
        JSONObject res = null;

        final byte[] responseDataBytes = request.getResponseData();

        if (null != responseDataBytes) {
            // Decodes the bytes with the platform default charset.
            final String responseStr = new String(responseDataBytes);
            OTVLog.d(TAG, "setup responseStr = " + responseStr);
            res = createJSONObject(responseStr);
        }

        return res;
    }

    /**
     * A null sToken or err is left out. JSONObject.put also stores nothing for a null cToken, so
     * extras can end up null.
     */
    private void addToOTVEventTimeline(String action, String cToken, final String sToken, final String err)
    {
        JSONObject extraData = new JSONObject();

        try {
            extraData.put("contentToken", cToken);
            if (null != sToken) {
                extraData.put("sessionToken", sToken);
            }
            if (null != err) {
                extraData.put("error", err);
            }
        } catch (JSONException e) {
            OTVLog.e(TAG, "Failed to build \"extras\" for the OTVEvent: " + e.getMessage());
        }

        // An empty object is passed as null extras rather than as the text "{}".
        final String extras = extraData.length() != 0 ? extraData.toString() : null;

        OTVEventTimeline.addToTimeline("SESSION_MANAGEMENT", action, extras);
    }

    /**
     * Used for HTTP failures; for example, status 503 is recorded as the error "Response Code
     * 503".
     */
    private void addToOTVEventTimeline(String action, String cToken, final String sToken, int responseCode)
    {
        addToOTVEventTimeline(action, cToken, sToken, "Response Code " + responseCode);
    }

    private Map<String, String> generateRequestProperties(String authToken)
    {
        Map<String, String> rProp = new HashMap<>();

        rProp.put("Content-Type", "application/json");
        // Carries the content token for setup and the session token for renewal and teardown.
        rProp.put("nv-authorizations", authToken);

        return rProp;
    }

    // event: -1352 for setup, -1354 for teardown, anything else for renewal
    private void handleSSMError(SimpleHttpRequest request, int event) throws JSONException {
        OTVLog.i(TAG, "Enter");

        final byte[] responseDataBytes = request.getResponseData();
        final int responseCode = request.getResponseCode();
        final String responseStr = null != responseDataBytes ? new String(responseDataBytes) : "";

        OTVLog.w(TAG, "responseStr = " + responseStr);

        JSONObject obj = createJSONObject(responseStr);
        int errorCode = 0;
        if (obj.has(SSM_ERROR_CODE)) {
            errorCode = obj.getInt(SSM_ERROR_CODE);
        }
        String errorMessage = "";
        if (obj.has(SSM_ERROR_MESSAGE)) {
            errorMessage = obj.getString(SSM_ERROR_MESSAGE);
        }
        // Falls back to the message key only when errorMessage is absent or empty.
        if (errorMessage.isEmpty() && obj.has(SSM_MESSAGE)) {
            errorMessage = obj.getString(SSM_MESSAGE);
        }
        // Only errorCode reaches the listener; errorMessage is logged below but not put in the
        // exception.
        if (null != mListener) {
            if (event == -1354) {
                mListener.onTeardownFailure(new SSMException("SSM TEARDOWN FAILURE", event, errorCode));
            } else if (event == -1352) {
                mListener.onSetupFailure(new SSMException("SSM SETUP FAILURE", event, errorCode));
            } else {
                OTVLog.e(TAG, "Renewing SSM license failed.");
                mListener.onRenewFailure(new SSMException("SSM RENEW FAILURE", event, errorCode));
            }
        }

        OTVLog.e(TAG, "HTTP error code = " + responseCode + ", SSM error code = " + errorCode + ", message = " + errorMessage);
        OTVLog.i(TAG, "Leave");
    }

    private SimpleHttpRequest.ResponseHandler mRenewResponseHandler = new SimpleHttpRequest.ResponseHandler() {
        @Override
        public void onSuccess(int statusCode, Map<String, List<String>> headers, byte[] responseBytes) {
            OTVLog.i(TAG, "Http Request success");
        }

        @Override
        public void onFailure(int statusCode, Map<String, List<String>> headers, byte[] responseBytes, Throwable t) {
            OTVLog.w(TAG, "Http Request fail");
            mHttpException = (IOException) t;
        }
    };

    /**
     * Renews the session license with the DRM key request as challenge.
     *
     * @param keyRequest the DRM key request whose data is sent as challenge
     * @return the decoded license, or an empty array if the renewal did not succeed
     * @throws SSMException if the HTTP request itself failed
     */
    public byte[] renew(ExoMediaDrm.KeyRequest keyRequest) throws SSMException {
        OTVLog.i(TAG, "Enter");
        // Stays zero-length unless a 2xx response carries both a license and a session token.
        byte[]  licenseBytes = new byte[0];
        try {
            addToOTVEventTimeline("ssm_renewal_start", mContentToken, mSessionToken, null);

            // NO_WRAP keeps the base64 text on one line inside the JSON string.
            String encodedChallenge = Base64.encodeToString(keyRequest.getData(), Base64.NO_WRAP);
            String drmMsg = encodedChallenge == null ? "" : encodedChallenge;

            //create JSON payload.
            JSONObject requestBody = createJSONObject("");
            requestBody.put(SSM_CHALLENGE, drmMsg);

            // The current session token authorizes the renewal. Passing a handler also clears any
            // earlier mHttpException.
            SimpleHttpRequest request = createHttpPostObject(mSSMRenewUrl, mSessionToken, requestBody.toString().getBytes(), mRenewResponseHandler);
            request.setConnectTimeout(SSM_RENEW_CONNECT_TIMEOUT_MS);
            request.setReadTimeout(SSM_RENEW_READ_TIMEOUT_MS);
            request.makeRequest(SimpleHttpRequest.HTTP_METHOD.POST);

            // A transport failure is thrown to the caller rather than sent to the listener. -1353
            // is the renewal event code that handleSSMError's else branch also reports.
            if (null != mHttpException) {
                OTVLog.w(TAG, "Renewing license failed: " + mHttpException.getMessage());
                throw new SSMException(mHttpException.getMessage(), -1353, 0);
            }

            if (checkResponseCode(request)) {
                JSONObject obj = generateJSObjWithResponse(request);

                if (null != obj) {
                    // getString throws if license or sessionToken is missing. Because the token is
                    // assigned before decoding, either absence lands in the catch below with
                    // licenseBytes still empty.
                    String licenseEncoded = obj.getString(SSM_LICENSE);

                    // Each renewal replaces the session token, and a later teardown uses the new
                    // one.
                    mSessionToken = obj.getString(SSM_SESSION_TOKEN);
                    licenseBytes = Base64.decode(licenseEncoded.getBytes(), Base64.NO_WRAP);
                    OTVLog.i(TAG, "Renewal successful");
                    addToOTVEventTimeline("ssm_renewal_success", mContentToken, mSessionToken, null);
                } else {
                    addToOTVEventTimeline("ssm_renewal_failure", mContentToken, mSessionToken, "Response was not valid.");
                }
            } else {
                addToOTVEventTimeline("ssm_renewal_failure", mContentToken, mSessionToken, request.getResponseCode());
                // Reports onRenewFailure through the listener and returns the empty array instead
                // of throwing.
                handleSSMError(request, -1353);
            }
        } catch (JSONException e) {
            OTVLog.e(TAG, "Renew Exception = " + e.getMessage());
            addToOTVEventTimeline("ssm_renewal_failure", mContentToken, mSessionToken, e.getMessage());
            if (null != mListener) {
                mListener.onRenewFailure(new SSMException(e.getMessage(), -1353, 0));
            }
        }
        OTVLog.i(TAG, "Leave");

        return licenseBytes;
    }

    public void setContentToken(String contentToken) {
        mContentToken = contentToken;
    }

    /**
     * When a response handler is given, clears the previous request's failure so that a stale
     * exception is never reported for this request.
     */
    public SimpleHttpRequest createHttpPostObject(String url, String authToken, byte[] reqBody, SimpleHttpRequest.ResponseHandler handler) {
        // Setup and teardown pass null, so they leave mHttpException as it was.
        if (null != handler) {
            mHttpException = null;
        }
        return new SimpleHttpRequest(url, generateRequestProperties(authToken), reqBody, handler);
    }

    /**
     * An empty string yields an empty object instead of the JSONException that new JSONObject("")
     * throws.
     */
    public JSONObject createJSONObject(String jsonString) throws JSONException {
        JSONObject jsonObject;
        if (jsonString.isEmpty()) {
            jsonObject = new JSONObject();
        } else {
            jsonObject = new JSONObject(jsonString);
        }
        return jsonObject;
    }

    /**
     * Returns at once; the result arrives later through onSetupSuccess or onSetupFailure, called
     * on the handler thread.
     */
    public void setup() {
        mMessageHandler.sendEmptyMessage(PROCESS_SETUP_MESSAGE);
    }

    /**
     * Returns at once; on the handler thread the request is skipped when no session token is held.
     */
    public void tearDown() {
        mMessageHandler.sendEmptyMessage(PROCESS_TEARDOWN_MESSAGE);
    }

    public MessageHandler mMessageHandler;
    public class MessageHandler extends Handler {

        private MessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {

            OTVLog.d(TAG, "Enter with msg.what: " + msg.what);

            // Any other msg.what value is ignored.
            switch (msg.what) {
                case PROCESS_SETUP_MESSAGE: {
                    doSetup();
                    break;
                }
                case PROCESS_TEARDOWN_MESSAGE: {
                    doTearDown();
                    break;
                }
            }
        }

        /**
         * Posts an empty body with the content token as authorization. On a 2xx response with a
         * body, it stores the session token and calls onSetupSuccess. On a 2xx response without a
         * body, no listener callback is made.
         */
        private void doSetup() {
            OTVLog.i(TAG, "Enter with token: " + mContentToken);
            addToOTVEventTimeline("ssm_setup_start", mContentToken, null, null);
            try {
                long startTime = System.currentTimeMillis();
                final byte[] requestBody = new byte[0];
                SimpleHttpRequest request = createHttpPostObject(mSSMSetupUrl, mContentToken, requestBody, null);
                request.makeRequest(SimpleHttpRequest.HTTP_METHOD.POST);

                OTVLog.d(TAG, "SSM client setup time: " + (System.currentTimeMillis() - startTime) + "ms");

                if (checkResponseCode(request)) {

                    JSONObject obj = generateJSObjWithResponse(request);
                    if (null != obj) {
                        mSessionToken = obj.getString(SSM_SESSION_TOKEN);
                        if(null != mListener) {
                            mListener.onSetupSuccess(mSessionToken);
                        }
                        addToOTVEventTimeline("ssm_setup_success", mContentToken, mSessionToken, null);

                        OTVLog.i(TAG, "SSM Setup is successful.");
                    }

                } else {
                    addToOTVEventTimeline("ssm_setup_failure", mContentToken, null, request.getResponseCode());
                    handleSSMError(request, -1352);
                }
            } catch (Exception e) {
                OTVLog.e(TAG, "Setup Exception = " + e.getMessage());
                addToOTVEventTimeline("ssm_setup_failure", mContentToken, null, e.getMessage());
                if (null != mListener) {
                    mListener.onSetupFailure(new SSMException(e.getMessage(), -1352, 0));
                }
            }

            OTVLog.i(TAG, "Leave");
        }

        private void doTearDown() {
            OTVLog.i(TAG, "Enter with token: " + mContentToken);
            // An empty token means no setup has succeeded yet or the session was already torn
            // down.
            if (!mSessionToken.isEmpty()) {
                addToOTVEventTimeline("ssm_teardown_start", mContentToken, mSessionToken, null);
                try {
                    long startTime = System.currentTimeMillis();
                    final byte[] requestBody = new byte[0];
                    SimpleHttpRequest request = createHttpPostObject(mSSMTearDownUrl, mSessionToken, requestBody, null);
                    request.makeRequest(SimpleHttpRequest.HTTP_METHOD.POST);

                    OTVLog.d(TAG, "SSM client teardown time: " + (System.currentTimeMillis() - startTime) + "ms");

                    if (checkResponseCode(request)) {
                        addToOTVEventTimeline("ssm_teardown_success", mContentToken, mSessionToken, null);

                        // Cleared before onTeardownSuccess, so a repeated tearDown skips the
                        // request.
                        mSessionToken = "";
                        if(null != mListener) {
                            mListener.onTeardownSuccess();
                        }
                        OTVLog.d(TAG, "SSM teardown is successful.");
                    } else {
                        addToOTVEventTimeline("ssm_teardown_failure", mContentToken, mSessionToken, request.getResponseCode());
                        handleSSMError(request, -1354);
                    }
                } catch (Exception e) {
                    OTVLog.e(TAG, "Teardown Exception = " + e.getMessage());
                    addToOTVEventTimeline("ssm_teardown_failure", mContentToken, mSessionToken, e.getMessage());
                    if (null != mListener) {
                        mListener.onTeardownFailure(new SSMException(e.getMessage(), -1354, 0));
                    }
                }
            } else {
                OTVLog.w(TAG, "Leave with no need to teardown as no setup before ....");
            }
            OTVLog.i(TAG, "Leave");
        }
    }

}
