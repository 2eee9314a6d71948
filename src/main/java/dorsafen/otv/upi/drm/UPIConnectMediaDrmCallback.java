/*
 * Sends Connect DRM license and provisioning requests as HTTP POSTs through the inherited
 * executePost. A key request copies the shared key request properties and makes sure they carry a
 * content token under CONTENT_TOKEN_KEY, waiting for the source to deliver one if needed, before
 * posting the request data. A provisioning request posts to the request's default URL with JSON
 * headers and no token. An IOException from either post becomes a MediaDrmCallbackException that
 * carries an SSP error code when there is one.
 */
package dorsafen.otv.upi.drm;

import com.google.android.exoplayer2.drm.MediaDrmCallbackException;

import com.google.android.exoplayer2.drm.ExoMediaDrm;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.connect.OTVConnectMediaDrmCallback;
import dorsafen.otv.sdk.drm.ContentTokenException;
import dorsafen.otv.sdk.drm.SSPException;
import dorsafen.otv.upi.OTVUPISource;

/**
 * Makes Connect DRM key and provisioning requests in ExoPlayer framework via
 * {@link com.google.android.exoplayer2.drm.MediaDrmCallback} API.
 */
public final class UPIConnectMediaDrmCallback extends UPICommonMediaDrmCallback {
  private static final String TAG = "UPIConnectMediaDrmCB";

  /**
   * It creates an object with the specified {@link OTVUPISource}.
   * 
   * @param source UPI source
   */
  public UPIConnectMediaDrmCallback(OTVUPISource source) {
    super(source);

    OTVLog.d(TAG, "Enter & Leave");
  }

  private Map<String, String> generateHeader() {
    final Map<String, String> headers = new HashMap<>();
    headers.put("Content-Type", "application/json");
    headers.put("Accept", "application/json");
    return headers;
  }

  /**
   * Always ends by throwing, so the caller never continues past it: the exception message becomes
   * the details, and the error code comes from an SSPException or else stays 0.
   */
  private void handleException(IOException e) throws MediaDrmCallbackException {
    OTVLog.e(TAG, e.getMessage());

    String details = e.getMessage();
    int errorCode = 0;
    if (e instanceof SSPException) {
      errorCode = ((SSPException) e).getErrorCode();
    }

    MediaDrmCallbackException dce = generateDrmCBException(new OTVConnectMediaDrmCallback.ConnectCBException(details, errorCode));

    throw dce;
  }

  /**
   * Removes every double quote character, so a URL that arrives wrapped in quotes is posted as a
   * plain URL.
   */
  private String stripQuotes(String str) {
    return str.replace("\"", "");
  }

  @Override
  public byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws MediaDrmCallbackException {
    OTVLog.d(TAG, "Enter");

    byte[] response = new byte[0];

    // An empty URL in the request falls back to the default license URL.
    String licenseServerUrl = request.getLicenseServerUrl();
    if (licenseServerUrl.isEmpty()) {
      licenseServerUrl = mDefaultLicenseUrl;
    }
    OTVLog.d(TAG, "licenseServerUrl = " + licenseServerUrl);

    final Map<String, String> requestProperties;
    // The copy is taken under the map's lock, and the token is added only to this copy. This keeps
    // the shared properties unchanged for other requests.
    synchronized (mKeyRequestProperties) {
      requestProperties = new HashMap<>(mKeyRequestProperties);
    }
    if (!checkContentTokenValid(requestProperties)) {
      // Blocks for up to 5 seconds until the source's token listener releases the semaphore. If no
      // non-empty token arrives, ContentTokenException is thrown before any network call.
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

    try {
      response = executePost(licenseServerUrl, request.getData(), requestProperties);
    } catch (IOException e) {
      handleException(e);
    }

    OTVLog.d(TAG, "Leave");
    return response;
  }

  @Override
  public byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request) throws MediaDrmCallbackException {
    OTVLog.i(TAG, "Enter");

    byte[] response = new byte[0];

    // Provisioning uses only the request's own default URL, never the license URL.
    String provisioningServerUrl = stripQuotes(request.getDefaultUrl());
    OTVLog.v(TAG, "provisioningUrl = " + provisioningServerUrl);

    try {
      response = executePost(provisioningServerUrl, request.getData(), generateHeader());
    } catch (IOException e) {
      handleException(e);
    }

    OTVLog.i(TAG, "Leave");
    return response;
  }

  @Override
  public String getDrmType() {
    return "Connect";
  }
}
