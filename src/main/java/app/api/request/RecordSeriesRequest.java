/*
 * Asks the session gateway to record a whole series from one program, once a RetryRequest reports
 * success to this callback. onSuccess builds a signed JSON POST with method
 * RecordSeriesByProgramId and sends it through the client's cache-aware executor.
 * RecordSeriesResultHandler handles the response. onError instead fills listener with the error
 * and a resolved message and emits it as a success, so subscribers read the outcome from the
 * EmptyState.
 */
package app.api.request;

import android.net.Uri;
import android.text.TextUtils;

import api.model.purchase.AssetRequest;
import api.model.purchase.RecordingStatusResponse;
import app.tv.client.api.parser.GsonClassParser;
import api.requests.http.JsonPostRequest;
import app.network.Signer;
import com.calmetra.vodafonetv.repository.BadgingType;
import app.config.JsonUtils;
import app.access.control.CacheValidity;
import app.access.control.ApiConstants;
import app.catalog.ErrorHolder;
import app.checkout.result.state.EmptyState;
import app.config.AppConfig;
import app.kaltura.request.KalturaRequestManager;
import app.session.model.GatewayInitObj;
import app.settings.AppUtils2;

public class RecordSeriesRequest implements KalturaRequestManager.RequestCallback {

    public final RecordingsApi client;
    public final String seriesId;
    public final int programId;
    public final io.reactivex.SingleEmitter callback;
    public final EmptyState listener;

    public RecordSeriesRequest(RecordingsApi client, String seriesId, int programId,
                               EmptyState listener, io.reactivex.SingleEmitter callback) {

        this.client = client;
        this.seriesId = seriesId;
        this.programId = programId;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public void onSuccess(KalturaRequestManager.RetryRequest errorListener) {
        GatewayInitObj obj = AppUtils2.createInitObj(false, "RecordingsAPI", true);
        final String seriesId = this.seriesId;
        final int programId = this.programId;
        RecordSeriesResultHandler handler = new RecordSeriesResultHandler(listener, callback);

        String jsonURL = AppConfig.getProperties().getProperty("SessionGateway");

        Uri.Builder builder = new Uri.Builder();
        Uri uri = Uri.parse(jsonURL);
        // Copies scheme, authority, path and query from the SessionGateway URL, re-attaching any
        // fragment and dropping the leading slash, so the m parameter is added after the existing
        // query.
        Uri.Builder authorityBuilder = builder
            .scheme(uri.getScheme())
            .encodedAuthority(uri.getAuthority());
        String path = uri.getPath();
        String fragment = uri.getFragment();
        if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(fragment)) {
            path = path + "#" + fragment;
        }

        authorityBuilder.encodedPath(!TextUtils.isEmpty(path) && path.startsWith("/") ? path.substring(1, path.length()) : path);
        if (!TextUtils.isEmpty(uri.getEncodedQuery())) {
            builder.encodedQuery(uri.getEncodedQuery());
        }
        builder.appendQueryParameter("m", "RecordSeriesByProgramId");

        AssetRequest
            request = new AssetRequest();
        request.setInitObj(obj);
        // The program id is sent as the asset id, and seriesId is set as the version only when it
        // is non-empty.
        request.setAssetId(String.valueOf(programId));

        if (!TextUtils.isEmpty(seriesId)) {
            request.setVersion(seriesId);
        }

        // Signed over the method name and program id only; seriesId is not part of the signature.
        String signature = Signer.sign("RecordSeriesByProgramId", programId);

        JsonPostRequest postRequest = new JsonPostRequest(
            builder.toString(),
            null,
            BadgingType.MediaType.JSON.getContentType(),
            JsonUtils.toJson(request).getBytes(),
            signature,
            new GsonClassParser<>(RecordingStatusResponse.class),
            handler,
            errorListener);
        // The cache lifetime is looked up by request name before the request runs through the
        // client's cache-aware executor.
        postRequest.setCacheTtl(CacheValidity.getValidity(postRequest.requestName));
        client.executeWithCache(postRequest, postRequest.cacheTtl, true);
    }

    @Override
    public void onError(Exception error) {
        // The message is resolved for the record-series request type under request_http_error,
        // then stored as listener.result next to the raw exception before emitting.
        ErrorHolder errorInfo = ApiConstants.resolveMessageForTypeWithError(
            ApiConstants.ApiRequestType.KALTURA_RECORD_SERIES_BY_PROGRAM_ID, "request_http_error", error);
        listener.success = false;
        listener.error = error;
        listener.result = errorInfo;
        callback.onSuccess(listener);
    }
}
