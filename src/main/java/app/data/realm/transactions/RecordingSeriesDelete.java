/*
 * Realm transaction that deletes every recording of one series that also passes a set of optional
 * conditions. Those conditions are statuses, a season number and a recording source. Each
 * condition that is null adds no filter.
 */
package app.data.realm.transactions;

import com.calmetra.vodafonetv.lib.realm.model.RecordingRealm;

import app.catalog.ContentKind;
import app.catalog.QueryField;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.Collections;
import java.util.List;

public final class RecordingSeriesDelete implements Realm.Transaction {
    public final String seriesId;
    public final List genres;
    public final Integer seasonNumber;
    public final ContentKind recordingSource;

    public RecordingSeriesDelete(String seriesId, List genres,
                                 Integer seasonNumber, ContentKind recordingSource) {
        this.seriesId = seriesId;
        this.genres = genres;
        this.seasonNumber = seasonNumber;
        this.recordingSource = recordingSource;
    }

    @Override
    public void execute(Realm realm) {
        final RealmQuery<RecordingRealm> query2 = realm.where(RecordingRealm.class);
        RecordingQueries.applyRecordingFilter(query2, QueryField.SeriesId, Collections.singletonList(seriesId), -1, -1);
        // The genres list is passed on as recording statuses. If it is null or empty, no status
        // condition is added. Several statuses are ORed inside one group.
        RecordingQueries.applyStatusFilters(query2, genres);
        // If seasonNumber is null, every season is kept. For example, series "S1" with season 2
        // and a null source deletes S1 season 2 from every source.
        if (seasonNumber != null) {
            query2.beginGroup();
            query2.equalTo("seasonNumber", seasonNumber);
            query2.endGroup();
        }
        // The source is compared by its toString value.
        if (recordingSource != null)
            query2.equalTo("recordingSource", recordingSource.toString());
        query2.findAll().deleteAllFromRealm();
    }
}
