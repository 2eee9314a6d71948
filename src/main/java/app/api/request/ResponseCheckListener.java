package app.api.request;

import app.tvapi.model.ApiStatus;
import app.tvapi.model.FilterHolder;
import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;
import com.android.volley.Response;
import io.reactivex.SingleEmitter;

import java.util.Objects;

/**
 * Response listener that checks the response status.
 */
public final class ResponseCheckListener implements Response.Listener {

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

    public ResponseCheckListener(MediaFileChargeTask task, PurchaseService.PurchaseActionResult result, SingleEmitter emitter) {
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
        FilterHolder holder = (FilterHolder) response;
        // Fails fast with a NullPointerException when the task has no service, before anything is
        // emitted.
        Objects.requireNonNull(task.service);
        ApiStatus status;
        if (holder != null && (status = holder.mode) != null) {
            // Any status whose ordinal is not 0 counts as a failure. The status is passed on with
            // no further details.
            if (status.ordinal() != 0) {
                result.complete(holder.mode, null, null);
            } else {
                result.success = true;
            }
        } else {
            // A null holder or a null status is reported as an invalid response with no resolved
            // message.
            InvalidResponseException exception = new InvalidResponseException("Empty response");
            result.success = false;
            result.error = exception;
            result.result = null;
        }
        emitter.onSuccess(result);
    }
}
