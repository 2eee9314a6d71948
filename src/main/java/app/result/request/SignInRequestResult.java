/*
 * Sign-in result whose errorInfo is the resolved KALTURA_SIGN_IN_REQUEST message, with success
 * left true.
 */
package app.result.request;

import app.access.control.ApiConstants;
import app.result.BaseResult;

public class SignInRequestResult
        extends BaseResult {
    public SignInRequestResult() {
        super(ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_SIGN_IN_REQUEST, null));
    }
}
