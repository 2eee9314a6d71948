/*
 * Result holding user profiles and whether a default PIN exists.
 */
package app.result.request;

import app.access.control.ApiConstants;
import app.catalog.ErrorHolder;
import app.catalog.UserProfile;
import app.result.BaseResult;
import app.settings.SettingsUtils;

import java.util.List;

public class UserDataResult
        extends BaseResult {
    public boolean hasDefaultPin = false;
    public List<UserProfile> users;

    public UserDataResult(List<UserProfile> users) {
        // Both list forms also take errorInfo from the KALTURA_GET_USER_DATA message while success
        // stays true.
        super(ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_GET_USER_DATA, null));
        this.users = users;
    }

    public UserDataResult(List<UserProfile> users, boolean hasDefaultPin) {
        super(ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_GET_USER_DATA, null));
        this.hasDefaultPin = hasDefaultPin;
        this.users = users;
    }

    /**
     * Only this form sets success; users stays null.
     */
    public UserDataResult(boolean success, ErrorHolder error) {
        super(success);
        this.errorInfo = error;
    }

    /**
     * Has no users and sets only errorInfo, so success stays true.
     */
    public UserDataResult() {
        this.errorInfo = ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_GET_USER_DATA, null);
    }

    /**
     * Reads the stored preference, default false, rather than the hasDefaultPin field, so the two
     * can differ.
     */
    public boolean isDefaultUserPinSet() {
        return SettingsUtils.getBooleanPref("key_user_data_default_user_has_pin", false);
    }
}
