/*
 * Applies the first profile from the user data to the app strings and to settings events, and for
 * a default user also applies its dynamic data. Analytics are refreshed and a new SetProfileResult
 * is returned in every case.
 */
package app.catalog.sync;

import app.access.control.AppStrings;
import app.analytics.manager2.AnalyticsManager;
import app.auth.session.SetProfileRequest;
import app.catalog.UserProfile;
import app.result.request.SetProfileResult;
import app.result.request.UserDataResult;
import app.settings.AppSettings;
import app.settings.ContentUtils;

import java.util.List;
import io.reactivex.functions.Function;

public final class DefaultUserMapper implements Function {
    public final SessionRepository repository;

    public DefaultUserMapper(SessionRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object result) {
        UserDataResult data = (UserDataResult) result;
        List<UserProfile> users = data.users;
        // With a null or empty list no profile is applied, but analytics still refresh.
        if (users != null && !users.isEmpty()) {
            UserProfile user = data.users.get(0);
            AppStrings.getInstance().onSettingsChanged(SetProfileRequest.ProfilePurpose.SET, user);
            AppSettings.notifyEvent(user);
            if (user.isDefaultUser) {
                ContentUtils.applyDynamicData(user.dynamicData);
            }
        }
        AnalyticsManager.refresh();
        return new SetProfileResult();
    }
}
