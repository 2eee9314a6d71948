/*
 * Cancels one asset recording in two steps. A retrying session request calls back into this
 * object. If that step fails, onError fills the shared ErrorState with the exception and a
 * resolved message. If it succeeds, onSuccess builds a signed JSON POST to the configured session
 * gateway, naming the method in the query string, and runs it through the repository's cached
 * executor. CancelRecordingCallback then completes the same ErrorState and emitter. Both paths
 * finish the Single through onSuccess, so subscribers must read result.success to tell failure
 * from success.
 */
package app.api.request;

import app.settings.AppUtils2;

import android.net.Uri;
import android.text.TextUtils;

import app.access.control.ApiConstants;
import app.access.control.CacheValidity;
import app.kaltura.request.KalturaRequestManager;
import app.checkout.result.state.ErrorState;
import app.catalog.ErrorHolder;
import app.settings.AppUtils;
import app.config.AppConfig;
import app.session.model.GatewayInitObj;
import api.model.purchase.RecordingRequest;
import api.model.purchase.StatusResponse;
import app.network.Signer;
import api.requests.http.JsonPostRequest;
import app.tv.client.api.parser.GsonClassParser;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.config.JsonUtils;
import java.util.Objects;

public class CancelRecordingRequest implements KalturaRequestManager.RequestCallback {
    public final RecordingsApi repository;
    public final String assetId;
    /**
     * One result object is shared by both paths. It is filled here on error, or by
     * CancelRecordingCallback on success, and is then emitted.
     */
    public final ErrorState result;
    public final io.reactivex.SingleEmitter callback;

    public CancelRecordingRequest(RecordingsApi repository, String assetId, ErrorState result, io.reactivex.SingleEmitter callback) {
        this.repository = repository;
        this.assetId = assetId;
        this.result = result;
        this.callback = callback;
    }

    @Override
    public void onError(Exception exception) {
        result.success = false;
        result.error = exception;
        ApiConstants.ApiRequestType type = ApiConstants.ApiRequestType.KALTURA_CANCEL_ASSET_RECORDING;
        // The message is resolved for the cancel-recording request type with the
        // "request_http_error" key and the exception.
        ErrorHolder message = ApiConstants.resolveMessageForTypeWithError(type, "request_http_error", exception);
        result.result = message;
        // The failure is emitted as a success value, so the Single never errors from this path and
        // the exception travels inside result.error.
        callback.onSuccess(result);
    }

    @Override
    public void onSuccess(KalturaRequestManager.RetryRequest retry) {
        Objects.requireNonNull(repository);
        // The init object is built for this call and then placed in the JSON body as the request's
        // session context.
        GatewayInitObj initObj = AppUtils2.buildInitObj(false, "RecordingsAPI", true);
        CancelRecordingCallback listener = new CancelRecordingCallback(result, callback);
        String property = AppConfig.getProperties().getProperty("SessionGateway");
        Uri.Builder builder = new Uri.Builder();
        // The gateway URL comes from the "SessionGateway" config property. Its scheme and
        // authority are copied unchanged into the new builder.
        Uri uri = Uri.parse(property);
        Uri.Builder authorityBuilder = builder.scheme(uri.getScheme()).encodedAuthority(uri.getAuthority());
        String path = uri.getPath();
        String fragment = uri.getFragment();
        // A fragment is joined back onto the path only when both are non-empty. With an empty
        // path, any fragment is dropped.
        if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(fragment)) {
            path = path + "#" + fragment;
        }
        // One leading slash is removed before the path is set as encoded. For example, a
        // configured path "/svc" with fragment "v2" becomes "/svc#v2", then "svc#v2".
        authorityBuilder.encodedPath(!TextUtils.isEmpty(path) && path.startsWith("/") ? path.substring(1, path.length()) : path);
        // Any query already in the configured URL is kept, and the method parameter is appended
        // after it.
        if (!TextUtils.isEmpty(uri.getEncodedQuery())) {
            builder.encodedQuery(uri.getEncodedQuery());
        }
        // For example, a configured query "a=1" yields "a=1&m=CancelAssetRecording".
        builder.appendQueryParameter("m", "CancelAssetRecording");
        RecordingRequest request = new RecordingRequest();
        request.setInitObj(initObj);
        request.setRecordingId(assetId);
        // The signature covers the method name and assetId. The same assetId is sent as
        // recordingId in the body.
        String signature = Signer.sign("CancelAssetRecording", assetId);
        JsonPostRequest postRequest = new JsonPostRequest(builder.toString(), null, BadgingType.MediaType.JSON.getContentType(),
                JsonUtils.toJson(request).getBytes(), signature, new GsonClassParser<>(StatusResponse.class), listener, retry);
        // The cache lifetime is looked up by the request's name, so the TTL must be set before
        // executeWithCache reads postRequest.cacheTtl.
        postRequest.setCacheTtl(CacheValidity.getPropertyInt(postRequest.requestName));
        repository.executeWithCache(postRequest, postRequest.cacheTtl, true);
    }
}
