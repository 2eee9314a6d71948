package app.api.request;

import com.android.volley.VolleyError;
import e.b.b.l_2;
import g.a.o_2;
import g.a.v.e.d.a.a_2;

/**
 * Failure listener that emits the failed result.
 */
public final class ErrorResultListener implements l_2.a {

    /**
     * Results wrapper.
     */
    public final ResponseHolders.ContentResultHolder result;

    /**
     * Reference to result emitter.
     */
    public final o_2 emitter;

    public ErrorResultListener(ResponseHolders.ContentResultHolder result, o_2 emitter) {
        this.result = result;
        this.emitter = emitter;
   }

    /**
     * Callback method that an error has occurred.
     *
     * @param volleyError Error details.
     */
    @Override
    public final void b(VolleyError volleyError) {
        // Network failures carry no resolved message, only the raw Volley error. The result is
        // still emitted, so the subscriber receives a value.
        result.success = false;
        result.error = volleyError;
        result.errorHolder = null;
        ((a_2) emitter).b(result);
    }
}
