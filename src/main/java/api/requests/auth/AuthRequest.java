/*
 * Base for the authentication calls: passes every argument to ResultRequest and fixes the parser
 * to a Gson parser for LoginResponse.
 */
package api.requests.auth;

import api.model.ResponseCallback;
import api.model.ResultRequest;
import e.h.d.k.d.e.response.LoginResponse;
import app.tv.client.api.parser.GsonClassParser;
import com.android.volley.Response;

import java.util.Map;

public class AuthRequest extends ResultRequest<LoginResponse> {


    /**
     * Subclasses pass their service name as path and the caller's URL as url.
     */
    public AuthRequest(String path, int method, String url, Map<String, String> headers, String contentType, byte[] body, String ks, ResponseCallback<LoginResponse> responseCallback, Response.ErrorListener errorListener) {
        super(path, method, url, headers, contentType, body, ks, new GsonClassParser<LoginResponse>(LoginResponse.class), responseCallback, errorListener);
    }

}
