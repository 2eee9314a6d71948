package app.auth.session;

import com.android.volley.VolleyError;

import app.net.ResponseHandler;

/**
 * Relays failures to another ErrorListener. The original error is never passed on.
 */
public final class ErrorRelay implements ResponseHandler.ErrorListener {
    public final ResponseHandler.ErrorListener delegate;

    public ErrorRelay(ResponseHandler.ErrorListener onError) {
        this.delegate = onError;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // The delegate always gets a new, empty VolleyError, so nothing from the original error
        // reaches it.
        this.delegate.onErrorResponse(new VolleyError());
    }
}
