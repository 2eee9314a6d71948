/*
 * Gathers recording start dates for a cache section and reports them in an IdListsRequest through
 * logSuccess. execute runs in one pass: it turns params into recording statuses for one section,
 * queries recordings with those statuses ordered by actual start date descending, and, when
 * filterExpiring is set, runs a direct Realm query that adds the filterExpired condition to
 * collect a second list of dates. onFinish reports an empty IdListsRequest with the stored
 * throwable.
 */
package app.badging.request;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calmetra.vodafonetv.lib.realm.model.RecordingRealm;

import app.access.control.ApiClient;
import app.catalog.CacheSection;
import app.catalog.LibrarySortOrder;
import app.catalog.ProgramSort;
import app.catalog.RecordingStatus;
import collection2.IdListsRequest;
import app.content.merge.BaseApiRequest;
import app.data.realm.transactions.RecordingQueries;
import app.db.migration.RealmManager;
import app.migration.RealmDataStore;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RecordingDatesRequest extends BaseApiRequest {

    private CacheSection assetSection;
    private String[] params;
    private LibrarySortOrder sortOrder;
    private boolean filterExpiring;
    public RealmDataStore dbHelper;

    /**
     * params arrive as varargs, so a call without them gives an empty array rather than null.
     */
    public RecordingDatesRequest(String url, CacheSection assetSection, LibrarySortOrder sortOrder, boolean filterExpiring, String... params) {
        super(url, "GetDatesRequest");
        dbHelper = ApiClient.getInstance();
        this.assetSection = assetSection;
        this.params = params;
        this.sortOrder = sortOrder;
        this.filterExpiring = filterExpiring;
    }

    @Override
    public void execute() {
        super.execute();
        ArrayList<Long> dates = new ArrayList<>();
        ArrayList<Long> expiringDates = new ArrayList<>();
        List<RecordingRealm> recordings;

        List<RecordingStatus> statusList = new ArrayList<>();
        // Only the section at position 2 takes its params as recording statuses
        if (assetSection.ordinal() == 2) {
            // Strings that toRecordingStatus cannot map are dropped, so statusList may stay empty
            // even when params are given.
            if (params != null && params.length > 0) {
                for (String param : params) {
                    RecordingStatus recordingStatus = RecordingStatus.toRecordingStatus(param);
                    if (recordingStatus != null) {
                        statusList.add(recordingStatus);
                    }
                }
            }
        }

        Objects.requireNonNull(dbHelper);
        recordings = RecordingQueries.getRecordings(statusList, null, -1L, -1L, null, ProgramSort.ACTUAL_START_DATE_DESC, null);

        // One start date per recording, in the query's order, newest actual start first.
        for (RecordingRealm recording : recordings) {
            dates.add(recording.parseRecordingStartDate());
        }
        if (filterExpiring) {
            Objects.requireNonNull(dbHelper);
            recordings = new ArrayList<>();
            // Failures are only reported; the expiring list then stays empty
            try (Realm realm = RealmManager.getRealm()) {
                if (realm != null) {
                    RealmQuery<RecordingRealm> query = realm.where(RecordingRealm.class);
                    // The same status filter as the main query is applied before the expiry
                    // condition.
                    RecordingQueries.applyStatusFilters(query, statusList);
                    RecordingQueries.filterExpired(query);
                    recordings = realm.copyFromRealm(query.findAll());
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().log("selectExpiringDates expiring = " + true + " | method = selectExpiringDates()");
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            for (RecordingRealm recording : recordings) {
                expiringDates.add(recording.parseRecordingStartDate());
            }
        }
        // Both lists go out with the section; expiringDates stays empty when filterExpiring is
        // false.
        final IdListsRequest request = new IdListsRequest(assetSection,
                                                          dates,
                                                          expiringDates);
        dates.size();
        expiringDates.size();
        logSuccess(request);
    }

    @Override
    public void onFinish() {
        // Reports failure with an empty IdListsRequest and the throwable held in mThrowable.
        logError(new IdListsRequest(),
                 mThrowable);
    }
}
