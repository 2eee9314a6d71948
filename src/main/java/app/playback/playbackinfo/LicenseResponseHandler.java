/*
 * Handles the response to the licensed-link call for a recording. A null response is logged as an
 * invalid response. An OK status yields a URL that is adjusted by the owner's regex helpers and,
 * if non-empty, written into the owner's configRequest. That result is then logged as success
 * directly, or after one more session-bound status request when the owner's request requires a
 * session. An empty URL or any other status is logged as an error whose message is chosen by the
 * link request type plus the failure kind.
 */
package app.playback.playbackinfo;

import android.text.TextUtils;

import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;

import api.model.purchase.StatusCode;
import api.model.purchase.StreamResponse;
import app.access.control.ApiConstants;
import app.catalog.AssetFile;
import com.android.volley.Response;
import settings.ConfigFetchRequest;

import java.util.Objects;

public final class LicenseResponseHandler implements Response.Listener {
   public final NpvrLicenseRequest requestHandler;

   @Override
   public final void onResponse(Object response) {
      NpvrLicenseRequest handler = this.requestHandler;
      StreamResponse streamResponse = (StreamResponse)response;
      Objects.requireNonNull(handler);
      if (streamResponse == null) {
         RetrievePlaybackInfoRequest playbackRequest = handler.request;
         playbackRequest.logError(new ConfigFetchRequest(playbackRequest.getChannelId(), ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_NVPR_LICENSED_LINK, null)), new InvalidResponseException("Invalid media license response"));
      } else if (streamResponse.getStatus() == StatusCode.OK) {
         // The URL first goes through applyRegexPadding, then through the CDN regex keyed by the
         // asset file's provided format, and that second step runs only when an asset file exists.
         String url = handler.request.applyRegexPadding(streamResponse.getMainUrl(), false);
         RetrievePlaybackInfoRequest playbackRequest = handler.request;
         AssetFile assetFile = playbackRequest.request.assetFile;
         if (assetFile != null) {
            url = playbackRequest.replaceByCdnRegex(url, assetFile.providedFormat);
         }

         if (!TextUtils.isEmpty(url)) {
            ConfigFetchRequest outcome = handler.request.configRequest;
            Objects.requireNonNull(outcome);
            // The final URL is stored in the owner's configRequest through withDeviceType, so the
            // success paths below report that same object.
            outcome.withDeviceType(url);
            RetrievePlaybackInfoRequest currentRequest = handler.request;
            // When a session is required, success is reported by StatusRequestCallback after a
            // retrying request, not here.
            if (currentRequest.request.requiresSession) {
               ConfigFetchRequest sessionOutcome = currentRequest.configRequest;
               (currentRequest.new RetryingRequest(true, new StatusRequestCallback(currentRequest, sessionOutcome))).run();
            } else {
               currentRequest.logSuccess(currentRequest.configRequest);
            }
         } else {
            RetrievePlaybackInfoRequest currentRequest = handler.request;
            currentRequest.logError(new ConfigFetchRequest(currentRequest.getChannelId(), ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_NVPR_LICENSED_LINK, ApiConstants.AppErrorType.emptyUrl)), new Exception("Could not retrieve response"));
         }
      } else {
         RetrievePlaybackInfoRequest playbackRequest = handler.request;
         // The response status itself selects the error message.
         playbackRequest.logError(new ConfigFetchRequest(playbackRequest.getChannelId(), ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_NVPR_LICENSED_LINK, streamResponse.getStatus())), new Exception("Could not retrieve response"));
      }
   }

   public LicenseResponseHandler(NpvrLicenseRequest requestHandler) {
      this.requestHandler = requestHandler;
   }
}
