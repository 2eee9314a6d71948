/*
 * Receives the API gateway PIN login response for a PinLoginRequest. Both outcomes release the
 * token held under url, which the request acquired before sending. On success the parent's
 * processLoginResponse checks the response, and a null result means login succeeded. It then marks
 * first login done, saves the JsonGW gateway for APIGWUserPin and reports success. Otherwise the
 * error joins the parent's error chain and is reported.
 */
package app.auth.session;

import app.access.control.ApiConstants;
import app.access.control.AppConfigProvider;
import api.model.ResponseCallback;
import e.h.d.k.d.e.response.LoginResponse;
import app.catalog.ErrorHolder;
import app.config.AppConfig;
import app.phoenix.model.PhoenixErrorResponse;
import app.result.request.LoginWithPinResult;
import app.settings.AppSettings;
import app.settings.SettingsUtils;

public class PinLoginCallback extends ResponseCallback {
    public final PinLoginRequest parent;
    public final String url;

    public PinLoginCallback(PinLoginRequest parent, Class loginResponseClass, String url) {
        super(loginResponseClass);
        this.parent = parent;
        this.url = url;
    }

    @Override
    public void onError(PhoenixErrorResponse errorResponse) {
        Exception ex = null;
        ErrorHolder errorCode;
        // The Phoenix error is mapped through toKaeCode and resolved under the gateway PIN login
        // type.
        errorCode = ApiConstants.resolveMessageForTypeWithError(ApiConstants.ApiRequestType.VTV_API_GW_LOGIN_WITH_PIN, ApiConstants.toKaeCode(errorResponse), ex);

        parent.addErrorCode(errorCode);
        AppConfigProvider.getInstance().releaseToken(url);

        // The parent's accumulated errorCode is reported, not only the error resolved here, so
        // earlier nested errors travel with it.
        parent.logError(new LoginWithPinResult(parent.errorCode), ex);
    }

    @Override
    public void onSuccess(Object loginResponseObject) {
        LoginResponse response = (LoginResponse) loginResponseObject;
        ErrorHolder errorCode;

        errorCode = parent.processLoginResponse(LoginRequest.LoginMethod.APIGWUserPin, response);

        AppConfigProvider.getInstance().releaseToken(url);

        if (errorCode == null) {
            // LOGIN SUCCESSFUL!!
            AppSettings.setFtuFirstLoginSuccessful();

            // The JsonGW property is stored as the gateway for this login method.
            SettingsUtils.saveSessionGateway(LoginRequest.LoginMethod.APIGWUserPin,
                    AppConfig.getProperties().getProperty("JsonGW"));

            // No attempt count or ban time is known on this path, so -1 and null are passed.
            PinLoginRequest.deliverLoginResult(parent, false, null, -1, null);
        } else {
            // The first error becomes the root of the chain, and later ones are nested under it.
            if (parent.errorCode == null) {
                parent.errorCode = errorCode;
            } else {
                parent.errorCode.nestedErrors.add(errorCode);
            }
            PinLoginRequest.deliverLoginResult(parent, true, errorCode, -1, null);
        }
    }
}
