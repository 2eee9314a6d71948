/*
 * Write transaction that deletes the recordings of one series. The series match and the status
 * conditions come from RecordingQueries, and a recording source is added when one is given. All
 * conditions go on one query before the matching rows are removed in a single call.
 */
package app.data.realm.transactions;

import com.calmetra.vodafonetv.lib.realm.model.RecordingRealm;

import app.catalog.QueryField;
import app.catalog.ContentKind;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.Collections;
import java.util.List;

public final class DeleteRecordingsTransaction implements Realm.Transaction {
    public final String seriesId;
    public final List filters;
    public final ContentKind recordingSource;

    public DeleteRecordingsTransaction(String seriesId, List filters, ContentKind recordingSource) {
        this.seriesId = seriesId;
        this.filters = filters;
        this.recordingSource = recordingSource;
    }

    @Override
    public final void execute(Realm realm) {
        String seriesId = this.seriesId;
        List filters = this.filters;
        ContentKind recordingSource = this.recordingSource;
        RealmQuery realmQuery = realm.where(RecordingRealm.class);
        // The series id is wrapped in a one-element list because applyRecordingFilter takes a list
        // of values for the chosen field.
        RecordingQueries.applyRecordingFilter(realmQuery, QueryField.SeriesId, Collections.singletonList(seriesId), -1L, -1L);
        RecordingQueries.applyStatusFilters(realmQuery, filters);
        // A null source leaves recordings of every source eligible; otherwise the match is on the
        // enum's string form.
        if (recordingSource != null) {
            realmQuery.equalTo("recordingSource", recordingSource.toString());
        }
        realmQuery.findAll().deleteAllFromRealm();
    }
}
