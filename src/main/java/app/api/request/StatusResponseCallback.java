/*
 * Volley listener that reads the mode of a FilterHolder response into a shared
 * PurchaseActionResult and emits it. The first ApiStatus value is success, and any other value
 * goes to holder.complete with a failure exception. A null response or mode is a plain failure.
 */
package app.api.request;

import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;

import app.tvapi.model.FilterHolder;
import app.tvapi.model.ApiStatus;
import io.reactivex.SingleEmitter;

import java.util.Objects;

public final class StatusResponseCallback
        implements com.android.volley.Response.Listener {
    @Override public final void onResponse(Object param)
    {
        SubscriptionRequestTask service = this.service;
        PurchaseService.PurchaseActionResult holder = this.holder;
        SingleEmitter emitter = this.emitter;
        FilterHolder response = (FilterHolder) param;
        // Fails with NullPointerException if the task or its serviceManager is null, before the
        // response is read.
        Objects.requireNonNull(service.serviceManager);
        ApiStatus mode;
        // mode is assigned inside the condition, so it is only read after the null-response check
        // passes.
        if (response != null && (mode = response.mode) != null) {
            // Only the first status value counts as success
            if (mode.ordinal() != 0) {
                InvalidResponseException exception = new InvalidResponseException("Failed");
                holder.complete(response.mode, exception, null);
            } else {
                holder.success = true;
            }
        } else {
            InvalidResponseException exception = new InvalidResponseException("Failed");
            holder.success = false;
            holder.error = exception;
            holder.result = null;
        }

        // Every branch ends here, so failures arrive through onSuccess and callers must check
        // holder.success.
        emitter.onSuccess(holder);
    }

    public final SubscriptionRequestTask service;
    public final PurchaseService.PurchaseActionResult holder;
    public final SingleEmitter emitter;

    public StatusResponseCallback(SubscriptionRequestTask service, PurchaseService.PurchaseActionResult holder, SingleEmitter emitter)
    {
        this.service = service;
        this.holder = holder;
        this.emitter = emitter;
    }
}
