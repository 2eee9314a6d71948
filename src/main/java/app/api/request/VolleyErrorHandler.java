/*
 * Turns a Volley network error into a failed ListResultHolder with the VolleyError as its cause
 * and no result. The holder is delivered through onSuccess, so subscribers read the failure from
 * the holder rather than from an Rx error.
 */
package app.api.request;

import com.android.volley.VolleyError;
import io.reactivex.SingleEmitter;

public final class VolleyErrorHandler implements com.android.volley.Response.ErrorListener {
    public final ResponseHolders.ListResultHolder holder;
    public final SingleEmitter listener;

    public VolleyErrorHandler(ResponseHolders.ListResultHolder holder, SingleEmitter listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onErrorResponse(VolleyError response) {
        holder.success = false;
        holder.error = response;
        holder.result = null;
        listener.onSuccess(holder);
    }
}
