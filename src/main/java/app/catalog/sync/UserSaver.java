/*
 * Applies the first user of a user-data result as the current profile and always returns a new
 * SetProfileResult.
 */
package app.catalog.sync;

import app.access.control.AppStrings;
import app.auth.session.SetProfileRequest;
import app.catalog.UserProfile;
import app.result.request.SetProfileResult;
import app.result.request.UserDataResult;
import app.settings.AppSettings;
import app.settings.ContentUtils;

import java.util.List;
import java.util.Objects;
import io.reactivex.functions.Function;

public final class UserSaver implements Function {
    public final SessionRepository sessionRepository;

    @Override
    public final Object apply(Object obj) {
        SessionRepository sessionRepository2 = this.sessionRepository;
        UserDataResult userDataResult = (UserDataResult) obj;
        Objects.requireNonNull(sessionRepository2);
        List<UserProfile> list = userDataResult.users;
        // A null or empty user list skips every update, yet a result is still returned, so callers
        // cannot tell the two cases apart from it.
        if (list != null && !list.isEmpty()) {
            UserProfile userProfile = userDataResult.users.get(0);
            // The first profile is passed on as a SET change and announced as an event; its
            // dynamic data is saved only when it is the default user.
            AppStrings.getInstance().onSettingsChanged(SetProfileRequest.ProfilePurpose.SET, userProfile);
            AppSettings.notifyEvent(userProfile);
            if (userProfile.isDefaultUser) {
                ContentUtils.saveDynamicData(userProfile.dynamicData);
            }
        }
        return new SetProfileResult();
    }

    public UserSaver(SessionRepository sessionRepository2) {
        this.sessionRepository = sessionRepository2;
    }
}
