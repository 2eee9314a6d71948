package app.api.request;

import com.android.volley.VolleyError;

import app.checkout.result.CheckoutResult;
import network.ResponseHandler;
import reactive.Emitter;
import reactive.internal.EmitterImpl;

/**
 * Network failure path. It marks the shared result failed, stores the Volley error as the cause,
 * clears the value and emits it.
 */
public final class VolleyErrorListener implements ResponseHandler.ErrorListener {
    public final FavoritesService.EmptyResultHolder result;
    public final Emitter emitter;

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        CheckoutResult checkoutResult = this.result;
        checkoutResult.success = false;
        checkoutResult.error = volleyError;
        checkoutResult.result = null;
        ((EmitterImpl) this.emitter).emit(checkoutResult);
    }

    public VolleyErrorListener(FavoritesService.EmptyResultHolder result, Emitter emitter) {
        this.result = result;
        this.emitter = emitter;
    }
}
