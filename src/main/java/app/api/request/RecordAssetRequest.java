/*
 * Sends the RecordAsset call for one EPG id once the prerequisite step behind RequestCallback
 * succeeds. onSuccess builds the gateway URL from the SessionGateway property and posts a signed
 * JSON EpgRequest. The parsed RecordingStatus goes to RecordAssetResultHandler. onError fills the
 * shared MessageState and emits it through onSuccess, so a failure shows up as success false
 * rather than as an error signal.
 */
package app.api.request;

import android.net.Uri;
import android.text.TextUtils;

import app.access.control.ApiConstants;
import app.access.control.CacheValidity;
import app.network.Signer;
import api.model.purchase.EpgRequest;
import api.model.purchase.RecordingStatus;
import api.requests.http.JsonPostRequest;
import app.catalog.ErrorHolder;
import app.checkout.result.state.MessageState;
import app.config.AppConfig;
import app.kaltura.request.KalturaRequestManager;
import app.session.model.GatewayInitObj;
import app.settings.AppUtils2;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.tv.client.api.parser.GsonClassParser;
import app.config.JsonUtils;
import io.reactivex.SingleEmitter;

public class RecordAssetRequest implements KalturaRequestManager.RequestCallback {
  public final RecordingsApi api;
  public final int epgId;
  public final MessageState state;
  public final SingleEmitter emitter;

  public RecordAssetRequest(RecordingsApi api, int epgId, MessageState state, SingleEmitter emitter) {
    this.api = api;
    this.epgId = epgId;
    this.state = state;
    this.emitter = emitter;
  }

  @Override public void onSuccess(KalturaRequestManager.RetryRequest retry) {
    GatewayInitObj initObj = AppUtils2.createInitObj(false, "RecordingsAPI", true);
    RecordAssetResultHandler callback = new RecordAssetResultHandler(state, epgId, emitter);
    String url = AppConfig.getProperties().getProperty("SessionGateway");
    Uri.Builder builder = new Uri.Builder();
    Uri uri = Uri.parse(url);
    // baseBuilder is the same object as builder, because Uri.Builder setters return the builder
    // itself.
    Uri.Builder baseBuilder = builder.scheme(uri.getScheme()).encodedAuthority(uri.getAuthority());
    // keep the fragment as part of the path, without the leading slash
    String path = uri.getPath();
    String fragment = uri.getFragment();
    if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(fragment)) {
      path = app.init.RealmHelpers.concat(path, "#", fragment);
    }
    // The leading slash is stripped, so "/gateway" becomes "gateway", and an empty path passes
    // through unchanged. The parsed query is copied only when applyPath returns false.
    if (!app.init.RealmHelpers.applyPath(baseBuilder,
        !TextUtils.isEmpty(path) && path.startsWith("/") ? path.substring(1, path.length()) : path, uri)) {
      builder.encodedQuery(uri.getEncodedQuery());
    }
    // The method name goes in as the m query parameter, after any query copied above.
    builder.appendQueryParameter("m", "RecordAsset");
    EpgRequest body = new EpgRequest();
    body.setInitObj(initObj);
    body.setEpgId(String.valueOf(epgId));
    // The signature covers the same method name and epg id that the URL and body carry.
    String signature = Signer.sign("RecordAsset", epgId);
    JsonPostRequest request = new JsonPostRequest(builder.toString(), null, BadgingType.MediaType.JSON.getContentType(),
        JsonUtils.toJson(body).getBytes(), signature, new GsonClassParser<>(RecordingStatus.class), callback, retry);
    // The cache lifetime is looked up in CacheValidity by the request's name, then reused for
    // executeWithCache.
    request.setCacheTtl(CacheValidity.getPropertyInt(request.requestName));
    api.executeWithCache(request, request.cacheTtl, true);
  }

  @Override public void onError(Exception error) {
    ErrorHolder errorInfo = ApiConstants.createErrorWithCause(ApiConstants.ApiRequestType.KALTURA_RECORD_ASSET,
        "request_http_error", error);
    state.success = false;
    // error keeps the raw exception, while result carries an ErrorHolder tagged as a record-asset
    // HTTP error.
    state.error = error;
    state.result = errorInfo;
    emitter.onSuccess(state);
  }
}
