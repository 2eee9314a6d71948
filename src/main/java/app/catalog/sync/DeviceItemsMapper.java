/*
 * Post-processes a fetched profile list. Non-null profiles are saved locally, and non-master
 * profiles get a photo attached before the save. The holder's outcome is then wrapped in an
 * EntriesResult inside a Single.
 */
package app.catalog.sync;

import app.catalog.UserProfile;
import app.result.request.EntriesResult;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

import java.util.ArrayList;
import java.util.List;
import app.api.request.FavoritesService;

public final class DeviceItemsMapper implements Function {
    public final SessionRepository repository;

    public DeviceItemsMapper(SessionRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object obj) {
        SessionRepository repository = this.repository;
        FavoritesService.ProfileListHolder holder = (FavoritesService.ProfileListHolder) obj;
        if (holder.success && !holder.getProfiles().isEmpty()) {
            List<UserProfile> profiles = holder.getProfiles();
            ArrayList<UserProfile> validProfiles = new ArrayList<>();
            for (UserProfile profile : profiles) {
                if (profile != null) {
                    // Household master profiles skip attachPhoto but are still added to the list
                    // that is saved.
                    if (!profile.isHouseholdMaster) {
                        repository.attachPhoto(profile);
                    }
                    validProfiles.add(profile);
                }
            }
            // The save is skipped when every returned profile was null.
            if (!validProfiles.isEmpty()) {
                repository.saveItemsLocally(validProfiles);
            }
        }
        boolean success = holder.success;
        SingleJust single;
        if (success) {
            // The success result is built from holder.getProfiles() rather than from
            // validProfiles, so the null filtering above does not apply to it.
            EntriesResult result = new EntriesResult(holder.getProfiles());
            single = new SingleJust<>(result);
        } else {
            // On failure the holder's error result is carried over, and no local save took place.
            EntriesResult result = new EntriesResult(success, holder.result);
            single = new SingleJust<>(result);
        }
        return single;
    }
}
