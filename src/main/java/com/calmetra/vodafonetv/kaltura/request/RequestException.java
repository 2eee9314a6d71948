/*
 * Volley error wrapping another exception, with a public HTTP status code that stays 0 unless
 * assigned.
 */
package com.calmetra.vodafonetv.kaltura.request;

import com.android.volley.VolleyError;

public class RequestException extends VolleyError {

    public int httpStatusCode;

    public RequestException(Exception ex) {
        super(ex);
    }

}
