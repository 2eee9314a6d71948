/*
 * Counts stored RecordingRealm rows whose recording id is in the given list and emits the count as
 * a Single. Each subscription opens its own Realm, filters it through RecordingQueries and closes
 * it afterwards. Every outcome ends in onSuccess: a null Realm or any exception yields 0.
 */
package app.recordings.query;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calmetra.vodafonetv.lib.realm.model.RecordingRealm;

import app.catalog.QueryField;
import app.data.realm.transactions.RecordingQueries;
import app.db.migration.RealmManager;
import app.migration.RealmDataStore;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class RecordingCounter implements SingleOnSubscribe {

    public final RealmDataStore database;
    public final List ids;

    @Override
    public final void subscribe(SingleEmitter emitter) {
        int count = 0;
        try {
            int size = 0;
            // try-with-resources closes the Realm even when the query throws; a null Realm leaves
            // size at 0.
            try (Realm realm = RealmManager.getRealm()) {
                if (realm != null) {
                    RealmQuery<RecordingRealm> query = realm.where(RecordingRealm.class);
                    RecordingQueries.applyRecordingFilter(query, QueryField.RecordingId, ids, -1, -1);
                    RealmResults<RecordingRealm> results = query.findAll();
                    results.size();
                    size = results.size();
                }
            }
            count = size;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("Could not count recordings from DB | method = countRecordings()");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // Callers cannot tell a real count of zero from a failed lookup.
        emitter.onSuccess(count);
    }

    public RecordingCounter(RealmDataStore database, List ids) {
        this.database = database;
        this.ids = ids;
    }
}
