/*
 * Authentication request bound to the "authentication/v1/credentials" service with method 1; the
 * caller's path becomes the base url argument, and null goes up for headers.
 */
package api.requests.auth;

import api.model.ResponseCallback;
import e.h.d.k.d.e.response.LoginResponse;
import com.android.volley.Response;

import java.util.Map;

public class CredentialsRequest extends AuthRequest {

    private static final String SERVICE = "authentication/v1/credentials";

    public CredentialsRequest(String path, Map<String, String> headers, String contentType, byte[] body, String ks,
                              ResponseCallback<LoginResponse> responseCallback, Response.ErrorListener errorListener) {
        super(SERVICE, 1, path, null, contentType, body, ks, responseCallback, errorListener);
    }

}
