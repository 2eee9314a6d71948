/*
 * Realm transaction that sets the watched status on the recordings whose recordingId equals the
 * given id. Any failure is logged to Crashlytics with that id and is not rethrown.
 */
package app.data.realm.transactions;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calmetra.vodafonetv.lib.realm.model.RecordingRealm;

import app.catalog.WatchedStatus;

import io.realm.Realm;
import io.realm.RealmResults;

public final class RecordingWatchStatusUpdate implements Realm.Transaction {
    public final String recordingId;
    public final WatchedStatus status;

    public RecordingWatchStatusUpdate(String recordingId, WatchedStatus status) {
        this.recordingId = recordingId;
        this.status = status;
    }

    @Override
    public void execute(Realm realm) {
        try {
            // A direct equality query is used here. A null or unmatched id yields empty results,
            // so nothing changes.
            final RealmResults<RecordingRealm> results = realm.where(RecordingRealm.class)
                    .equalTo("recordingId", recordingId)
                    .findAll();
            for (RecordingRealm recordingRealm : results) {
                // status.getId() is only called when a recording matches. In that case a null
                // status throws, and the catch below logs it.
                if (recordingRealm != null)
                    recordingRealm.setAlreadyWatched(status.getId());
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("Problem occur while updating recording watch status | " +
                    "method = updateRecordingWatchingStatus() | recordingId = " + recordingId);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
