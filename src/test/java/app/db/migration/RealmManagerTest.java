/*
 * Writes a settings row into the app's encrypted database at schema 16, then uses the dynamic API
 * to strip the classes and fields that the later schema adds, so the file looks like the older
 * layout. After Host.restart, it checks that RealmManager's configuration keeps the legacy file
 * name, migrates the file to schema 18 and adds the stripped parts back, and leaves the stored
 * setting readable.
 */
package app.db.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calmetra.vodafonetv.lib.realm.model.RealmModules;
import com.calmetra.vodafonetv.lib.realm.model.SettingsRealm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.access.control.ApiClient;
import app.testing.Host;
import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObjectSchema;

@RunWith(RobolectricTestRunner.class)
public class RealmManagerTest {

    /**
     * A database that an older version of the app left under the legacy file name at schema 16 (before AudienceRealm,
     * ThirdPartyAppRealm.tokenAudience and the long descriptions) is opened on the next start by RealmManager's
     * configuration: the migration brings it to schema 18 and the stored settings stay.
     */
    @Test
    public void olderDatabaseIsMigratedAndKeepsItsData() {
        // Uses the same file name and encryption key as RealmManager's configuration, so that the
        // restart reopens this very file.
        RealmConfiguration old = new RealmConfiguration.Builder().name("vtv.db.realm").modules(new RealmModules())
                .schemaVersion(16).allowWritesOnUiThread(true).encryptionKey(RealmManager.configuration.getEncryptionKey()).build();
        try (Realm realm = Realm.getInstance(old)) {
            // The row that must survive the migration.
            realm.executeTransaction(r -> r.insertOrUpdate(new SettingsRealm("test_kept", "yes")));
        }
        // DynamicRealm edits the schema without model classes, which is how the newer classes and
        // fields can be removed from the file.
        try (DynamicRealm realm = DynamicRealm.getInstance(old)) {
            realm.beginTransaction();
            realm.getSchema().remove("AudienceRealm");
            realm.getSchema().get("ThirdPartyAppRealm").removeField("tokenAudience");
            for (String type : new String[] {"ProgramRealm", "PurchaseRealm", "DownloadRealm", "PromotionProgramRealm",
                    "RecordingRealm"}) {
                realm.getSchema().get(type).removeField("longDescription");
            }
            realm.commitTransaction();
        }

        // The restart sets up RealmManager again, and that opening runs the migration.
        Host.restart();

        assertEquals("vtv.db.realm", RealmManager.configuration.getRealmFileName());
        // The value is read back through the app's data store, not straight from Realm.
        assertEquals("yes", ApiClient.getStore().selectSettings("test_kept").get("test_kept"));
        try (Realm realm = RealmManager.getRealm()) {
            // The migration must bring the file from version 16 to 18 and add back what was
            // removed.
            assertEquals(18, realm.getVersion());
            assertTrue(realm.getSchema().contains("AudienceRealm"));
            RealmObjectSchema recordings = realm.getSchema().get("RecordingRealm");
            assertTrue(recordings.hasField("longDescription"));
        }
    }
}
