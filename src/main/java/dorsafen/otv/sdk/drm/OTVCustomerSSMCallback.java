/*
 * Bridges ExoPlayer's DRM callback to a license source supplied by a subclass. Key requests go to
 * the abstract getLicense, while provisioning is done here with an HTTP POST through executePost.
 * A per-instance flag tracks whether the next key request opens a session or renews one: it is
 * cleared after the first non-null license and set again by reset. Key and provision requests
 * record start and success events on the shared event timeline, and failed provision requests also
 * record a failure event.
 */
package dorsafen.otv.sdk.drm;

import android.net.Uri;
import android.util.Base64;

import com.google.android.exoplayer2.drm.MediaDrmCallbackException;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.upstream.DataSourceInputStream;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.statistics.OTVEvent;
import dorsafen.otv.sdk.statistics.OTVEventTimeline;

/**
 * This is an abstract callback implementation. A concrete implementation should simply implement:
 * {@link #getLicense}.
 */
public abstract class OTVCustomerSSMCallback implements OTVMediaDrmCallback {
    private static final String TAG = "OTVCustomerSSMCallback";

    /**
     * True until a key request gets a non-null license, and true again after reset; it selects the
     * request type passed to getLicense.
     */
    private boolean mIsNewSession;

    /**
     * Create an instance of {@link OTVCustomerSSMCallback}
     */
    public OTVCustomerSSMCallback() {
        mIsNewSession = true;
    }

    /**
     * Posts data to uri and returns the whole response body, blocking until it is read. Request
     * properties go both onto the data source and into the DataSpec headers, and a null map means
     * no extra headers. Connect and read each time out after 8000 ms, and a redirect that switches
     * between http and https is not followed.
     */
    public byte[] executePost(String uri, byte[] data,
                               Map<String, String> requestProperties) throws IOException {
        OTVLog.i(TAG, "Enter with licenseServerUrl = " + uri);
        OTVLog.i(TAG, "payload: " + Base64.encodeToString(data, Base64.NO_WRAP));

        DefaultHttpDataSource dataSource = new DefaultHttpDataSource.Factory()
                .setUserAgent("OTVSDK")
                .setConnectTimeoutMs(8000)
                .setReadTimeoutMs(8000)
                .setAllowCrossProtocolRedirects(false)
                .createDataSource();

        if (requestProperties !=null)
        {
            for (Map.Entry<String, String> entry : requestProperties.entrySet()) {
                OTVLog.d(TAG, entry.getKey() + " = " + entry.getValue());
                String key = entry.getKey();
                String value = entry.getValue();
                // A null key or value throws NullPointerException before any request is sent.
                Objects.requireNonNull(key);
                Objects.requireNonNull(value);
                // Set the request property on the data source
                // Each entry is set on the data source and is also passed again as the request
                // headers below.
                dataSource.setRequestProperty(key, value);
            }
        }

        Collections.emptyMap();
        Uri parsedUri = Uri.parse(uri);
        Map<String, String> headers = requestProperties != null ? requestProperties : Collections.<String, String>emptyMap();
        if (parsedUri == null) {
            throw new IllegalStateException("The uri must be set.");
        }

        // POST request with the given body and headers
        DataSpec dataSpec = new DataSpec.Builder()
                .setUri(parsedUri)
                .setHttpMethod(DataSpec.HTTP_METHOD_POST)
                .setHttpBody(data)
                .setHttpRequestHeaders(headers)
                .setFlags(DataSpec.FLAG_ALLOW_GZIP)
                .build();

        // The connection is opened and read inside Util.toByteArray, so network errors surface in
        // the try below.
        DataSourceInputStream dataReader = new DataSourceInputStream(dataSource, dataSpec);

        byte[] retVal;

        try {
            retVal = Util.toByteArray(dataReader);
        }
        catch (IOException e) {
            OTVLog.e(TAG, "throw exception " + e.getMessage());
            // The read error is rethrown unchanged after logging, and the finally block still
            // closes the stream.
            throw e;
        }
        finally {
            try {
                dataReader.close();
            }
            catch (IOException e) {
                // A failure while closing is only logged, so a body already read is still
                // returned.
                OTVLog.e(TAG, "get exception " + e.getMessage());
            }
        }

        OTVLog.i(TAG, "Leave");

        return retVal;

    }

    /**
     * Get the license for a key request.
     * @param keySystemUuid The UUID of the DRM scheme as string
     * @param data  The license request data
     * @param drmRequestType "license-request" for a new session, otherwise "license-renewal"
     * @return The corresponding license
     */
    public abstract OTVSSMLicenseResponse getLicense (String keySystemUuid, final byte[] data, final String drmRequestType);

    /**
     * @param uuid The UUID of the DRM scheme
     */
    @Override
    public byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request)
    {
        OTVLog.i(TAG, "Enter");
        String licenseServerUrl = request.getLicenseServerUrl().isEmpty() ? "" : request.getLicenseServerUrl();

        OTVEventTimeline.addToTimeline("LICENCE_REQUEST","key_request_start",OTVEvent.buildEventExtraJson(licenseServerUrl,null));
        // Exceptions from getLicense are not caught here and reach the caller. The success event
        // is added as soon as getLicense returns, whatever license it holds.
        OTVSSMLicenseResponse licenseResponse = getLicense(uuid.toString(), request.getData(), mIsNewSession ? "license-request" : "license-renewal");

        OTVEventTimeline.addToTimeline("LICENCE_REQUEST","key_request_success",OTVEvent.buildEventExtraJson(licenseServerUrl,null));
        // Example: the first call sends license-request. If that license is non-null, the next
        // call sends license-renewal. A null license keeps the next call on license-request.
        if (mIsNewSession && licenseResponse.getLicense() != null) {
            mIsNewSession = false;
        }

        OTVLog.i(TAG, "Leave");

        return licenseResponse.getLicense();

    }

    /**
     * Final, so subclasses cannot change provisioning. The signed request bytes are decoded as
     * UTF-8 and placed in the query string, and the POST has an empty body and no extra headers.
     */
    @Override
    public final byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request) throws MediaDrmCallbackException {
        OTVLog.i(TAG, "Enter");
        // The signed request is appended with '&', so the default URL must already carry a query part.
        String urlString = request.getDefaultUrl() + "&signedRequest=" + Util.fromUtf8Bytes(request.getData());

        OTVLog.i(TAG, "provision server url: " + urlString);
        byte[] response = null;
        try {
            OTVEventTimeline.addToTimeline("LICENCE_REQUEST","provision_request_start",OTVEvent.buildEventExtraJson(urlString,null));
            response = executePost(urlString,Util.EMPTY_BYTE_ARRAY, null);
            OTVEventTimeline.addToTimeline("LICENCE_REQUEST","provision_request_success",OTVEvent.buildEventExtraJson(urlString,null));
        }
        catch(IOException e) {
            OTVEventTimeline.addToTimeline("LICENCE_REQUEST","provision_request_failure",OTVEvent.buildEventExtraJson(urlString,e.getMessage()));
            OTVLog.e(TAG, e.getMessage(), e);
            // The IOException is only logged. The thrown MediaDrmCallbackException carries no data
            // spec, URI, headers or byte count, and has only a ProvisionException as its cause.
            throw new MediaDrmCallbackException(null, null, null, 0, new ProvisionException("Provision failure"));
        }

        OTVLog.i(TAG, "Leave");
        return response;
    }

    /**
     * Reset to {@code isNewSession}
     */
    public final void reset()
    {
        // After reset, the next key request is sent as license-request again.
        mIsNewSession = true;
    }

    /**
     * This and the next four overrides pass this instance to OTVMediaDrmCallbackDefaults and
     * return its result.
     */
    @Override
    public HashMap<String, byte[]> getDrmPropertyByteArray() {
        return OTVMediaDrmCallbackDefaults.getDrmPropertyByteArray(this);
    }

    @Override
    public HashMap<String, String> getDrmPropertyStrings() {
        return OTVMediaDrmCallbackDefaults.getDrmPropertyStrings(this);
    }

    @Override
    public String getDrmType() {
        return OTVMediaDrmCallbackDefaults.getDrmType(this);
    }

    @Override
    public HashMap<String, String> getKeyRequestOptions() {
        return OTVMediaDrmCallbackDefaults.getKeyRequestOptions(this);
    }

    @Override
    public boolean isMultiSession() {
        return OTVMediaDrmCallbackDefaults.isMultiSession(this);
    }
}
