package app.api.request;

import com.android.volley.VolleyError;
import com.android.volley.Response;
import io.reactivex.SingleEmitter;

/**
 * Failure listener that emits the failed result.
 */
public final class ErrorResultListener implements Response.ErrorListener {

    /**
     * Results wrapper.
     */
    public final ResponseHolders.ContentResultHolder result;

    /**
     * Reference to result emitter.
     */
    public final SingleEmitter emitter;

    public ErrorResultListener(ResponseHolders.ContentResultHolder result, SingleEmitter emitter) {
        this.result = result;
        this.emitter = emitter;
   }

    /**
     * Callback method that an error has occurred.
     *
     * @param volleyError Error details.
     */
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Network failures carry no resolved message, only the raw Volley error. The result is
        // still emitted, so the subscriber receives a value.
        result.success = false;
        result.error = volleyError;
        result.result = null;
        emitter.onSuccess(result);
    }
}
