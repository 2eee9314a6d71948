/*
 * Holds a profile list and a set of deleted profile names. On construction it adds those names to
 * the set persisted under the deleted-downloads settings key, then saves that set back.
 */
package app.account;

import app.catalog.UserProfile;
import app.settings.AppSettings;
import app.settings.SettingsUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class DeletedProfilesStore {
    public HashSet<String> deletedProfiles;
    public List<UserProfile> profiles;

    public DeletedProfilesStore(List<UserProfile> list, HashSet<String> deletedProfiles) {
		new ArrayList<>();
        this.deletedProfiles = new HashSet<>();
		profiles = list;
		this.deletedProfiles = deletedProfiles;
		// Merge the newly deleted profiles into the persisted set
		HashSet<String> savedProfiles = (HashSet) SettingsUtils.getStringSetPref("key_download_deleted_profiles", new HashSet<String>());
		// A null deletedProfiles makes addAll throw NullPointerException, so nothing is saved.
		savedProfiles.addAll(deletedProfiles);
		SettingsUtils.saveStringSetPref("key_download_deleted_profiles", savedProfiles);
	}
}
