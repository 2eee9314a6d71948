/*
 * Realm transaction that deletes every recording whose recordingId equals the given id. It reuses
 * the shared recording filter to build the condition.
 */
package app.data.realm.transactions;

import com.calmetra.vodafonetv.lib.realm.model.RecordingRealm;

import app.catalog.QueryField;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.Collections;

public final class RecordingDeleteById implements Realm.Transaction {
    public final String recordingId;

    public RecordingDeleteById(String recordingId) {
        this.recordingId = recordingId;
    }

    @Override
    public void execute(Realm realm) {
        final RealmQuery<RecordingRealm> query = realm.where(RecordingRealm.class);
        // The -1 bounds are not read here, because applyRecordingFilter uses from and to only for
        // the date fields.
        RecordingQueries.applyRecordingFilter(query, QueryField.RecordingId,
                Collections.singletonList(recordingId), -1, -1);
        query.findAll().deleteAllFromRealm();
    }
}
