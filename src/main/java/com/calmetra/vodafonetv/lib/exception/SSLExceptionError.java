package com.calmetra.vodafonetv.lib.exception;

import com.android.volley.VolleyError;

/**
 * A network error caused by a failed SSL handshake or certificate check.
 */
public class SSLExceptionError extends VolleyError {

    public SSLExceptionError(Throwable cause) {
        super(cause);
    }
}
