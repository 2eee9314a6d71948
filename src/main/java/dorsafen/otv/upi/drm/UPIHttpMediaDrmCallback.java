/*
 * Sends HTTP DRM key requests as POSTs through the inherited executePost. A content token is added
 * to a per-request copy of the key request properties, waiting up to
 * CONTENT_TOKEN_FETCH_TIMEOUT_SECONDS for the source to supply one when the copy lacks it.
 * PlayReady requests also get their own URL choice and extra SOAP headers.
 */
package dorsafen.otv.upi.drm;

import com.google.android.exoplayer2.drm.MediaDrmCallbackException;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.C;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.drm.ContentTokenException;
import dorsafen.otv.upi.OTVUPISource;

/**
 * Makes HTTP DRM key requests in ExoPlayer framework via
 * {@link com.google.android.exoplayer2.drm.MediaDrmCallback} API.
 */
public final class UPIHttpMediaDrmCallback extends UPICommonMediaDrmCallback {
  private static final String TAG = "UPIHttpMediaDrmCB";

  /**
   * It creates an object with the specified {@link OTVUPISource}.
   * 
   * @param source UPI source
   */
  public UPIHttpMediaDrmCallback(OTVUPISource source) {
    super(source);

    OTVLog.d(TAG, "Enter & Leave");
  }

  @Override
  public byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws MediaDrmCallbackException {
    OTVLog.d(TAG, "Enter");

    byte[] response;

    String licenseServerUrl = request.getLicenseServerUrl();
    if (licenseServerUrl.isEmpty()) {
      licenseServerUrl = mDefaultLicenseUrl;
    }
    OTVLog.d(TAG, "licenseServerUrl = " + licenseServerUrl);

    final Map<String, String> requestProperties;
    synchronized (mKeyRequestProperties) {
      requestProperties = new HashMap<>(mKeyRequestProperties);
    }
    // A missing or empty token entry triggers the wait. If the wait fails, ContentTokenException
    // is thrown and nothing is posted.
    if (!checkContentTokenValid(requestProperties)) {
      boolean tokenReady = waitContentTokenReady(CONTENT_TOKEN_FETCH_TIMEOUT_SECONDS);
      if (!tokenReady) {
        OTVLog.w(TAG, "Can not get content token");

        throw new ContentTokenException("Can not get content token");
      }

      OTVLog.d(TAG, "Set new content token.");
      requestProperties.put(CONTENT_TOKEN_KEY, getContentToken());
    } else {
      OTVLog.i(TAG, "Content token is ready.");
    }

    // For PlayReady, a non-empty default license URL overrides the URL carried in the request.
    // Other schemes keep the request's URL unless it was empty.
    if (uuid.equals(C.PLAYREADY_UUID)) {
      if (mDefaultLicenseUrl != null && !mDefaultLicenseUrl.isEmpty()) {
        licenseServerUrl = mDefaultLicenseUrl;
      }
      // Add headers used by PlayReady license requests.
      requestProperties.put("Content-Type", "text/xml");
      requestProperties.put("SOAPAction", "http://schemas.microsoft.com/DRM/2007/03/protocols/AcquireLicense");
    }

    try {
      response = executePost(licenseServerUrl, request.getData(), requestProperties);
    } catch (IOException e) {
      // The IOException is wrapped as it is, with no SSP error code extracted.
      throw generateDrmCBException(e);
    }

    OTVLog.d(TAG, "Leave");
    return response;
  }
}
