/*
 * A Volley listener that finishes a Single with a filled ListResultHolder as soon as the login
 * response arrives.
 */
package app.api.request;

import app.api.model.LoginResponse;
import io.reactivex.SingleEmitter;

public final class ResultForwarder implements com.android.volley.Response.Listener {
    public final ResponseHolders.ListResultHolder target;
    public final String key;
    public final SingleEmitter callback;

    /**
     * Stores the LoginResponse in the holder, sets success to true and passes the holder to
     * callback.b.
     */
    @Override
    public final void onResponse(Object result) {
        ResponseHolders.ListResultHolder holder = this.target;
        SingleEmitter emitter = this.callback;
        // A null response is stored as null items; a response that is not a LoginResponse throws
        // ClassCastException here.
        LoginResponse response = (LoginResponse) result;
        holder.success = true;
        holder.items = response;
        emitter.onSuccess(holder);
    }

    public ResultForwarder(ResponseHolders.ListResultHolder target, String key, SingleEmitter callback) {
        this.target = target;
        this.key = key;
        this.callback = callback;
    }
}
