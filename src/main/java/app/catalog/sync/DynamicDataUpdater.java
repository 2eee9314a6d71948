/*
 * Applies a key/value pair to the dynamic data of the first user returned by a user-data request.
 * It attaches a photo for users who are not the household master and saves the user locally before
 * returning it.
 */
package app.catalog.sync;

import app.catalog.UserProfile;
import app.result.request.UserDataResult;

import java.util.Collections;
import java.util.Objects;
import io.reactivex.functions.Function;

public final class DynamicDataUpdater implements Function {
    public final SessionRepository repository;
    public final String key;

    public DynamicDataUpdater(SessionRepository repository, String key, String value) {
        this.repository = repository;
        this.key = key;
        this.value = value;
    }

    public final String value;

    @Override
    public final Object apply(Object obj) {
        SessionRepository repository = this.repository;
        String key = this.key;
        String value = this.value;
        UserDataResult result = (UserDataResult) (obj);
        Objects.requireNonNull(repository);
        UserProfile userProfile = new UserProfile();
        // With a null or empty user list nothing is stored, and a fresh empty profile is returned
        // instead. Only the first user in the list is ever updated.
        if (result.users != null && !result.users.isEmpty()) {
            userProfile = result.users.get(0);
            userProfile.dynamicData.put(key, value);
            if (!userProfile.isHouseholdMaster) {
                repository.attachPhoto(userProfile);
            }
            repository.saveItemsLocally(Collections.singletonList(userProfile));
        }
        return userProfile;
    }
}
