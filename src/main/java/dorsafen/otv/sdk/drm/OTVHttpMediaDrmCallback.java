package dorsafen.otv.sdk.drm;

import com.google.android.exoplayer2.drm.MediaDrmCallbackException;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.C;

import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;

import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.statistics.OTVEvent;
import dorsafen.otv.sdk.statistics.OTVEventTimeline;

/**
 * Handles the key request. It uses simple HTTP to perform the request
 */
public final class OTVHttpMediaDrmCallback extends OTVCommonMediaDrmCallback {

    private static final String TAG = "OTVHttpMediaDrmCallback";

    /**
     * Construct with a default license server URL. The default license server URL is used by
     * {@link #executeKeyRequest} when the key request has no license server URL, and always for
     * Playready when it is set.
     * @param licenseServerUrl   The default license server URL.
     */
    public OTVHttpMediaDrmCallback(String licenseServerUrl) {
        super(licenseServerUrl);
        OTVLog.i(TAG, "Enter & Leave");
    }

    /**
     * @param uuid The UUID of the DRM scheme
     */
    @Override
    public byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws MediaDrmCallbackException {
        OTVLog.i(TAG, "Enter");
        // An empty URL in the request falls back to the default URL.
        String licenseServerUrl = request.getLicenseServerUrl().isEmpty() ? mDefaultLicenseUrl : request.getLicenseServerUrl();
        OTVLog.i(TAG, "licenseServerUrl = " + licenseServerUrl);

        // The properties are copied so that the headers added below stay local to this request.
        HashMap<String, String> requestProperties;
        synchronized (mKeyRequestProperties) {
            requestProperties = new HashMap<>(mKeyRequestProperties);
        }

        // For this scheme a non-empty default URL always wins over the request URL. The two
        // headers also overwrite any same-named key request properties.
        if (uuid.equals(C.PLAYREADY_UUID)) {

            // If licenseServerUrl is defined, we always use it for Playready license exchange.
            if (mDefaultLicenseUrl != null && !mDefaultLicenseUrl.isEmpty()) {
                licenseServerUrl = mDefaultLicenseUrl;
            }

            requestProperties.put("Content-Type", "text/xml");
            requestProperties.put("SOAPAction", "http://schemas.microsoft.com/DRM/2007/03/protocols/AcquireLicense");
        }

        // Executes the POST
        try
        {
            OTVEventTimeline.addToTimeline("LICENCE_REQUEST", "key_request_start",OTVEvent.buildEventExtraJson(licenseServerUrl,null));
            byte[] postResponse = executePost(licenseServerUrl, request.getData(), requestProperties);
            OTVEventTimeline.addToTimeline("LICENCE_REQUEST", "key_request_success",OTVEvent.buildEventExtraJson(licenseServerUrl,null));
            OTVLog.i(TAG, "Leave");


            return postResponse;
        }
        catch (IOException e) {
            // The failure is recorded on the timeline before the IOException is converted and
            // thrown.
            OTVEventTimeline.addToTimeline("LICENCE_REQUEST", "key_request_failure",OTVEvent.buildEventExtraJson(licenseServerUrl,e.getMessage()));
            throw generateDrmCBException(e);
        }
    }
}
