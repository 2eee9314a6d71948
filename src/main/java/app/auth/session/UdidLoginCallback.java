/*
 * Receives the API gateway UDID login response for a UdidLoginRequest and releases the token held
 * under url on both outcomes. Error responses and failed checks go to the parent's
 * handleLoginError. A response that passes processLoginResponse is handed, with its result, to
 * handleLoginResponse, which may go on to switch profiles.
 */
package app.auth.session;

import com.android.volley.VolleyError;

import app.access.control.ApiConstants;
import app.access.control.AppConfigProvider;
import api.model.ResponseCallback;
import e.h.d.k.d.e.response.LoginResponse;
import app.catalog.ErrorHolder;
import app.phoenix.model.PhoenixErrorResponse;

public class UdidLoginCallback extends ResponseCallback {
    public final UdidLoginRequest parent;
    public final String url;

    public UdidLoginCallback(UdidLoginRequest parent, Class loginResponseClass, String url) {
        super(loginResponseClass);
        this.parent = parent;
        this.url = url;
    }

    @Override
    public void onError(PhoenixErrorResponse errorResponse) {
        ErrorHolder errorCode;
        // The message is chosen by the mapped Phoenix code, and the Phoenix message, or "No error
        // message", is wrapped as the cause.
        errorCode = ApiConstants.resolveMessageForTypeWithError(
                ApiConstants.ApiRequestType.VTV_API_GW_LOGIN_WITH_UDID,
                ApiConstants.toKaeCode(errorResponse),
                new Exception(errorResponse!=null?errorResponse.getMessage():"No error message"));
        parent.handleLoginError(errorCode, new VolleyError("PhoenixErrorResponse"));
        AppConfigProvider.getInstance().releaseToken(url);
    }

    @Override
    public void onSuccess(Object response) {
        boolean loginSuccess;
        LoginResponse loginResponse = (LoginResponse) response;
        ErrorHolder errorCode;

        errorCode = parent.processLoginResponse(LoginRequest.LoginMethod.APIGWUDID, loginResponse);
        // A null error code from processLoginResponse is the only success signal.
        loginSuccess = errorCode == null;

        if (!loginSuccess) {
            // LOGIN FAILED
            parent.handleLoginError(errorCode, new VolleyError("no tokens"));
            AppConfigProvider.getInstance().releaseToken(url);
        } else {
            // The token is released before success handling, so it is already free when a profile
            // switch starts.
            AppConfigProvider.getInstance().releaseToken(url);
            // LOGIN SUCCESSFUL!!
            UdidLoginRequest.handleLoginResponse(parent, loginResponse != null ? loginResponse.getResult() : null);
        }
    }
}
