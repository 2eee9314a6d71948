package app.api.request;

import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;

import io.reactivex.SingleEmitter;

/**
 * Reads the answer of a profile data write: true means the data was changed. A missing answer
 * fails the holder; the holder is emitted in every case.
 */
public final class BooleanResultCallback implements com.android.volley.Response.Listener<Boolean> {
    public final FavoritesService.ProfileResultHolder holder;
    public final SingleEmitter emitter;

    public BooleanResultCallback(FavoritesService.ProfileResultHolder holder, SingleEmitter emitter) {
        this.holder = holder;
        this.emitter = emitter;
    }

    @Override
    public final void onResponse(Boolean response) {
        if (response != null) {
            holder.success = true;
            holder.changed = response;
        } else {
            holder.success = false;
            holder.error = new InvalidResponseException("Empty response");
            holder.result = null;
        }
        emitter.onSuccess(holder);
    }
}
