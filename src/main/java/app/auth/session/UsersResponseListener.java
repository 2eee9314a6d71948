/*
 * Turns a users data response into UserProfile entries for the parent UsersDataRequest. A null
 * response is logged as an error with the default get-user-data message. Otherwise each entry with
 * an OK status becomes a profile, and the list is logged as success even when it ends up empty.
 */
package app.auth.session;

import java.util.ArrayList;

import app.access.control.ApiConstants;
import app.catalog.UserProfile;
import app.result.request.EntriesResult;
import app.api.model.IdRequestList;
import app.api.model.LoginErrorCode;
import app.api.model.LoginStatusCode;
import app.session.model.SessionResponse;
import app.settings.ContentUtils;

public final class UsersResponseListener implements com.android.volley.Response.Listener {
    public final UsersDataCallback callback;

    public UsersResponseListener(UsersDataCallback usersDataRequestCallback) {
        this.callback = usersDataRequestCallback;
    }

    @Override
    public final void onResponse(Object response) {
        UsersDataCallback usersDataRequestCallback = this.callback;
        ArrayList usersResponse = (IdRequestList) response;

        if (usersResponse == null) {
            usersDataRequestCallback.parent.logError(new EntriesResult(
                            false,
                            ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_GET_USER_DATA, (LoginErrorCode) null)),
                    usersDataRequestCallback.parent.mThrowable);
        } else {
            ArrayList<UserProfile> userProfiles = new ArrayList<>();
            // Entries whose status is not OK are left out of the result.
            for ( SessionResponse userResponse : (ArrayList<SessionResponse>) usersResponse) {
                if (LoginStatusCode.OK.equals(userResponse.getStatus())) {
                    String tag = userResponse.getUser().getSiteGuid();

                    UserProfile user = new UserProfile();
                    user.id = userResponse.getUser().getSiteGuid();
                    // A domain id that can't be parsed as an integer drops that user entirely,
                    // including from the default-user check.
                    try {
                        user.householdId = Integer.valueOf(userResponse.getUser().getDomainId());
                    } catch (Exception e){
                        tag = userResponse.getUser().getSiteGuid();
                        continue;
                    }
                    user.isHouseholdMaster = userResponse.getUser().getIsDomainMaster();

                    // The user matching the parent's default site guid is named by the localized
                    // stb_profile_name string and flagged as default. Others use their first name,
                    // so if the default is 5, user 5 gets the localized name.
                    if (user.id.equals(UsersDataRequest.getDefaultUserId(usersDataRequestCallback.parent))) {
                        user.name = ContentUtils.getLocalizedString("stb_profile_name");
                        user.isDefaultUser = true;
                    } else {
                        user.name = userResponse.getUser().getBasicData().getFirstName();
                        user.isDefaultUser = false;
                    }
                    user.username = userResponse.getUser().getBasicData().getUserName();
                    user.dynamicData = ContentUtils.toDynamicData(userResponse.getUser().getDynamicData());
                    userProfiles.add(user);
                } else {
                    userResponse.getUser().getSiteGuid();
                }
            }

            // Success is logged even if every entry was skipped, giving an empty list.
            usersDataRequestCallback.parent.logSuccess(new EntriesResult(userProfiles));
        }
    }
}
