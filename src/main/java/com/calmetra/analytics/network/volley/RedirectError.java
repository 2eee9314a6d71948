package com.calmetra.analytics.network.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

/**
 * Error thrown in case an HTTP redirection is returned.
 */
public class RedirectError extends VolleyError {

    public RedirectError() {
    }

    /**
     * Keeps the redirect response in networkResponse so the error handler can inspect it.
     */
    public RedirectError(NetworkResponse response) {
        super(response);
    }
}
