package dorsafen.otv.sdk.drm;

import android.util.Base64;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.drm.MediaDrmCallbackException;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import javax.net.ssl.SSLSocketFactory;

import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.statistics.OTVEvent;
import dorsafen.otv.sdk.statistics.OTVEventTimeline;
import dorsafen.otv.sdk.utility.SimpleHttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Content header and HTTP method are needed specific for different DRM.
 */
@SuppressWarnings("unused")
public abstract class OTVCommonMediaDrmCallback implements OTVMediaDrmCallback {
    private static final String TAG = "OTVCommonMediaDrmCB";
    /**
     * One handler serves every request from this instance. onFailure stores an IOException and
     * onSuccess clears it. executePost reads mHttpException right after makeRequest returns.
     */
    private final SimpleHttpRequest.ResponseHandler mResponseHandler = new SimpleHttpRequest.ResponseHandler() {

        @Override
        public void onFailure(int responseCode, Map<String, List<String>> map, byte[] responseData, Throwable e) {
            OTVLog.w(TAG, "Http Request fail");

            // Only IOExceptions are kept; any other throwable leaves mHttpException as it was.
            if (e instanceof IOException) {
                mHttpException = ((IOException) e);
            }
        }

        @Override
        public void onSuccess(int i, Map<String, List<String>> map, byte[] bytes) {
            OTVLog.i(TAG, "Http Request success");
            mHttpException = null;
        }

    };
    public final HashMap<String, String> mKeyRequestOptions;
    public final Map<String, String> mKeyRequestProperties;
    public final HashMap<String, String> mDrmProperties;
    public final HashMap<String, byte[]> mDrmByteArrayProperties;
    public final String mDefaultLicenseUrl;
    public final ArrayList<MediaDrmNetworkEventListener> mInsightDrmCbList;
    public String mDrmType = "Widevine";
    public boolean mIsMultiSession = false;
    public IOException mHttpException;
    public int mStatusCode;
    public SSLSocketFactory mSslSocketFactory;
    public boolean mIsProvisionRequest = false;

    public OTVCommonMediaDrmCallback(String defaultLicenseUrl) {
        OTVLog.i(TAG, "Enter with defaultLicenseUrl = " + defaultLicenseUrl);
        mDefaultLicenseUrl = defaultLicenseUrl;
        mKeyRequestProperties = new HashMap<>();
        mKeyRequestOptions = new HashMap<>();
        mDrmProperties = new HashMap<>();
        mDrmByteArrayProperties = new HashMap<>();
        mInsightDrmCbList = new ArrayList<>();
        OTVLog.i(TAG, "Leave");
    }

    /**
     * Any 2xx code counts as success; e.g. 204 passes, 199 and 300 do not.
     */
    private boolean checkResponseCode(SimpleHttpRequest httpRequest) {
        int responseCode = httpRequest.getResponseCode();
        return 200 <= responseCode && responseCode <= 299;
    }

    /**
     * For Wiseplay DRM that server response 400 and 9XXX error code with Base64 string.
     *
     * @param httpResponseCode HTTP response code
     * @param errCode          error code from the response body
     * @return return true if this Wiseplay specific error occur
     */
    private boolean checkWiseplaySpecificError(int httpResponseCode, int errCode) {
        // True only for DRM type Wiseplay, status 400 and an error code from 9000 to 9999; e.g.
        // 9001 matches, 10000 does not.
        return (getDrmType().equals("Wiseplay")
                && httpResponseCode == 400
                && errCode >= 9000 && errCode < 10000);
    }

    /**
     * Create common SimpleHttpRequest for GET and POST method
     *
     * @return SimpleHttpRequest
     */
    public static SimpleHttpRequest createHttpRequestObj(String url, Map<String, String> headers,
                                                         byte[] body,
                                                         SimpleHttpRequest.ResponseHandler responseHandler) {
        SimpleHttpRequest httpRequest = new SimpleHttpRequest(url, headers, body, responseHandler);
        // Connect and read timeouts are both 30 s, i.e. 30000 ms.
        httpRequest.setConnectTimeout(30 * 1000);
        httpRequest.setReadTimeout(30 * 1000);
        return httpRequest;
    }

    /**
     * Parses a response body; an empty body gives an empty JSONObject.
     *
     * @throws JSONException if the body is not valid JSON
     */
    public static JSONObject createJSONObject(String bodyStr) throws JSONException {
        JSONObject jsonObject;
        // An empty body gives an object with no errorCode and no message, which handleError turns
        // into a generic IOException.
        if (bodyStr.isEmpty()) {
            jsonObject = new JSONObject();
        } else {
            jsonObject = new JSONObject(bodyStr);
        }
        return jsonObject;
    }

    /**
     * A message that is not valid Base64 makes Base64.decode throw IllegalArgumentException. It is
     * rethrown as SSPException with the original message and errCode.
     */
    private byte[] decodeErrorMessageToBase64(String message, int errCode) throws SSPException {
        byte[] data;
        try {
            data = Base64.decode(message, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            OTVLog.w(TAG, e.getMessage());
            throw new SSPException(message, errCode);
        }
        return data;
    }

    /**
     * Set Media Drm info callback. Used for Insights purpose.
     *
     * @param mediaDrmInfoCallback listener to add
     */
    public void addMediaDrmNetworkEventListener(@NonNull MediaDrmNetworkEventListener mediaDrmInfoCallback) {
        OTVLog.d(TAG, "Enter");

        // A listener already in the list is not added again, so it is notified once per request.
        synchronized (mInsightDrmCbList) {
            if (!mInsightDrmCbList.contains(mediaDrmInfoCallback)) {
                mInsightDrmCbList.add(mediaDrmInfoCallback);
            }
        }

        OTVLog.d(TAG, "Leave");
    }

    /**
     * Clears all DRM Property byte array.
     */
    public void clearAllDrmPropertyByteArray() {
        OTVLog.d(TAG, "Enter");
        // Setters and clear methods all lock the map they change.
        synchronized (mDrmByteArrayProperties) {
            mDrmByteArrayProperties.clear();
        }
        OTVLog.d(TAG, "Leave");
    }

    /**
     * Clears all DRM Property Strings.
     */
    public void clearAllDrmPropertyStrings() {
        OTVLog.d(TAG, "Enter");
        synchronized (mDrmProperties) {
            mDrmProperties.clear();
        }
        OTVLog.d(TAG, "Leave");
    }

    /**
     * Clears all key request options.
     */
    public void clearAllKeyRequestOptions() {
        OTVLog.d(TAG, "Enter");
        synchronized (mKeyRequestOptions) {
            mKeyRequestOptions.clear();
        }
        OTVLog.d(TAG, "Leave");
    }

    /**
     * Clears all key request properties.
     */
    public void clearAllKeyRequestProperties() {
        OTVLog.d(TAG, "Enter");
        synchronized (mKeyRequestProperties) {
            mKeyRequestProperties.clear();
        }
        OTVLog.d(TAG, "Leave");
    }

    /**
     * Call this to clear the key request option.
     *
     * @param name drm property name.
     */
    public void clearKeyRequestOption(String name) {
        OTVLog.d(TAG, "Enter");
        Objects.requireNonNull(name);
        synchronized (mKeyRequestOptions) {
            mKeyRequestOptions.remove(name);
        }
        OTVLog.d(TAG, "Leave");
    }

    /**
     * Call this to clear the key request property.
     *
     * @param name key request property name.
     */
    public void clearKeyRequestProperty(String name) {
        OTVLog.d(TAG, "Enter");
        Objects.requireNonNull(name);
        synchronized (mKeyRequestProperties) {
            mKeyRequestProperties.remove(name);
        }
        OTVLog.d(TAG, "Leave");
    }

    /**
     * A simple method of how to send POST request(provision and license request) to get response body.
     *
     * @param licenseServerUrl server url with parameters if need for server verification
     * @param data             data of each DRM scheme
     * @param headers          HTTP request headers of each DRM scheme
     * @return response body
     * @throws IOException http exception
     */
    public byte[] executePost(String licenseServerUrl,
                              byte[] data, Map<String, String> headers) throws IOException {
        OTVLog.i(TAG, "Enter with licenseServerUrl = " + licenseServerUrl);
        // The binary payload is logged as Base64 text.
        OTVLog.i(TAG, "payload: " + Base64.encodeToString(data, Base64.NO_WRAP));
        // Test headers, if null don't print it
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                OTVLog.d(TAG, entry.getKey() + " = " + entry.getValue());
            }
        }

        // startTime and endTime bracket both the request and the handling of its response. Both
        // are passed to the listeners.
        long startTime = System.currentTimeMillis();
        SimpleHttpRequest httpRequest = createHttpRequestObj(licenseServerUrl, headers, data, mResponseHandler);

        // Client certificate authentication is used only when a factory has been set.
        if (mSslSocketFactory != null) {
            httpRequest.setMutualAuthentication(mSslSocketFactory);
        }

        httpRequest.makeRequest(SimpleHttpRequest.HTTP_METHOD.POST);

        // A transport failure throws here, before the status check and before any listener is
        // notified.
        if (mHttpException != null) {
            OTVLog.w(TAG, "Http request failed: " + mHttpException.getMessage());
            throw mHttpException;
        }
        // A non-2xx status goes to handleError. It either throws or returns bytes: a decoded
        // Wiseplay error, or an empty array for a non-JSON body. Those bytes are returned as the
        // response.
        byte[] responseBytes = checkResponseCode(httpRequest) ?
                httpRequest.getResponseData() : handleError(httpRequest);

        long endTime = System.currentTimeMillis();
        Map<String, String> responseHeaders = getHttpResponseHeaders(httpRequest.getResponseHeaderFields());

        // Only a null headers map is reported as provisioning; any non-null map, even an empty
        // one, is reported as a key request.
        List<MediaDrmNetworkEventListener> listeners;
        synchronized (mInsightDrmCbList) {
            listeners = new ArrayList<>(mInsightDrmCbList);
        }
        for (MediaDrmNetworkEventListener listener : listeners) {
            if (headers == null) {
                listener.onProvisionCompleted(httpRequest.getResponseCode(),
                        licenseServerUrl, responseHeaders, startTime, endTime);
            } else {
                listener.onKeyRequestCompleted(httpRequest.getResponseCode(),
                        licenseServerUrl, responseHeaders, startTime, endTime);
            }
        }

        OTVLog.i(TAG, "Leave");
        return responseBytes;
    }

    @Override
    public byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request) throws MediaDrmCallbackException {
        OTVLog.i(TAG, "Enter");
        // Here the request data, decoded as UTF-8, travels in the URL as the signedRequest parameter rather
        // than in the POST body.
        String url = request.getDefaultUrl() + "&signedRequest=" + Util.fromUtf8Bytes(request.getData());
        byte[] provisionResponse;
        try {
            OTVEventTimeline.addToTimeline("LICENCE_REQUEST", "provision_request_start", OTVEvent.buildEventExtraJson(url, null));
            //We need no content headers for ProvReq
            provisionResponse = executePost(url, Util.EMPTY_BYTE_ARRAY, null);
            OTVEventTimeline.addToTimeline("LICENCE_REQUEST", "provision_request_success", OTVEvent.buildEventExtraJson(url, null));
        } catch (IOException e) {
            OTVEventTimeline.addToTimeline("LICENCE_REQUEST", "provision_request_failure", OTVEvent.buildEventExtraJson(url, e.getMessage()));
            OTVLog.e(TAG, e.getMessage());
            // Every IOException, an SSPException included, is replaced by a generic
            // ProvisionException. The server's error code therefore does not reach the player.
            throw generateDrmCBException(new ProvisionException("Provision failure"));
        }
        OTVLog.i(TAG, "Leave");

        return provisionResponse;
    }

    /**
     * A DRM scheme can implement it's own exception to throw.
     *
     * @param ioException provide IOException to be put.
     * @return MediaDrmCallbackException
     */
    public MediaDrmCallbackException generateDrmCBException(@NonNull IOException ioException) {
        // Subclasses may override this; the base version only attaches ioException as the cause.
        return new MediaDrmCallbackException(null, null, null, 0, ioException);
    }

    /**
     * Get DRM Property byte array.
     *
     * @return DRM Property byte array.
     */
    @Override
    public HashMap<String, byte[]> getDrmPropertyByteArray() {
        // Returns the map itself, not a copy, so later set and clear calls show through it.
        return mDrmByteArrayProperties;
    }

    /**
     * Get DRM Property Strings.
     *
     * @return Drm property Strings.
     */
    @Override
    public HashMap<String, String> getDrmPropertyStrings() {
        // Returns the map itself, not a copy, so later set and clear calls show through it.
        return mDrmProperties;
    }

    @Override
    public String getDrmType() {
        return mDrmType;
    }

    /**
     * Get http response headers map.
     *
     * @param responseHeaderFields response headers from HTTP response
     * @return response headers map
     */
    public Map<String, String> getHttpResponseHeaders(@NonNull Map<String, List<String>> responseHeaderFields) {
        HashMap<String, String> responseHeaders = new HashMap<>();

        // Multiple values for one header are joined with commas; e.g. [a, b] becomes "a,b", and an
        // empty list gives "".
        for (Map.Entry<String, List<String>> entry : responseHeaderFields.entrySet()) {
            String key = entry.getKey();
            List<String> values = entry.getValue();
            StringBuilder stringBuilder = new StringBuilder();

            for (String value : values) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(",");
                }

                stringBuilder.append(value);
            }
            responseHeaders.put(key, stringBuilder.toString());
        }

        return responseHeaders;
    }

    @Override
    public HashMap<String, String> getKeyRequestOptions() {
        // Returns the map itself, not a copy, so later set and clear calls show through it.
        return mKeyRequestOptions;
    }

    /**
     * Handle a non-2xx response from the server. Response the error message to the player.
     *
     * @param httpRequest API for getting response data from the provisioning or license server.
     * @return decoded Wiseplay error message, or an empty array if the body is not JSON
     * @throws IOException provide a IOException with server response message and errorCode.
     */
    public byte[] handleError(SimpleHttpRequest httpRequest) throws IOException {
        byte[] errResponseBytes = httpRequest.getResponseData();
        int httpResponseCode = httpRequest.getResponseCode();
        String bodyStr = "";
        // A null body is treated as empty and parses to an empty JSON object.
        if (errResponseBytes != null) {
            bodyStr = new String(errResponseBytes);
        }

        OTVLog.w(TAG, "Http code = " + httpResponseCode + ",responseStr = " + bodyStr);
        try {
            JSONObject jsonObject = createJSONObject(bodyStr);
            int errCode = 0;
            String message = "";
            if (jsonObject.has("errorCode")) {
                // A non-numeric errorCode throws JSONException and ends in the empty-array return
                // below.
                errCode = jsonObject.getInt("errorCode");
            }

            if (jsonObject.has("message")) {
                message = jsonObject.getString("message");
            }

            //http code 400 && 9000 <= errorCode < 10000 && message = Base64 string
            if (checkWiseplaySpecificError(httpResponseCode, errCode)
                    && !message.isEmpty()) {
                // The decoded bytes are returned as the response body; a message that does not
                // decode throws SSPException instead.
                byte[] data = decodeErrorMessageToBase64(message, errCode);
                OTVLog.i(TAG, "Return error message to WISEPLAY DRM after BASE64 decoding: " + new String(data));
                return data;
            }

            //other errorCode or bodyStr
            if (errCode == 0 && message.isEmpty()) {
                // With neither errorCode nor message, an empty body included, a plain IOException
                // is thrown, so callers see error code 0.
                throw new IOException("Generic IO Error");
            } else {
                // Either field alone is enough; the missing one stays 0 or an empty string.
                throw new SSPException(message, errCode);
            }
        } catch (JSONException e) {
            OTVLog.w(TAG, e.getMessage());
            // A body that is not JSON returns an empty array. executePost then hands it back as
            // the response without throwing.
            return new byte[0];
        }
    }

    @Override
    public boolean isMultiSession() {
        return mIsMultiSession;
    }

    public void removeMediaDrmNetworkEventListener(@NonNull MediaDrmNetworkEventListener mediaDrmInfoCallback) {
        OTVLog.d(TAG, "Enter");
        synchronized (mInsightDrmCbList) {
            mInsightDrmCbList.remove(mediaDrmInfoCallback);
        }
        OTVLog.d(TAG, "Leave");
    }

    /**
     * Set one of MediaDrm properties as a array of byte.
     *
     * @param name  name of the MediaDrm property.
     * @param value value of the MediaDrm property.
     */
    public void setDrmPropertyByteArray(String name, byte[] value) {
        OTVLog.d(TAG, "Enter");

        Objects.requireNonNull(name);
        Objects.requireNonNull(value);
        synchronized (mDrmByteArrayProperties) {
            mDrmByteArrayProperties.put(name, value);
        }

        OTVLog.d(TAG, "Leave");
    }

    /**
     * Set one of MediaDrm properties as a String.
     *
     * @param name  name of the MediaDrm property.
     * @param value value of the MediaDrm property.
     */
    public void setDrmPropertyString(String name, String value) {
        OTVLog.d(TAG, "Enter");

        Objects.requireNonNull(name);
        Objects.requireNonNull(value);
        synchronized (mDrmProperties) {
            mDrmProperties.put(name, value);
        }
        OTVLog.d(TAG, "Leave");
    }

    /**
     * Sets the DRM type; unknown types are ignored.
     *
     * @param drmType Providing DRM type
     */
    public void setDrmType(String drmType) {
        // Only these four names, matched case-sensitively, are accepted; e.g. "widevine" is
        // ignored and the current type stays.
        final List<String> drmList = Arrays.asList("Widevine", "PlayReady", "Connect", "Wiseplay");

        if (drmList.contains(drmType)) {
            mDrmType = drmType;
            OTVLog.i(TAG, "Set Drm to type = " + drmType);
        } else {
            OTVLog.w(TAG, "Set Drm to unknown type = " + drmType);
        }
    }

    /**
     * This is to set the key request options to the DRM scheme.
     *
     * @param name  Providing DRM scheme key.
     * @param value Value of DRM scheme key.
     */
    public void setKeyRequestOption(String name, String value) {
        OTVLog.d(TAG, "Enter");

        Objects.requireNonNull(name);
        Objects.requireNonNull(value);
        synchronized (mKeyRequestOptions) {
            mKeyRequestOptions.put(name, value);
        }

        OTVLog.d(TAG, "Leave");
    }

    /**
     * This is to set the key request property to the DRM scheme.
     *
     * @param name  Providing DRM scheme key.
     * @param value Value of DRM scheme key.
     */
    public void setKeyRequestProperty(String name, String value) {
        OTVLog.d(TAG, "Enter");

        Objects.requireNonNull(name);
        Objects.requireNonNull(value);
        synchronized (mKeyRequestProperties) {
            mKeyRequestProperties.put(name, value);
        }
        OTVLog.d(TAG, "Leave");
    }

    public void setMultiSession(boolean isMultiSession) {
        OTVLog.i(TAG, "Set Multiple session is " + isMultiSession);
        mIsMultiSession = isMultiSession;
    }

    /**
     * Sets the SSL socket factory used for mutual HTTPS authentication with the license server.
     *
     * @param sslSocketFactory socket factory holding the client certificate
     */
    public void setMutualAuthentication(SSLSocketFactory sslSocketFactory) {
        // Passing null turns mutual authentication off for later requests.
        mSslSocketFactory = sslSocketFactory;
    }
}
