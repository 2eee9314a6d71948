/*
 * A Volley error listener for channel requests. It marks the shared ChannelResult failed, stores
 * the VolleyError, clears the message, and emits the result through onSuccess, so the Single
 * completes normally and callers must check result.success.
 */
package app.api.request;

import com.android.volley.VolleyError;

public final class ErrorResponseHandler implements com.android.volley.Response.ErrorListener {
    public final MenuRequestManager.ChannelResult result;
    public final io.reactivex.SingleEmitter callback;

    public ErrorResponseHandler(MenuRequestManager.ChannelResult result, io.reactivex.SingleEmitter callback) {
        this.result = result;
        this.callback = callback;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        result.success = false;
        result.error = volleyError;
        // The message is cleared so no earlier value survives into the failed result.
        result.result = null;
        callback.onSuccess(result);
    }
}
