/*
 * Callback for a Kaltura retry request that deletes one recorded asset. On success it builds a
 * delete request whose response goes to DeleteRecordingCallback; on error it writes the failure
 * into the shared RetryState. Both paths finish through the emitter's onSuccess, so callers check
 * the result's success flag instead of receiving an Rx error.
 */
package app.api.request;

import java.util.Objects;

import app.api.request.catalog.DeleteRecordingApiRequest;
import app.catalog.ErrorHolder;
import app.access.control.ApiConstants;
import app.access.control.CacheValidity;
import app.kaltura.request.KalturaRequestManager;
import app.checkout.result.CheckoutResult;
import app.checkout.result.state.RetryState;
import app.settings.AppUtils2;

public class DeleteRecordingTask implements KalturaRequestManager.RequestCallback {
    public final RecordingsApi service;
    public final String assetId;
    public final RetryState resultHolder;
    public final io.reactivex.SingleEmitter emitter;

    public DeleteRecordingTask(RecordingsApi service, String assetId, RetryState resultHolder, io.reactivex.SingleEmitter emitter) {
        this.service = service;
        this.assetId = assetId;
        this.resultHolder = resultHolder;
        this.emitter = emitter;
    }

    @Override
    public void onError(Exception exception) {
        // The message is resolved for the delete-recording request type, using the
        // request_http_error key together with the exception itself.
        ErrorHolder errorInfo = ApiConstants.resolveMessageForTypeWithError(
           ApiConstants.ApiRequestType.KALTURA_DELETE_ASSET_RECORDING,
           "request_http_error", exception);
        CheckoutResult result = this.resultHolder;
        result.success = false;
        result.error = exception;
        result.result = errorInfo;
        this.emitter.onSuccess(this.resultHolder);
    }

    @Override
    public void onSuccess(KalturaRequestManager.RetryRequest retryConfig) {
        RecordingsApi api = this.service;
        Objects.requireNonNull(api);
        boolean isLoggedUser = false;
        DeleteRecordingApiRequest deleteRequest = DeleteRecordingApiRequest
           .create(AppUtils2.buildSession(isLoggedUser, "RecordingsAPI", true), this.assetId,
              new DeleteRecordingCallback(this.resultHolder, this.emitter), retryConfig);
        // The cache lifetime is looked up by the request's own name before execution, so the TTL
        // given to executeWithCache matches this request type.
        deleteRequest.setCacheTtl(CacheValidity.getPropertyInt(deleteRequest.requestName));
        api.executeWithCache(deleteRequest, deleteRequest.cacheTtl, true);
    }
}
