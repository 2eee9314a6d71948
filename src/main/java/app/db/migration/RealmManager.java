/*
 * Owns the shared Realm configuration and hands out opened Realm instances to the data-access
 * code. setConfig builds the configuration from the file name, schema modules, migration, optional
 * encryption key and compaction policy, then starts the asynchronous opener on its first call.
 * getRealmInstance opens a Realm and deletes the database file if opening throws. getRealm adds a
 * refresh and a second attempt, and builds the configuration first if none exists yet. The
 * remaining methods each open a Realm through getRealm, run one query or write, close it in
 * finally, and report failures to Crashlytics instead of throwing.
 */
package app.db.migration;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;
import com.calmetra.vodafonetv.lib.realm.model.ImageFailedRealm;
import com.calmetra.vodafonetv.lib.realm.model.ProfileRealm;
import com.calmetra.vodafonetv.lib.realm.model.RealmModules;
import com.calmetra.vodafonetv.lib.realm.model.SeriesRecordingRealm;
import com.calmetra.vodafonetv.lib.realm.model.SettingsRealm;

import app.catalog.AudienceType;
import app.catalog.SeriesInfo;
import app.catalog.UserProfile;
import app.data.realm.transactions.DeleteSettingsByKeysTransaction;
import app.data.realm.transactions.InsertPlainListTransaction;
import app.settings.SessionUtils;
import app.util.CrashReporter;

import io.realm.DefaultCompactOnLaunchCallback;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Manager class for handling Realm instances
 */
public class RealmManager {

    /**
     * Shared by all callers and null until setConfig runs; while it is null the first open attempt
     * fails, and that failure is what leads getRealm to call setConfig.
     */
    public static RealmConfiguration configuration;
    /**
     * Becomes non-null on the first setConfig call and stays set, so later rebuilds of the
     * configuration do not start the opener again.
     */
    public static Runnable initializer;

    /**
     * Opens a Realm with the current configuration; if opening fails the realm file is deleted
     * @return realm instance or null if could not open
     */
    @Nullable
    public static Realm getRealmInstance() {
        SystemClock.elapsedRealtime();
        Realm instance = null;
        try {
            instance = Realm.getInstance(configuration);
            Realm.getGlobalInstanceCount(configuration);
            instance.getNumberOfActiveVersions();
        } catch (Throwable e) {
            FirebaseCrashlytics.getInstance().log("Problem occur while getting realm instance |  Realm.getInstance(realmConfig) | method = getRealmInstance()");
            FirebaseCrashlytics.getInstance().recordException(e);

            // When the configuration is null nothing is deleted and the method only returns null.
            if (configuration != null) {
                try {
                    // Realm refuses to delete a file while instances of that configuration are
                    // still open, so that failure is logged and the method still returns null.
                    Realm.deleteRealm(configuration);
                } catch (Throwable throwable) {
                    FirebaseCrashlytics.getInstance().log("Problem occur while getting realm instance | Realm.deleteRealm(realmConfig) | method = getRealmInstance()");
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                }
            }

            // After a successful delete, the next call can create a new empty database file with
            // the current configuration.
            return null;
        } finally {
            Thread.currentThread().getId();
            Realm.getGlobalInstanceCount(configuration);
            SystemClock.elapsedRealtime();
        }

        return instance;
    }

    /**
     * @return a refreshed realm instance, or null if it could not be opened
     */
    @Nullable
    public static Realm getRealm() {
        // If refreshing the first instance throws, that instance is closed before the retry so it
        // is not left open.
        Realm db = getRealmInstance();
        if (db != null)
            try {
                // refresh if instance was created for sure
                db.refresh();
                return db;
            } catch (Exception ignore) {
                db.close();
            }

        // An existing configuration is reused unchanged for the second attempt; a new one is built
        // only when none exists.
        if (configuration == null) {
            setConfig();
        }
        // Unlike the first attempt, a refresh failure here is ignored and the instance is still
        // returned; null comes back only when both opens fail.
        db = getRealmInstance();
        if (db != null)
            try {
                // refresh if instance was created for sure
                db.refresh();
            } catch (Exception ignore) {
            }

        return db;
    }

    public static void setConfig() {
        // If reading or Base64-decoding the stored key throws, key stays null and the
        // configuration below is built without encryption.
        byte[] key = null;
        try {
            String keyMain = SessionUtils.getDbEncryptionKey(512);
            key = Base64.decode(keyMain, Base64.DEFAULT);

            final char[] hexArray = "0123456789ABCDEF".toCharArray();
            char[] hexChars = new char[key.length * 2];
            for (int j = 0; j < key.length; j++) {
                int v = key[j] & 0xFF;
                hexChars[j * 2] = hexArray[v >>> 4];
                hexChars[j * 2 + 1] = hexArray[v & 0x0F];
            }
            String encKey = new String(hexChars);
        } catch (Exception e) {
            CrashReporter.logException("Could not load db encryption key | method = setConfig()", e);
        }

        // keep using the vtv.db.realm file when it already exists
        String dbName = "vtv.lib.realm";
        // Realm keeps its files in the app context's internal files directory by default, which is
        // why the existing file is looked up there.
        if (new File(VodafoneTVLibApp.getContext().getFilesDir(), "vtv.db.realm").exists())
            dbName = "vtv.db.realm";

        // The schema version must rise whenever the model schema changes, and opening an older
        // file runs the migration set on this builder; allowing writes on the UI thread lets
        // executeTransaction calls in this class run on the main thread.
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder()
                .name(dbName)
                .modules(new RealmModules())
                .schemaVersion(18)
                .allowWritesOnUiThread(true);
        // The compaction decision is passed unchanged to Realm's default policy.
        builder.compactOnLaunch(new DefaultCompactOnLaunchCallback() {
            @Override
            public boolean shouldCompact(long totalBytes, long usedBytes) {
                return super.shouldCompact(totalBytes, usedBytes);
            }
        });

        if (key != null) {
            try {
                // Realm rejects a key of the wrong length here; that error is logged and the
                // builder continues without an encryption key.
                builder.encryptionKey(key);
            } catch (Exception e) {
                CrashReporter.logException("Could not encrypt db | method = setConfig()", e);
            }
        }

        // TV builds use their own migration
        builder.migration(AudienceType.TV == VodafoneTVLibApp.deviceType ? new DownloadRealmMigration() : new RealmSchemaMigration());

        // Replaces any previous configuration for all later opens through getRealmInstance.
        configuration = builder.build();

        // run the opener only once
        if (initializer == null) {
            initializer = AsyncRealmOpener.INSTANCE;
            initializer.run();
        }

        VodafoneTVLibApp.getContext();
    }

    /**
     * When no Realm can be opened the settings are dropped without a log entry, while an exception
     * during the write is logged.
     */
    public static void addSettings(List<SettingsRealm> settings) {
        try {
            Realm db = getRealm();
            if (db == null)
                return;

            try {
                // executeTransaction cancels the write if it throws, so a failure leaves none of
                // the list stored.
                db.executeTransaction(new InsertPlainListTransaction(settings));
            } finally {
                db.close();
            }
        } catch (Exception e1) {
            FirebaseCrashlytics.getInstance().log("Problem occur while adding settings to the DB | method = addSettings()");
            FirebaseCrashlytics.getInstance().recordException(e1);
        }
    }

    /**
     * @return The list of the selected profiles
     */
    public static List<UserProfile> selectProfiles(String profileId, int householdId) {
        // Returns an empty list, never null, when the database is unavailable, when the query
        // throws or when nothing matches.
        try {
            Realm realm = getRealm();
            if (realm == null)
                return new ArrayList<>();
            try {
                // The household always filters, and a non-empty profile id narrows the result to
                // that profile; a null or empty id returns every profile of the household.
                RealmQuery<ProfileRealm> query = realm.where(ProfileRealm.class).equalTo("householdId", householdId);
                if (!TextUtils.isEmpty(profileId))
                    query.equalTo("profileId", profileId);
                // Ordered first by defaultUser and then by lowerCaseName, both ascending.
                RealmResults<ProfileRealm> profilesFound = query.sort(new String[]{"defaultUser", "lowerCaseName"}, new Sort[]{Sort.ASCENDING, Sort.ASCENDING}).findAll();

                List<UserProfile> profiles = new ArrayList<>();
                // convert realm user to java bean
                if (profilesFound != null && !profilesFound.isEmpty()) {
                    for (ProfileRealm realmProfile : profilesFound) {
                        // Profiles are converted to plain objects while the Realm is still open,
                        // because the managed results cannot be read after the close in finally;
                        // entries that convert to null are skipped.
                        UserProfile searchProfile = realmProfile.fromItem();
                        if (searchProfile != null)
                            profiles.add(searchProfile);
                    }
                }

                return profiles;
            } finally {
                realm.close();
            }
        } catch (Exception e1) {
            FirebaseCrashlytics.getInstance().log("selectProfiles error userId = " + profileId + " | householdId = " + householdId + " | method = selectProfiles()");
            FirebaseCrashlytics.getInstance().recordException(e1);
        }

        return new ArrayList<>();
    }

    /**
     * Deletes the settings with the given keys
     *
     * @param keys Key list of settings that will be deleted
     */
    public static void deleteSettings(String[] keys) {
        try {
            Realm db = getRealm();
            if (db == null)
                return;

            try {
                // The delete runs inside executeTransaction, which cancels the whole transaction
                // if it throws.
                db.executeTransaction(new DeleteSettingsByKeysTransaction(keys));
            } finally {
                db.close();
            }
        } catch (Exception e1) {
            FirebaseCrashlytics.getInstance().log("deleteSettings()" + " | " + "method = deleteSettings()");
            FirebaseCrashlytics.getInstance().recordException(e1);
        }
    }

    /**
     * fieldName is used as given as a field of ImageFailedRealm; if Realm rejects the name or its
     * type, the error is only logged.
     */
    public static void deleteFailedImageBy(String fieldName, String value) {
        try {
            final Realm realm = getRealm();
            if (realm == null)
                return;

            try {
                // The query and delete run inside the write transaction because deleteAllFromRealm
                // may only be called while a transaction is open.
                realm.beginTransaction();
                RealmQuery<ImageFailedRealm> query = realm.where(ImageFailedRealm.class);
                query.equalTo(fieldName, value);

                RealmResults<ImageFailedRealm> result = query.findAll();
                result.deleteAllFromRealm();

                realm.commitTransaction();
            } finally {
                realm.close();
            }
        } catch (Exception e1) {
            FirebaseCrashlytics.getInstance().log("deleteFailedImageBy fieldName = " + fieldName + " value = " + value + " | method = deleteFailedImageBy()");
            FirebaseCrashlytics.getInstance().recordException(e1);
        }
    }

    /**
     * Selects the series recordings with the given series ids, or all of them when no ids are given
     *
     * @param ids series ids to filter by
     * @return the parsed series recordings
     */
    public static List<SeriesInfo> selectSeries(List<String> ids) {
        // The same list is returned on every path, so after a failure the caller gets whatever was
        // collected so far instead of null.
        final List<SeriesInfo> recordings = new ArrayList<>();
        try {
            Realm realm = getRealm();
            if (realm == null)
                return recordings;
            try {
                RealmQuery<SeriesRecordingRealm> query = realm.where(SeriesRecordingRealm.class);

                if (ids != null && !ids.isEmpty()) {
                    // Realm's in() takes an array, so the ids are copied into a String array and
                    // matched exactly against seriesId.
                    query.in("seriesId", ids.toArray(new String[0]));
                }

                RealmResults<SeriesRecordingRealm> realmRecordings = query.findAll();

                if (realmRecordings != null) {
                    for (SeriesRecordingRealm s : realmRecordings) {
                        // Parsing happens while the Realm is open; records that parse to null are
                        // skipped and do not end the loop.
                        SeriesInfo parse = s.parseFromRealm();
                        if (parse == null) {
                            continue;
                        }
                        recordings.add(parse);
                    }
                }
            } finally {
                realm.close();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("Could not get series recordings from DB | method = selectSeries()");
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return recordings;
    }
}
