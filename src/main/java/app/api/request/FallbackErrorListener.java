package app.api.request;

import analytics.config.RemoteConfig;
import com.android.volley.VolleyError;
import com.android.volley.Response;
import io.reactivex.SingleEmitter;

/**
 * Failure listener that emits a new empty config.
 */
public final class FallbackErrorListener implements Response.ErrorListener {


    /**
     * Reference to result emitter.
     */
    public final SingleEmitter emitter;

    public FallbackErrorListener(SingleEmitter emitter) {
        this.emitter = emitter;
    }

    /**
     * Callback method that an error has occurred.
     *
     * @param volleyError Error details.
     */
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Any request failure yields a default-constructed config instead of an error, so
        // subscribers always receive a value.
        RemoteConfig config = new RemoteConfig();
        emitter.onSuccess(config);
    }
}
