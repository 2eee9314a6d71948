/*
 * Session listener that fetches a licensed playback link for a recording. On a ready session it
 * builds the gateway URL from the SessionGateway property and sends a signed JSON body with the
 * session, recording id, channel id and provided format. The response is parsed into a
 * StreamResponse and handled by LicenseResponseHandler. Delivery goes through the owning
 * RetrievePlaybackInfoRequest. A session error is logged on that owner under the
 * "request_http_error" message type.
 */
package app.playback.playbackinfo;

import android.net.Uri;
import android.text.TextUtils;

import api.model.purchase.NpvrLicensedLinkRequest;
import api.model.purchase.StreamResponse;
import app.access.control.AccessControlManager;
import app.access.control.ApiConstants;
import app.access.control.SeriesRecordingsTracker;
import app.network.Signer;
import app.api.request.http.LicenseHttpRequest;
import app.config.AppConfig;
import app.content.merge.BaseApiRequest;
import app.tv.client.api.parser.GsonClassParser;
import app.session.model.GatewayInitObj;
import app.settings.AppUtils2;
import settings.ConfigFetchRequest;
import app.init.RealmHelpers;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.config.JsonUtils;

public class NpvrLicenseRequest implements BaseApiRequest.SessionListener {
   public final RetrievePlaybackInfoRequest request;

   @Override
   public void onError(Exception exception) {
      RetrievePlaybackInfoRequest playbackRequest = this.request;
      playbackRequest.logError(new ConfigFetchRequest(playbackRequest.getChannelId(), ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_NVPR_LICENSED_LINK, "request_http_error")), exception);
   }

   @Override
   public void onReady(BaseApiRequest.RetryingRequest retryingRequest) {
      GatewayInitObj session = AppUtils2.getSession(false, this.request.mTag, true);
      RetrievePlaybackInfoRequest playbackRequest = this.request;
      String recordingId = playbackRequest.request.recordingId;
      int channelId = playbackRequest.getChannelId();
      String providedFormat = AccessControlManager.getProvidedFormat(this.request.request.assetFile);
      LicenseResponseHandler responseHandler = new LicenseResponseHandler(this);
      String gateway = AppConfig.getProperties().getProperty("SessionGateway");
      // The new URI copies the gateway's scheme and authority unchanged; the path and query are
      // handled below.
      Uri.Builder builder = new Uri.Builder();
      Uri uri = Uri.parse(gateway);
      Uri.Builder authorityBuilder = builder.scheme(uri.getScheme()).encodedAuthority(uri.getAuthority());
      String path = uri.getPath();
      String fragment = uri.getFragment();
      // A fragment is put back into the path with "#" only when both the path and the fragment are
      // non-empty.
      if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(fragment)) {
         path = RealmHelpers.joinParts(path, "#", fragment);
      }

      // the gateway's own query is kept unless the helper reports otherwise
      if (!RealmHelpers.applyEncodedPath(authorityBuilder, !TextUtils.isEmpty(path) && path.startsWith("/") ? path.substring(1, path.length()) : path, uri)) {
         builder.encodedQuery(uri.getEncodedQuery());
      }

      // The method name is appended after any copied gateway query.
      builder.appendQueryParameter("m", "GetNPVRLicensedLink");
      NpvrLicensedLinkRequest licenseRequest = new NpvrLicensedLinkRequest();
      licenseRequest.setInitObj(session);
      licenseRequest.setRecordingId(recordingId);
      // The channel id is sent as the media file id, and the provided format is sent as the
      // referrer.
      licenseRequest.setMediaFileId(channelId);
      licenseRequest.setReferrer(providedFormat);
      // The signature covers the method name and the recording id only, not the JSON body.
      String signature = Signer.sign("GetNPVRLicensedLink", recordingId);
      LicenseHttpRequest httpRequest = new LicenseHttpRequest(builder.toString(), null, BadgingType.MediaType.JSON.getContentType(), JsonUtils.toJson(licenseRequest).getBytes(), signature, new GsonClassParser<>(StreamResponse.class), responseHandler, retryingRequest);
      // The cache lifetime is looked up by the HTTP request's name.
      httpRequest.setCacheTtl(SeriesRecordingsTracker.getPropertyInt(httpRequest.requestName));
      this.request.deliverPaged(httpRequest, httpRequest.cacheTtl, true);
   }

   public NpvrLicenseRequest(RetrievePlaybackInfoRequest request) {
      this.request = request;
   }
}
