/*
 * Wraps an access error with a local refresh-token error message.
 */
package app.account;

import app.access.control.ApiConstants;
import app.catalog.AccessError;
import app.catalog.ErrorHolder;

public class AuthErrorHolder {
    public AccessError errorHandler = null;
    /**
     * Resolved once per instance, before the constructor body runs.
     */
    public ErrorHolder localError = ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.LOCAL_ERRORS, 
    		ApiConstants.AppErrorType.refreshTokenError);

    public AuthErrorHolder(AccessError accessError) {
		errorHandler = accessError;
	}
}
