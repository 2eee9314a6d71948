/*
 * A Volley listener that emits the response as a String.
 */
package app.api.request;

import io.reactivex.SingleEmitter;

public final class StringResultForwarder implements com.android.volley.Response.Listener {
    public final SingleEmitter callback;

    @Override
    public final void onResponse(Object result) {
        SingleEmitter emitter = this.callback;
        String s = (String) result;
        // A null body becomes an empty string, because RxJava 2 emitters turn a null success value
        // into an error.
        if (s == null) {
            s = "";
        }
        emitter.onSuccess(s);
    }

    public StringResultForwarder(SingleEmitter callback) {
        this.callback = callback;
    }
}
