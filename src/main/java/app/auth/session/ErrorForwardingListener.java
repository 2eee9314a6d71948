/*
 * Forwards every Volley error to the wrapped listener as a new empty VolleyError, so the received
 * error's cause and response are not passed on.
 */
package app.auth.session;

import com.android.volley.VolleyError;

public final class ErrorForwardingListener implements com.android.volley.Response.ErrorListener {
    public final com.android.volley.Response.ErrorListener delegate;

    public ErrorForwardingListener(com.android.volley.Response.ErrorListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        delegate.onErrorResponse(new VolleyError());
    }
}
