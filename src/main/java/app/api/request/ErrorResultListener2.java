package app.api.request;

import com.android.volley.VolleyError;

import app.checkout.result.CheckoutResult;

public final class ErrorResultListener2 implements com.android.volley.Response.ErrorListener {
    public final ResponseHolders.ContentResultHolder resultHolder;
    public final io.reactivex.SingleEmitter observer;

    public ErrorResultListener2(ResponseHolders.ContentResultHolder p, io.reactivex.SingleEmitter p2) {
        this.resultHolder = p;
        this.observer = p2;
    }

    /**
     * On a Volley failure, the VolleyError itself is stored as error and result is cleared. success
     * is false before onSuccess.
     */
    @Override
    public final void onErrorResponse(VolleyError p1) {
        CheckoutResult result = this.resultHolder;
        io.reactivex.SingleEmitter emitter = this.observer;
        result.success = false;
        result.error = p1;
        result.result = null;
        emitter.onSuccess(result);
    }
}
