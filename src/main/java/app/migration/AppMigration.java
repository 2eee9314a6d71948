/*
 * Runs a one-time, stepwise upgrade of locally stored app data and tracks progress with an integer
 * version kept in preferences. runVersionMigrations picks an AppMigration subclass by device type
 * ordinal. It then runs each step whose number matches the current version and advances the
 * version, so later steps cascade within one call, and finally records version 6. Instance steps
 * (GDPR document import, background sync, local storage refresh) can be overridden per device
 * type, while the static steps behave the same everywhere. Most values are removed from their old
 * preference or settings entry once copied, so repeating a step finds nothing to move.
 */
package app.migration;

import android.text.TextUtils;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;
import com.calmetra.vodafonetv.lib.realm.model.BookmarksRealm;
import com.calmetra.vodafonetv.lib.realm.model.BundleRealm;
import com.calmetra.vodafonetv.lib.realm.model.ChannelRealm;
import com.calmetra.vodafonetv.lib.realm.model.DownloadRealm;
import com.calmetra.vodafonetv.lib.realm.model.PurchaseRealm;
import com.calmetra.vodafonetv.lib.realm.model.SubscriptionsRealm;
import com.calmetra.vodafonetv.lib.realm.model.WishListRealm;

import app.config.JsonUtils;
import app.catalog.ConsentFile;
import app.access.control.ApiClient;
import app.db.migration.RealmManager;
import app.json.JsonMapConverter;
import app.settings.ProgramUtils;
import app.settings.SettingsUtils;
import app.init.RealmHelpers;

import io.realm.Realm;
import io.realm.RealmResults;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Objects;

public class AppMigration {

    /**
     * Versions 6 and above skip everything. Example: a stored version of 3 runs the stream
     * cleanup, then background sync and local storage refresh, then saves 6. A fresh install at 0
     * runs all six steps.
     */
    public static void runVersionMigrations() {
        int sharedVersion = SettingsUtils.getIntPref("key_version_app_migration", 0);
        if (sharedVersion < 6) {

            AppMigration update = null;
            // Ordinal 0 gets SubscriptionsMigration, 1 the base class and 2 SyncAppMigration. Any
            // other ordinal leaves update null, so requireNonNull throws NullPointerException
            // before any step runs or the version is saved.
            switch (VodafoneTVLibApp.deviceType.ordinal()) {
                case 0:
                    update = new SubscriptionsMigration();
                    break;
                case 1:
                    update = new AppMigration();
                    break;
                case 2:
                    update = new SyncAppMigration();
                    break;
            }
            Objects.requireNonNull(update);
            // The first check uses < rather than ==, so any value below 1, including a negative
            // one, enters here. Each step then increments sharedVersion so the next == check
            // matches in the same call.
            if (sharedVersion < 1) {
                update.migrateGdprConsent();
                sharedVersion++;
            }
            // This step and those at versions 2 and 3 do not go through update, so they run
            // identically for every device type.
            if (sharedVersion == 1) {
                migrateInitialGdpr();
                sharedVersion++;
            }
            if (sharedVersion == 2) {
                ApiClient.getDataStore().deleteSettings("key_app_returned_region_id");
                sharedVersion++;
            }
            if (sharedVersion == 3) {
                migrateEmptyCodingQualityGroup();
                sharedVersion++;
            }
            if (sharedVersion == 4) {
                update.syncBackgroundData();
                sharedVersion++;
            }
            // No increment is needed here because version 6 is saved directly below.
            if (sharedVersion == 5) {
                update.refreshLocalStorage();
            }
            // Stores the latest migration version
            SettingsUtils.saveIntPref("key_version_app_migration", 6);
        }
    }

    /**
     * Imports the stored notice and consent documents into the data store. It then moves the
     * per-user GDPR version and date preferences into GDPR user data, under the prefix built from
     * the default site GUID, with an empty control area. When the site GUID is empty, only the
     * document import happens.
     */
    public void migrateGdprConsent() {
        System.currentTimeMillis();

        RealmDataStore unity = ApiClient.getDataStore();

        //Notice to DB
        ConsentFile notice = loadGdprData(ConsentFile.NoticeType.NOTICE);
        if (notice != null) {
            unity.addGdpr(notice);
        }

        ConsentFile consent = loadGdprData(ConsentFile.NoticeType.CONSENT);
        if (consent != null) {
            unity.addGdpr(consent);
        }

        //GDPRUserData
        String siteGuid = ProgramUtils.getDefaultSiteGuid();
        if (!TextUtils.isEmpty(siteGuid)) {
            String realmPrefix = RealmHelpers.appendSeparator(siteGuid, "_");
            // Each call copies the preference named prefix + field if it exists and then deletes
            // it. The bare field name becomes the user-data key.
            migrateGdprPreference(String.format("%s%s", realmPrefix, "_GDPR_Consent_Version"), "_GDPR_Consent_Version", "", realmPrefix);
            migrateGdprPreference(String.format("%s%s", realmPrefix, "_GDPR_Consent_Version_date"), "_GDPR_Consent_Version_date", "", realmPrefix);
            migrateGdprPreference(String.format("%s%s", realmPrefix, "_GDPR_Notice_Version"), "_GDPR_Notice_Version", "", realmPrefix);
            migrateGdprPreference(String.format("%s%s", realmPrefix, "_GDPR_Notice_Version_date"), "_GDPR_Notice_Version_date", "", realmPrefix);

            // The kidsApp preference is only a marker. When it exists, the stored Consent Showed
            // flag is saved as the string "true" or "false", and then only the marker is removed.
            String kidsAppGdprKey = String.format("%s%s", realmPrefix, "kidsApp");
            if (SettingsUtils.hasPreference(kidsAppGdprKey)) {
                boolean kidsAppGdpr = SettingsUtils.getBooleanPrefOrFalse(String.format("%s%s", realmPrefix, "_GDPR_Consent_Showed"));
                ApiClient.getDataStore().putGdprUserData("", realmPrefix, "_GDPR_Consent_Showed", Boolean.toString(kidsAppGdpr));
                SettingsUtils.removePref(kidsAppGdprKey);
            }
        }

        System.currentTimeMillis();
    }

    /**
     * Removes unnecessary data from JSON
     */
    protected static void migrateEmptyCodingQualityGroup() {
        System.currentTimeMillis();
        // Rewrites the stream JSON of every row in seven Realm tables through
        // JsonMapConverter.stripEmptyEntries. Each table gets its own Realm instance and try
        // block, so an exception in one table is swallowed and the remaining tables are still
        // processed.
        try (Realm realm = RealmManager.getRealm()) {
            if (realm != null) {
                RealmResults<BookmarksRealm> items = realm.where(BookmarksRealm.class).findAll();

                realm.beginTransaction();
                for (BookmarksRealm item : items) {
                    // copyFromRealm yields a detached copy. Setting streams on it changes nothing
                    // stored until insertOrUpdate writes it back by primary key inside the open
                    // transaction.
                    BookmarksRealm newItem = realm.copyFromRealm(item);
                    String oldStreams = newItem.getStreams();
                    String newStreams = JsonMapConverter.stripEmptyEntries(oldStreams);
                    oldStreams.equalsIgnoreCase(newStreams);
                    newItem.setStreams(newStreams);
                    realm.insertOrUpdate(newItem);
                }
                // All rows of one table are committed together, so an exception mid-loop leaves
                // that table's earlier rewrites uncommitted.
                realm.commitTransaction();
            }
        } catch (Exception e) {
        }

        try (Realm realm = RealmManager.getRealm()) {
            if (realm != null) {
                RealmResults<BundleRealm> items = realm.where(BundleRealm.class).findAll();

                realm.beginTransaction();
                for (BundleRealm item : items) {
                    BundleRealm newItem = realm.copyFromRealm(item);
                    String oldStreams = newItem.getStreams();
                    String newStreams = JsonMapConverter.stripEmptyEntries(oldStreams);
                    oldStreams.equalsIgnoreCase(newStreams);
                    newItem.setStreams(newStreams);
                    realm.insertOrUpdate(newItem);
                }
                realm.commitTransaction();
            }
        } catch (Exception e) {
        }

        try (Realm realm = RealmManager.getRealm()) {
            if (realm != null) {
                RealmResults<ChannelRealm> items = realm.where(ChannelRealm.class).findAll();

                realm.beginTransaction();
                for (ChannelRealm item : items) {
                    ChannelRealm newItem = realm.copyFromRealm(item);
                    String oldStreams = newItem.getStreams();
                    String newStreams = JsonMapConverter.stripEmptyEntries(oldStreams);
                    oldStreams.equalsIgnoreCase(newStreams);
                    newItem.setStreams(newStreams);
                    realm.insertOrUpdate(newItem);
                }
                realm.commitTransaction();
            }
        } catch (Exception e) {
        }

        try (Realm realm = RealmManager.getRealm()) {
            if (realm != null) {
                RealmResults<DownloadRealm> items = realm.where(DownloadRealm.class).findAll();

                realm.beginTransaction();
                for (DownloadRealm item : items) {
                    DownloadRealm newItem = realm.copyFromRealm(item);
                    String oldStreams = newItem.getStreams();
                    String newStreams = JsonMapConverter.stripEmptyEntries(oldStreams);
                    oldStreams.equalsIgnoreCase(newStreams);
                    newItem.setStreams(newStreams);
                    realm.insertOrUpdate(newItem);
                }
                realm.commitTransaction();
                items.size();
            }
        } catch (Exception e) {
        }

        try (Realm realm = RealmManager.getRealm()) {
            if (realm != null) {
                RealmResults<PurchaseRealm> items = realm.where(PurchaseRealm.class).findAll();

                realm.beginTransaction();
                for (PurchaseRealm item : items) {
                    PurchaseRealm newItem = realm.copyFromRealm(item);
                    String oldStreams = newItem.getStreams();
                    String newStreams = JsonMapConverter.stripEmptyEntries(oldStreams);
                    oldStreams.equalsIgnoreCase(newStreams);
                    newItem.setStreams(newStreams);
                    realm.insertOrUpdate(newItem);
                }
                realm.commitTransaction();
            }
        } catch (Exception e) {
        }

        try (Realm realm = RealmManager.getRealm()) {
            if (realm != null) {
                RealmResults<SubscriptionsRealm> items = realm.where(SubscriptionsRealm.class).findAll();

                realm.beginTransaction();
                for (SubscriptionsRealm item : items) {
                    SubscriptionsRealm newItem = realm.copyFromRealm(item);

                    // Subscriptions keep their streams in the folder streams field, so that field
                    // is the one cleaned here.
                    String oldStreams = newItem.getFolderStreams();
                    String newStreams = JsonMapConverter.stripEmptyEntries(oldStreams);
                    oldStreams.equalsIgnoreCase(newStreams);

                    newItem.setFolderStreams(newStreams);

                    realm.insertOrUpdate(newItem);
                }
                realm.commitTransaction();
            }
        } catch (Exception e) {
        }

        try (Realm realm = RealmManager.getRealm()) {
            if (realm != null) {
                RealmResults<WishListRealm> items = realm.where(WishListRealm.class).findAll();

                realm.beginTransaction();
                for (WishListRealm item : items) {
                    WishListRealm newItem = realm.copyFromRealm(item);
                    String oldStreams = newItem.getStreams();
                    String newStreams = JsonMapConverter.stripEmptyEntries(oldStreams);
                    oldStreams.equalsIgnoreCase(newStreams);
                    newItem.setStreams(newStreams);
                    realm.insertOrUpdate(newItem);
                }
                realm.commitTransaction();
            }
        } catch (Exception e) {
        }

        System.currentTimeMillis();
    }

    /**
     * Does nothing in the base class. SyncAppMigration overrides it to invalidate the background
     * sync cache section.
     */
    public void syncBackgroundData() {

    }

    /**
     * Does nothing here. SyncAppMigration overrides it to delete stored channels.
     */
    public void refreshLocalStorage() {

    }

    /**
     * Moves one string preference into GDPR user data. A missing (null) preference writes nothing.
     * Otherwise the value is stored under controlArea, prefix and field, and the preference is
     * removed so a rerun does not copy it again.
     */
    public static void migrateGdprPreference(String pref, String field, String controlArea, String prefix) {
        String value = SettingsUtils.getStringPref(pref);
        if (value != null) {
            ApiClient.getDataStore().putGdprUserData(controlArea, prefix, field, value);
            SettingsUtils.removePref(pref);
        }
    }

    /**
     * Moves the two first-time GDPR flags from preferences into the data store as boolean flags
     * with an empty area. Each flag moves only if its preference exists, and the preference is
     * removed afterwards.
     */
    protected static void migrateInitialGdpr() {
        RealmDataStore unity = ApiClient.getDataStore();

        // GDPR_CONSENT_FIRST_TIME
        if (SettingsUtils.hasPreference("key_gdpr_consent_first_time")) {
            boolean firstTime = SettingsUtils.getBooleanPref("key_gdpr_consent_first_time", true);
            unity.saveGdprUserDataFlag("", "key_gdpr_consent_first_time", firstTime);
            SettingsUtils.removePref("key_gdpr_consent_first_time");
        }

        // GDPR_NOTICE_FIRST_TIME
        if (SettingsUtils.hasPreference("key_gdpr_notice_first_time")) {
            boolean firstTime2 = SettingsUtils.getBooleanPref("key_gdpr_notice_first_time", true);
            unity.saveGdprUserDataFlag("", "key_gdpr_notice_first_time", firstTime2);
            SettingsUtils.removePref("key_gdpr_notice_first_time");
        }
    }

    /**
     * Reads a consent or notice document saved as JSON in the settings store. Returns it with its
     * type set and an empty app id, or returns null.
     */
    public static ConsentFile loadGdprData(ConsentFile.NoticeType noticeType) {

        String settingsKey;
        // Ordinal 0 maps to the consent key; every other notice type uses the notice key.
        if (noticeType.ordinal() != 0) {
            settingsKey = "gdpr_notice";
        } else {
            settingsKey = "gdpr_consent";
        }

        RealmDataStore unity = ApiClient.getDataStore();
        //Check if notice/consent were previously saved
        if (!TextUtils.isEmpty(settingsKey)) {
            HashMap<String, String> data = (HashMap<String, String>) unity.selectSettings(settingsKey);

            ConsentFile realmValue = null;
            // The setting is deleted only after a successful parse. Absent or unparsable JSON
            // leaves the store unchanged and yields null.
            if (data.get(settingsKey) != null) {
                try {
                    realmValue = JsonUtils.fromJson(data.get(settingsKey), ConsentFile.class);
                    if (realmValue != null) {
                        realmValue.setType(noticeType);
                        realmValue.setAppId("");

                        unity.deleteSettings(settingsKey);
                        return realmValue;
                    }
                } catch (Exception e) {
                }
            }
        }
        return null;
    }
}
