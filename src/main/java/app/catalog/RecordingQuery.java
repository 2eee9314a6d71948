/*
 * Extends the token query with recording-specific filters and sorting, applied after the base
 * tokens.
 */
package app.catalog;

import com.calmetra.vodafonetv.lib.realm.model.RecordingRealm;

import app.data.realm.transactions.RealmTransactionHelper;
import app.data.realm.transactions.RecordingQueries;

import io.realm.RealmQuery;

import java.util.List;

public class RecordingQuery extends QueryBuilder {

    private List<RecordingStatus> statusEnums;
    private GenreDescription genreDescription;
    private ProgramSort sortBy;

    /**
     * The order is base token group, then status filters, then the genre range on
     * "genreDesc.genre", then sorting. Sorting last means it acts on the fully filtered query.
     */
    @Override
    public void applyTo(RealmQuery<RecordingRealm> query) {
        super.applyTo(query);
        if (statusEnums != null)
        {
            RecordingQueries.applyStatusFilters(query, statusEnums);
        }
        if (genreDescription != null)
        {
            RealmTransactionHelper.applyRange(query, "genreDesc.genre", genreDescription);
        }
        // When no sort is set, the query keeps whatever order Realm returns.
        if (sortBy != null)
        {
            RecordingQueries.sortRecordings(query, sortBy);
        }
    }


    public void setStatusEnums(List<RecordingStatus> statusEnums) {
        this.statusEnums = statusEnums;
    }

    public void setSortBy(ProgramSort sortBy) {
        this.sortBy = sortBy;
    }

}
