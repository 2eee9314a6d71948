/*
 * Stores and reads GDPR user data records in the local Realm database, one string value per
 * profile, household and key. Each call opens its own Realm through RealmManager.getRealm and
 * closes it in a finally block. Any exception is written to Crashlytics as a log line plus a
 * recorded exception instead of reaching the caller. Writes go through
 * InsertGdprUserDataTransaction, and reads look the record up by the primary key that
 * GdprUserDataRealm builds from household, profile and key.
 */
package app.data.realm.transactions;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calmetra.vodafonetv.lib.realm.model.GdprUserDataRealm;

import app.db.migration.RealmManager;

import io.realm.Realm;

public class GdprUserDataDao extends RealmTransactionHelper {
    public static final int DEFAULT_VALUE = 0;

    /**
     * When no Realm can be opened the method returns without storing anything and without logging,
     * so the caller gets no signal either way.
     */
    public static void addGdprUserData(String loggedInProfileId, String loggedInHouseholdId, String key, String value) {
        final GdprUserDataRealm gdprUserData = new GdprUserDataRealm(loggedInProfileId, loggedInHouseholdId, key, value);

        try {
            Realm realm = RealmManager.getRealm();
            if (realm == null)
                return;

            try {
                realm.executeTransaction(new InsertGdprUserDataTransaction(gdprUserData));
            } finally {
                realm.close();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("Could not add GDPR User Data object to DB | method = add()" + " | " + "key = " + key + " | " + "value = " + value);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Returns null when no record matches, when the database cannot be opened and when the query
     * throws, so callers cannot tell these cases apart.
     */
    public static String selectGdprValue(String loggedInProfileId, String loggedInHouseholdId, String key) {
        try {
            Realm realm = RealmManager.getRealm();
            if (realm == null)
                return null;

            try {
                // The key builder takes the household id first and the profile id second, the
                // reverse of this method's parameter order.
                String gdprPk = GdprUserDataRealm.createGdprUserDataPrimaryKey(loggedInHouseholdId, loggedInProfileId, key);
                GdprUserDataRealm gdprUser = realm.where(GdprUserDataRealm.class).equalTo("id", gdprPk).findFirst();
                if (gdprUser != null)
                    gdprUser.getValue();

                // The value is copied out before the finally block closes the Realm, because a
                // managed object cannot be read once its Realm is closed.
                return gdprUser != null ? gdprUser.getValue() : null;
            } finally {
                realm.close();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("Could not get GDPR User Data from DB | appID = " + loggedInProfileId + " | profileId" +
                    " = " + loggedInHouseholdId + " | key = " + key + " | method = selectValue()");
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return null;
    }
}
