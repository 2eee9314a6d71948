/*
 * Volley error listener that records the VolleyError in a list result holder, marks it failed and
 * clears its result. It then emits the holder through onSuccess, so the failure reaches
 * subscribers as a value rather than as an error signal.
 */
package app.api.request;

import com.android.volley.VolleyError;

import io.reactivex.SingleEmitter;

public final class ErrorResponseHandler2 implements com.android.volley.Response.ErrorListener {
    private final ResponseHolders.ListResultHolder resultHolder;
    private final SingleEmitter callback;

    public ErrorResponseHandler2(ResponseHolders.ListResultHolder listResultHolder, SingleEmitter cb) {
        this.resultHolder = listResultHolder;
        this.callback = cb;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        this.resultHolder.success = false;
        this.resultHolder.error = error;
        this.resultHolder.result = null;
        this.callback.onSuccess(this.resultHolder);
    }
}
