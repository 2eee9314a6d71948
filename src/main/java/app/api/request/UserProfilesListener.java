/*
 * Builds UserProfile objects from a list of session responses and stores them in the shared
 * ProfileListHolder. Only entries with OK status and a household id accepted by Integer.valueOf
 * become profiles. The profile whose id matches currentUserId gets a localized name and is marked
 * as the default user. A null list fails the holder with an InvalidArgsException and a resolved
 * message. Every path completes the emitter through onSuccess.
 */
package app.api.request;

import app.access.control.ApiConstants;
import app.catalog.ErrorHolder;
import app.catalog.UserProfile;
import app.session.model.SessionResponse;
import app.api.model.UserData;
import app.api.model.IdRequestList;
import app.api.model.LoginStatusCode;
import app.settings.ContentUtils;
import com.calmetra.vodafonetv.lib.exception.InvalidArgsException;
import io.reactivex.SingleEmitter;

import java.util.ArrayList;

public final class UserProfilesListener implements com.android.volley.Response.Listener {
    public final UserDataRequest manager;
    public final FavoritesService.ProfileListHolder holder;
    public final SingleEmitter listener;
    public final String currentUserId;

    public UserProfilesListener(UserDataRequest manager, FavoritesService.ProfileListHolder holder, SingleEmitter listener,
                                String currentUserId) {
        this.manager = manager;
        this.holder = holder;
        this.listener = listener;
        this.currentUserId = currentUserId;
    }

    @Override
    public final void onResponse(Object dat) {
        ArrayList data = (IdRequestList) dat;
        if (data == null) {
            InvalidArgsException error = new InvalidArgsException("empty response");
            ErrorHolder message = ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_GET_USER_DATA, null);
            holder.success = false;
            holder.error = error;
            // On failure the resolved user-data message is stored in result, next to the
            // exception.
            holder.result = message;
            listener.onSuccess(holder);
        } else {
            final ArrayList<UserProfile> profiles = new ArrayList<>();
            // The list is cast to SessionResponse elements without a check.
            for (SessionResponse item : (ArrayList<SessionResponse>) data) {
                if (LoginStatusCode.OK.equals(item.getStatus())) {
                    // The returned id is discarded.
                    item.getUser().getSiteGuid();
                    UserData user = item.getUser();
                    UserProfile profile = new UserProfile();
                    profile.id = user.getSiteGuid();
                    try {
                        profile.householdId = Integer.valueOf(user.getDomainId());
                    } catch (Exception e) {
                        /* users without a numeric household id are skipped */
                        profile = null;
                    }
                    if (profile != null) {
                        profile.isHouseholdMaster = user.getIsDomainMaster();
                        // If profile.id is null, this equals call throws.
                        if (profile.id.equals(currentUserId)) {
                            profile.name = ContentUtils.getLocalizedString("stb_profile_name");
                            profile.isDefaultUser = true;
                        } else {
                            // Other users take their first name from basic data, while username
                            // and dynamic data are copied for every profile.
                            profile.name = user.getBasicData().getFirstName();
                            profile.isDefaultUser = false;
                        }
                        profile.username = user.getBasicData().getUserName();
                        profile.dynamicData = ContentUtils.toDynamicData(user.getDynamicData());
                        profiles.add(profile);
                    }
                } else {
                    // Non-OK entries are not added, and this call's result is discarded.
                    item.getUser().getSiteGuid();
                }
            }
            // Success is set even when every entry was skipped, which yields an empty profiles
            // list.
            holder.success = true;
            holder.profiles = profiles;
            listener.onSuccess(holder);
        }
    }
}
