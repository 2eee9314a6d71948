/*
 * Realm transaction that writes the whole recordings list through one insertOrUpdate call. Any
 * exception from that write is caught, logged with a fixed message and recorded to Crashlytics. It
 * is never rethrown to the caller.
 */
package app.data.realm.transactions;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Realm;

import java.util.List;

public final class AddRecordingsTransaction implements Realm.Transaction {
    public final List recordings;

    public AddRecordingsTransaction(List recordings) {
        this.recordings = recordings;
    }

    @Override
    public void execute(Realm realm) {
        try {
            realm.insertOrUpdate(recordings);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("Problem occur while adding recordings to the DB | " +
                    "method = addRecordings()");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
