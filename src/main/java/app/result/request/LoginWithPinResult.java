/*
 * Result of a PIN login, with pinAttempts starting at -1 until set. The no-argument form resolves
 * the login-with-PIN message into errorInfo.
 */
package app.result.request;

import app.access.control.ApiConstants;
import app.catalog.ErrorHolder;
import app.result.BaseResult;

public class LoginWithPinResult extends BaseResult {
    public int pinAttempts = -1;
    public String pin = "";

    public LoginWithPinResult() {
        super(ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_LOGIN_WITH_PIN, null));
    }

    public LoginWithPinResult(ErrorHolder errorInfo) {
        this.errorInfo = errorInfo;
    }
}
