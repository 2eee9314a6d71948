/*
 * Wraps an error listener and forwards each error to it as a new, empty VolleyError in place of
 * the one received.
 */
package app.auth.session;

import com.android.volley.VolleyError;


public final class ErrorRelay implements com.android.volley.Response.ErrorListener {
    public final com.android.volley.Response.ErrorListener delegate;

    public ErrorRelay(com.android.volley.Response.ErrorListener onError) {
        this.delegate = onError;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        this.delegate.onErrorResponse(new VolleyError());
    }
}
