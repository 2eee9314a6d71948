/*
 * Copies a string response into the shared StringResultHolder and always completes the emitter
 * through onSuccess.
 */
package app.api.request;

import io.reactivex.SingleEmitter;

public final class StringResponseListener implements com.android.volley.Response.Listener {
    public final ResponseHolders.StringResultHolder callback;
    public final SingleEmitter listener;

    public StringResponseListener(ResponseHolders.StringResultHolder callback, SingleEmitter listener) {
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public final void onResponse(Object dat) {
        String data = (String) dat;
        if (data != null) {
            callback.success = true;
            callback.value = data;
            listener.onSuccess(callback);
        } else {
            // A null response resets the holder with neither result nor error. Subscribers
            // therefore see a failure without a cause.
            callback.reset(null, null);
            listener.onSuccess(callback);
        }
    }
}
