/*
 * Reports a network error by filling the shared result with the VolleyError, clearing its payload
 * and marking failure. It then emits the result through onSuccess, so subscribers see the error
 * inside the result rather than as a Single error.
 */
package app.api.request;

import com.android.volley.VolleyError;

import app.checkout.result.CheckoutResult;
import io.reactivex.SingleEmitter;

public final class VolleyErrorListener implements com.android.volley.Response.ErrorListener {
    public final FavoritesService.EmptyResultHolder result;
    public final SingleEmitter emitter;

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        CheckoutResult checkoutResult = this.result;
        checkoutResult.success = false;
        checkoutResult.error = volleyError;
        checkoutResult.result = null;
        this.emitter.onSuccess(checkoutResult);
    }

    public VolleyErrorListener(FavoritesService.EmptyResultHolder result, SingleEmitter emitter) {
        this.result = result;
        this.emitter = emitter;
    }
}
