/*
 * Turns a logout response into the shared empty result holder and always emits it through the
 * Single's success channel, so callers read the outcome from the holder's fields rather than from
 * an error signal.
 */
package app.api.request;

import app.phoenix.model.PhoenixErrorResponse;
import api.model.ResponseCallback;
import e.h.d.k.d.e.response.LogoutResponse;
import io.reactivex.SingleEmitter;

/**
 * Response handler for {@link LogoutResponse} results.
 */
public class LogoutResponseCallback extends ResponseCallback {

    /**
     * Holder of task results.
     */
    public final FavoritesService.EmptyResultHolder holder;

    /**
     * Reference to result observer.
     */
    public final SingleEmitter emitter;

    public LogoutResponseCallback(FavoritesService service, Class type, FavoritesService.EmptyResultHolder holder, SingleEmitter emitter) {
        super(type);
        this.holder = holder;
        this.emitter = emitter;
    }

    @Override
    public void onError(PhoenixErrorResponse error) {
        // A null error still yields an exception with a fixed message, so the holder never carries
        // a null error on this path.
        Exception exception = new Exception(error != null ? error.getMessage() : "No error message");
        holder.success = false;
        holder.error = exception;
        holder.result = null;
        emitter.onSuccess(holder);
    }

    @Override
    public void onSuccess(Object response) {
        LogoutResponse typedResponse = (LogoutResponse) response;
        // The success field mirrors the response's result flag, while the error and result fields
        // are left as they were.
        holder.success = typedResponse.isResult();

        emitter.onSuccess(holder);
    }
}
