package app.catalog.sync;

import app.access.control.ApiClient;
import app.catalog.UserProfile;
import app.settings.AppUtils2;
import app.settings.ContentUtils;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Loads the users of the current profile generation, filters them, then keeps those of the user
 * types in pendingList.
 */
public final class UserFilterTask implements Callable<List<UserProfile>> {
    public final SessionRepository updater;
    public final List pendingList;
    public final List allowedIds;

    public UserFilterTask(SessionRepository updater, List pendingList, List allowedIds) {
        this.updater = updater;
        this.pendingList = pendingList;
        this.allowedIds = allowedIds;
    }

    @Override
    public final List<UserProfile> call() {
        SessionRepository updater = this.updater;
        List pendingList = this.pendingList;
        List allowedIds = this.allowedIds;
        int generation = AppUtils2.getProfileGeneration();
        List<UserProfile> profiles = ApiClient.getDataStore().selectProfiles(generation);
        profiles.size();
        // Drops the household master and users outside the allowed ids; the rest get a name or a photo.
        for (Iterator iterator = profiles.iterator(); iterator.hasNext(); ) {
            UserProfile profile = (UserProfile) iterator.next();
            // A null or empty id list allows every user except the household master.
            if (!profile.isHouseholdMaster && (allowedIds == null || allowedIds.isEmpty()
                    || allowedIds.contains(profile.id))) {
                if (profile.isDefaultUser) {
                    profile.name = ContentUtils.getLocalizedString("stb_profile_name");
                } else {
                    updater.attachPhoto(profile);
                }
            } else {
                // Removes from the list the data store returned, so that list must be mutable.
                iterator.remove();
            }
        }
        return ContentUtils.filterByUserType(pendingList, profiles);
    }
}
