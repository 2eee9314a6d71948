package com.calmetra.vodafonetv.lib.exception;

import com.android.volley.VolleyError;

/**
 * A network error caused by a host name that could not be resolved.
 */
public class UnknownHostExceptionError extends VolleyError {

    public UnknownHostExceptionError(Throwable cause) {
        super(cause);
    }
}
