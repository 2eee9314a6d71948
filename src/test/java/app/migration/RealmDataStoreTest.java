package app.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.access.control.ApiClient;
import app.catalog.ConsentFile;
import app.catalog.UserProfile;

@RunWith(RobolectricTestRunner.class)
public class RealmDataStoreTest {

    /**
     * Settings stored through the app's data store are written to the main database, a second put of a key replaces
     * its value, and a delete removes the row: a read of a key that is not in the memory cache goes to the database
     * for every key asked and finds only the updated one.
     */
    @Test
    public void settingsAreStoredUpdatedAndDeletedInTheDatabase() {
        RealmDataStore store = ApiClient.getStore();
        Map<String, String> first = new HashMap<>();
        first.put("test_language", "de");
        first.put("test_subtitles", "on");
        store.putAllNonEmpty(first);
        assertEquals("de", store.selectSettings("test_language").get("test_language"));

        Map<String, String> update = new HashMap<>();
        update.put("test_language", "es");
        store.putAllNonEmpty(update);
        store.deleteSettings("test_subtitles");

        Map<String, String> read = store.selectSettings("test_language", "test_subtitles");
        Map<String, String> expected = new HashMap<>();
        expected.put("test_language", "es");
        assertEquals(expected, read);
    }

    /**
     * Profiles of a household come back default user first, then by name whatever the case; one is found by its id
     * within its household, a second add of the same profile replaces it, and the delete empties the table.
     */
    @Test
    public void profilesAreQueriedByHouseholdInOrderAndDeleted() {
        RealmDataStore store = ApiClient.getStore();
        store.addProfiles(Arrays.asList(profile("u1", 7, false, "zoe"), profile("u2", 7, true, "Mia"),
                profile("u3", 7, false, "Ben"), profile("u4", 8, true, "Al")));
        store.addProfiles(Arrays.asList(profile("u1", 7, false, "Zoe")));

        assertEquals(Arrays.asList("Mia", "Ben", "Zoe"), names(store.selectProfiles(7)));
        assertEquals("Ben", store.selectProfile("u3", 7).name);
        assertNull(store.selectProfile("u3", 8));

        store.deleteProfiles();
        assertTrue(store.selectProfiles(7).isEmpty());
        assertTrue(store.selectProfiles(8).isEmpty());
    }

    /**
     * A notice the back end no longer sends is deleted with the kept one left in place, and is then no longer served
     * from the memory cache either.
     */
    @Test
    public void aNoticeDeletedFromTheDatabaseIsNoLongerServed() {
        RealmDataStore store = ApiClient.getStore();
        store.addGdpr(notice("kept_app"));
        store.addGdpr(notice("dropped_app"));

        store.deleteGdprExcept(Collections.singletonList("kept_app"), ConsentFile.NoticeType.NOTICE);

        assertNotNull(store.selectGdpr("kept_app", ConsentFile.NoticeType.NOTICE));
        assertNull(store.selectGdpr("dropped_app", ConsentFile.NoticeType.NOTICE));
    }

    private static ConsentFile notice(String appId) {
        ConsentFile notice = new ConsentFile();
        notice.setAppId(appId);
        notice.setType(ConsentFile.NoticeType.NOTICE);
        return notice;
    }

    private static UserProfile profile(String id, int household, boolean isDefault, String name) {
        UserProfile profile = new UserProfile();
        profile.id = id;
        profile.householdId = household;
        profile.isDefaultUser = isDefault;
        profile.name = name;
        return profile;
    }

    private static List<String> names(List<UserProfile> profiles) {
        List<String> names = new ArrayList<>();
        for (UserProfile profile : profiles) {
            names.add(profile.name);
        }
        return names;
    }
}
