/*
 * Declares the SignOut gateway request. It fixes the operation name and forwards the caller's
 * header map, URL, content type, body, signature, parser and listeners to ApiRequest.
 */
package app.api.request.session;

import app.tv.client.api.parser.StringParser;
import com.android.volley.Response;
import app.network.ApiRequest;

import java.util.Map;

/**
 * The response is returned as a string through StringParser.
 */
public class SignOutRequest extends ApiRequest<String> {

    public SignOutRequest(String m, Map<String, String> http_headers, String mime_type, byte[] body, String postSign, StringParser responseParser, Response.Listener<String> onFetchSuccess, Response.ErrorListener onFetchError) {
        super("SignOut", 1, m, http_headers, mime_type, body, postSign, responseParser, onFetchSuccess, onFetchError);
    }
}
