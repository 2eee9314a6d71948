/*
 * Declares a string-typed API request named "Certificate". It fetches a URL with the given headers
 * and hands the body, parsed by StringParser, to the Volley listeners.
 */
package app.auth.session;

import java.util.Map;

import app.tv.client.api.parser.StringParser;
import app.network.ApiRequest;

public class CertificateRequest extends ApiRequest<String> {

    public CertificateRequest(String url, Map<String, String> headers,
            com.android.volley.Response.Listener<String> listener,
            com.android.volley.Response.ErrorListener errorListener, String reqTag) {
        super("Certificate", 0, url, headers, null, null, reqTag,
                new StringParser(), listener, errorListener);
    }
}
