/*
 * Completes the emitter with the received ScreenConfig. A null response is replaced by a
 * default-constructed ScreenConfig, so subscribers never receive null from this listener.
 */
package app.api.request;

import app.catalog.ScreenConfig;
import io.reactivex.SingleEmitter;

public final class ScreenConfigListener implements com.android.volley.Response.Listener {
    public final SingleEmitter listener;

    public ScreenConfigListener(SingleEmitter listener) {
        this.listener = listener;
    }

    @Override
    public final void onResponse(Object dat) {
        ScreenConfig data = (ScreenConfig) dat;
        if (data == null) data = new ScreenConfig();
        listener.onSuccess(data);
    }
}
