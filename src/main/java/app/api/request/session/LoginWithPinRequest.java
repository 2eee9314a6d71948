/*
 * Declares the LoginWithPIN gateway request. It fixes the operation name and passes the caller's
 * URL, content type, body, signature, Gson parser for UserResponse and listeners to ApiRequest.
 */
package app.api.request.session;

import app.api.model.UserResponse;
import com.android.volley.Response;
import app.tv.client.api.parser.GsonClassParser;
import app.network.ApiRequest;

import java.util.Map;

public class LoginWithPinRequest extends ApiRequest<UserResponse> {

    public LoginWithPinRequest(String m, Map<String, String> http_headers, String mime_type, byte[] body, String postSign, GsonClassParser<UserResponse> responseParser, Response.Listener<UserResponse> onFetchSuccess, Response.ErrorListener onFetchError) {
        super("LoginWithPIN", 1, m, null, mime_type, body, postSign, responseParser, onFetchSuccess, onFetchError);
    }
}
