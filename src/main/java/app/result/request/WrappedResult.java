/*
 * Result that carries either a user profile in data or another result in cause; each constructor
 * sets just one of the two and leaves the other null.
 */
package app.result.request;

import app.auth.session.ForegroundOperationsRequest;
import app.catalog.UserProfile;
import app.result.BaseResult;

public class WrappedResult
        extends BaseResult {
    public BaseResult cause;
    public UserProfile data;

    public WrappedResult(UserProfile entry) {
        this.data = entry;
    }

    public WrappedResult(ForegroundOperationsRequest.Operation operation, BaseResult result) {
        this.cause = result;
    }
}
