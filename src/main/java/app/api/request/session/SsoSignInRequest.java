/*
 * Declares the SSOSignIn gateway request. It fixes the operation name and hands the URL, content
 * type, body, signature, a Gson parser for LoginResponse and the listeners to ApiRequest.
 */
package app.api.request.session;

import app.api.model.LoginResponse;
import com.android.volley.Response;
import app.tv.client.api.parser.GsonClassParser;
import app.network.ApiRequest;

import java.util.Map;

public class SsoSignInRequest extends ApiRequest<LoginResponse> {

    public SsoSignInRequest(String m, Map<String, String> http_headers, String mime_type, byte[] body, String postSign, GsonClassParser<LoginResponse> responseParser, Response.Listener<LoginResponse> onFetchSuccess, Response.ErrorListener onFetchError) {
        super("SSOSignIn", 1, m, null, mime_type, body, postSign, responseParser, onFetchSuccess, onFetchError);
    }
}
