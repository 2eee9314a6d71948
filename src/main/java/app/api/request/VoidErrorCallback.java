package app.api.request;

import app.catalog.ScreenConfig;
import com.android.volley.VolleyError;
import io.reactivex.SingleEmitter;

/**
 * Failure listener of the first-time-user config: the error is dropped and an empty config is
 * emitted, as for a missing answer.
 */
public final class VoidErrorCallback implements com.android.volley.Response.ErrorListener {
    public final SingleEmitter emitter;

    public VoidErrorCallback(SingleEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        emitter.onSuccess(new ScreenConfig());
    }
}
