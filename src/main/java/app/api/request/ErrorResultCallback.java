package app.api.request;

import com.android.volley.VolleyError;

import app.checkout.result.CheckoutResult;
import io.reactivex.SingleEmitter;

/**
 * Volley error listener. It stores the VolleyError as the error and emits the failed result.
 */
public final class ErrorResultCallback implements com.android.volley.Response.ErrorListener {
    public final CheckoutResult result;
    public final SingleEmitter emitter;

    public ErrorResultCallback(CheckoutResult result, SingleEmitter emitter) {
        this.result = result;
        this.emitter = emitter;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        result.success = false;
        result.error = volleyError;
        result.result = null;
        emitter.onSuccess(result);
    }
}
