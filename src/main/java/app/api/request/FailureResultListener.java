package app.api.request;

import com.android.volley.VolleyError;
import com.android.volley.Response;

/**
 * Failure listener that marks the result as failed.
 */
public final class FailureResultListener implements Response.ErrorListener {

    /**
     * Results wrapper.
     */
    public final ResponseHolders.StringResultHolder result;

    public FailureResultListener(ResponseHolders.StringResultHolder result) {
        this.result = result;
   }

    /**
     * Callback method that an error has occurred.
     *
     * @param volleyError Error details.
     */
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // This only marks the shared result as failed and emits nothing; whoever shares the result
        // decides when it is reported.
        result.success = false;
        result.error = volleyError;
        result.result = null;
    }
}
