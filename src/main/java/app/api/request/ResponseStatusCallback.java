/*
 * Volley listener that turns a TransactionResponse into the outcome of a shared
 * PurchaseActionResult and emits it. A status code in one of four accepted ordinal positions marks
 * success. Any other code is passed to holder.complete with a failure exception. A missing
 * response or status code is recorded as a plain failure.
 */
package app.api.request;

import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;

import app.tvapi.model.TransactionResponse;
import io.reactivex.SingleEmitter;

import java.util.Objects;

public final class ResponseStatusCallback implements com.android.volley.Response.Listener {
    @Override
    public final void onResponse(Object param) {
        SubscriptionRequestTask service = this.service;
        PurchaseService.PurchaseActionResult holder = this.holder;
        SingleEmitter emitter = this.emitter;
        TransactionResponse response = (TransactionResponse) param;
        // Throws NullPointerException if the task or its serviceManager is null, before the
        // response is examined.
        Objects.requireNonNull(service.serviceManager);
        if (response != null && response.getStatusCode() != null) {
            // The check depends on enum declaration order, so reordering the status enum changes
            // which codes succeed.
            int ordinal = response.getStatusCode().ordinal();
            // These status positions count as success
            if (ordinal != 0 && ordinal != 8 && ordinal != 11 && ordinal != 13) {
                InvalidResponseException exception = new InvalidResponseException("Failed");
                holder.complete(response.getStatusCode(), exception, null);
            } else {
                holder.success = true;
            }
        } else {
            InvalidResponseException exception = new InvalidResponseException("Failed");
            holder.success = false;
            holder.error = exception;
            holder.result = null;
        }

        emitter.onSuccess(holder);
    }

    public final SubscriptionRequestTask service;
    public final PurchaseService.PurchaseActionResult holder;
    public final SingleEmitter emitter;

    public ResponseStatusCallback(SubscriptionRequestTask service, PurchaseService.PurchaseActionResult holder, SingleEmitter emitter)
    {
        this.service = service;
        this.holder = holder;
        this.emitter = emitter;
    }
}
