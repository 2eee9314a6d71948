/*
 * Wraps a Volley error listener and, on any error, calls it with a new VolleyError instead of the
 * one received; the wrapped listener must be non-null.
 */
package app.device.registration;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorListenerWrapper
implements Response.ErrorListener {
    public final Response.ErrorListener listener;

    public ErrorListenerWrapper(Response.ErrorListener listener2) {
        this.listener = listener2;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        this.listener.onErrorResponse(new VolleyError());
    }
}
