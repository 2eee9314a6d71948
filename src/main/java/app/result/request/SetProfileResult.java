/*
 * Result of setting a profile. The first two forms take errorInfo from the KALTURA_SET_PROFILE
 * message, and the third stores the given error holder instead. In every form success stays true.
 */
package app.result.request;

import app.access.control.ApiConstants;
import app.auth.session.SetProfileRequest;
import app.catalog.ErrorHolder;
import app.result.BaseResult;

public class SetProfileResult
        extends BaseResult {
    public SetProfileResult() {
        super(ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_SET_PROFILE, null));
    }

    public SetProfileResult(SetProfileRequest.ProfilePurpose purpose) {
        super(ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_SET_PROFILE, null));
    }

    public SetProfileResult(SetProfileRequest.ProfilePurpose purpose, ErrorHolder error) {
        this.errorInfo = error;
    }
}
