package app.api.request;

import analytics.config.RemoteConfig;
import com.android.volley.VolleyError;
import e.b.b.l_2;
import g.a.o_2;
import g.a.v.e.d.a.a_2;

/**
 * Failure listener that emits a new empty config.
 */
public final class FallbackErrorListener implements l_2.a {


    /**
     * Reference to result emitter.
     */
    public final o_2 emitter;

    public FallbackErrorListener(o_2 emitter) {
        this.emitter = emitter;
    }

    /**
     * Callback method that an error has occurred.
     *
     * @param volleyError Error details.
     */
    @Override
    public final void b(VolleyError volleyError) {
        // Any request failure yields a default-constructed config instead of an error, so
        // subscribers always receive a value.
        RemoteConfig config = new RemoteConfig();
        ((a_2) emitter).b(config);
    }
}
