/*
 * Reads a subscribe-pack transaction reply into the shared purchase result and always emits it as
 * a success of the Single. The status code's enum position decides the outcome: positions 0, 8, 11
 * and 13 count as success. Any other position, a null reply or a null status marks the result
 * failed with a resolved error message.
 */
package app.api.request;

import app.tvapi.model.TransactionResponse;
import app.catalog.ErrorHolder;
import app.access.control.ApiConstants;
import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;
import com.android.volley.Response;
import io.reactivex.SingleEmitter;

import java.util.Objects;

/**
 * Response listener for subscribe pack requests.
 */
public final class SubscribePackResponseListener implements Response.Listener {

    /**
     * Request manager.
     */
    public final MediaFileChargeTask task;

    /**
     * Results wrapper.
     */
    public final PurchaseService.PurchaseActionResult result;

    /**
     * Reference to result emitter.
     */
    public final SingleEmitter emitter;

    public SubscribePackResponseListener(MediaFileChargeTask task, PurchaseService.PurchaseActionResult result, SingleEmitter emitter) {
        this.task = task;
        this.result = result;
        this.emitter = emitter;
    }

    /**
     * Callback method that an response has been parsed into the provided Object type.
     *
     * @param response Parsed response object.
     */
    @Override
    public final void onResponse(Object response) {
        TransactionResponse transactionResponse = (TransactionResponse) response;
        // Fails fast with a NullPointerException when the task has no service, before the reply is
        // examined and before anything is emitted.
        Objects.requireNonNull(task.service);
        if (transactionResponse != null && transactionResponse.getStatusCode() != null) {
            int ordinal = transactionResponse.getStatusCode().ordinal();
            // Because the test uses ordinal(), it depends on the declaration order of the status
            // enum, and reordering its constants changes which codes pass.
            if (ordinal != 0 && ordinal != 8 && ordinal != 11 && ordinal != 13) {
                InvalidResponseException exception = new InvalidResponseException("Failed");
                ErrorHolder errorHolder = ApiConstants.resolveMessageForStatus(ApiConstants.ApiRequestType.KALTURA_SUBSCRIBE_PACK, transactionResponse.getStatusCode());
                result.success = false;
                result.error = exception;
                result.result = errorHolder;
            } else {
                result.success = true;
            }
        } else {
            InvalidResponseException exception = new InvalidResponseException("Failed");
            ErrorHolder errorHolder = ApiConstants.resolveMessageForStatus(ApiConstants.ApiRequestType.KALTURA_SUBSCRIBE_PACK, null);
            result.success = false;
            result.error = exception;
            result.result = errorHolder;
        }
        emitter.onSuccess(result);
    }
}
