/*
 * A Volley error that wraps a given exception and exposes a public, settable HTTP status code
 * field.
 */
package com.calmetra.analytics.network.request;

import com.android.volley.VolleyError;

public class RequestException extends VolleyError{

	public int httpStatusCode;

	public RequestException(Exception e){
		super(e);
	}
}
