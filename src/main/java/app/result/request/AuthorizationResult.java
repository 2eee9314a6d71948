package app.result.request;

import app.access.control.ApiConstants;
import app.result.BaseResult;

public class AuthorizationResult
        extends BaseResult {
    public boolean enabled;

    /**
     * Only this form sets enabled and throwable; throwable is what applyError maps to an error
     * message.
     */
    public AuthorizationResult(boolean success, boolean enabled, Throwable throwable) {
        super(success);
        this.enabled = enabled;
        this.throwable = throwable;
    }

    public AuthorizationResult(boolean success) {
        super(success);
    }

    /**
     * errorInfo is the authorization error message while success stays true.
     */
    public AuthorizationResult() {
        super(ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.LOCAL_ERRORS, ApiConstants.AppErrorType.authorizationError));
    }
}
