package app.api.request;

import com.android.volley.VolleyError;
import e.b.b.l_2;

/**
 * Failure listener that marks the result as failed.
 */
public final class FailureResultListener implements l_2.a {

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
    public final void b(VolleyError volleyError) {
        // This only marks the shared result as failed and emits nothing; whoever shares the result
        // decides when it is reported.
        result.success = false;
        result.error = volleyError;
        result.errorHolder = null;
    }
}
