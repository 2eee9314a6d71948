package app.api.request;

import io.reactivex.SingleEmitter;

/**
 * Completes a sign-out: any answer of the gateway, even an empty one, counts as success, and the
 * holder is emitted.
 */
public final class StringResultCallback implements com.android.volley.Response.Listener<String> {
    public final FavoritesService.EmptyResultHolder holder;
    public final SingleEmitter emitter;

    public StringResultCallback(FavoritesService.EmptyResultHolder holder, SingleEmitter emitter) {
        this.holder = holder;
        this.emitter = emitter;
    }

    @Override
    public final void onResponse(String response) {
        holder.success = true;
        emitter.onSuccess(holder);
    }
}
