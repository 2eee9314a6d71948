/*
 * Authentication request bound to the "authentication/v1/pin" service; the caller's path is passed
 * on as the url and the method is fixed at 1.
 */
package api.requests.auth;

import api.model.ResponseCallback;
import e.h.d.k.d.e.response.LoginResponse;
import com.android.volley.Response;

import java.util.Map;

public class PinRequest extends AuthRequest {

    private static final String SERVICE = "authentication/v1/pin";

    public PinRequest(String path, Map<String, String> headers, String contentType, byte[] body, String ks,
                      ResponseCallback<LoginResponse> responseCallback, Response.ErrorListener errorListener) {
        super(SERVICE, 1, path, null, contentType, body, ks, responseCallback, errorListener);
    }

}
