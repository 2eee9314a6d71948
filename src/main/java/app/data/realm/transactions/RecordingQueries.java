package app.data.realm.transactions;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calmetra.vodafonetv.lib.realm.model.RecordingRealm;

import app.access.control.NtpClock;
import app.catalog.ContentAccessType;
import app.catalog.GenreDescription;
import app.catalog.ProgramSort;
import app.catalog.QueryField;
import app.catalog.RecordingStatus;
import app.db.migration.RealmManager;

import app.settings.ContentUtils;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class RecordingQueries extends RealmTransactionHelper {

    /**
     * Everything inside one group is ANDed. expirationDate must be positive and in the future, and
     * the recording must have ended or be in progress. With a zero offset it must also have
     * started. Otherwise it must expire within now plus offset: with now 1000 and offset 200,
     * expirationDate must fall in (1000, 1200).
     */
    public static void filterExpired(RealmQuery<RecordingRealm> query) {
        long extDate = ContentUtils.getExpirationOffset(ContentAccessType.RECORDING, 0L);
        long currentTimeL = NtpClock.getState().getCurrentTime();
        query.beginGroup();
        // Excluding 0 and -1 keeps out the markers that filterUnscheduled counts as unscheduled.
        query.greaterThan("expirationDate", 0);
        query.greaterThan("expirationDate", currentTimeL);
        query.beginGroup();
        query.lessThan("endDate", currentTimeL);
        query.or();
        query.beginGroup();
        query.lessThanOrEqualTo("startDate", currentTimeL);
        query.greaterThanOrEqualTo("endDate", currentTimeL);
        query.endGroup();

        query.endGroup();
        if (extDate == 0l) {
            query.lessThan("startDate", currentTimeL);
        } else {
            query.lessThan("expirationDate", currentTimeL + extDate);
        }
        query.endGroup();

    }

    /**
     * ORs several conditions: expirationDate is 0 or -1, the recording has not started, or, with a
     * non-zero offset, it expires after now plus offset. With now 1000 and offset 200, an
     * expirationDate of 1201 matches.
     */
    public static void filterUnscheduled(RealmQuery<RecordingRealm> query) {
        long currentTimeL = NtpClock.getState().getCurrentTime();
        query.beginGroup();
        query.equalTo("expirationDate", 0).or().equalTo("expirationDate", -1).
                or().greaterThan("startDate", currentTimeL);
        long expOffset = ContentUtils.getExpirationOffset(ContentAccessType.RECORDING, 0L);
        if (expOffset != 0l) {
            query.or().greaterThan("expirationDate", currentTimeL + expOffset);
        }
        query.endGroup();
    }

    /**
     * Get recordings that match the {statuses} and the optional extra filters.
     *
     * @param statuses    List of recording statuses to filter the recordings
     * @param queryType   Optional type to be used to filter the recordings
     * @param from        Time from when the date is used as a condition
     * @param to          Time until when the date is used as a condition
     * @param queryIds    Optional list of ids to filter the recordings
     * @param sortBy      Optional field used to sort the results
     * @param genreFilter Optional genre used to filter results
     * @return materialized list of {@link RecordingRealm} that match the criteria
     */
    public static List<RecordingRealm> getRecordings(List<RecordingStatus> statuses,
                                           QueryField queryType,
                                           long from, long to,
                                           List<String> queryIds,
                                           ProgramSort sortBy,
                                           GenreDescription genreFilter) {

        // Stays empty if the realm is null or the query throws. Otherwise it gets unmanaged
        // copies, so the results stay usable after the realm closes.
        List<RecordingRealm> items = new ArrayList<>();

        try (Realm realm = RealmManager.getRealm()) {

            if (realm == null)
                return items;

            final RealmQuery<RecordingRealm> query = realm.where(RecordingRealm.class);

            // Filter by the 'queryType' field
            applyRecordingFilter(query, queryType, queryIds, from, to);

            //Filter by status
            applyStatusFilters(query, statuses);

            // Filter by genre
            applyRange(query, "genreDesc.genre", genreFilter);

            // Sort the query result
            sortRecordings(query, sortBy);

            // Execute query
            items = realm.copyFromRealm(query.findAll());

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("getRecordings from DB | method = getRecordings()");
            FirebaseCrashlytics.getInstance().recordException(e);

        }

        return items;
    }

    /**
     * The time is read once, so every status condition compares against the same instant.
     */
    public static void applyStatusFilters(RealmQuery<RecordingRealm> query, List<RecordingStatus> statuses) {
        // Filter by the 'statuses' flags
        if (statuses != null && !statuses.isEmpty()) {
            long time = NtpClock.getState().getCurrentTime();
            query.beginGroup();
            int index = 0;
            for (RecordingStatus status : statuses) {
                switch (status) {
                    case Completed:
                        // or() goes only between terms, never before the first one.
                        if (index > 0)
                            query.or();
                        query.lessThan("endDate", time);
                        break;

                    case Ongoing:
                        if (index > 0)
                            query.or();
                        // In progress means started and not yet ended, inclusive at both ends.
                        query.lessThanOrEqualTo("startDate", time);
                        query.greaterThanOrEqualTo("endDate", time);
                        break;

                    case Scheduled:
                        if (index > 0)
                            query.or();
                        query.greaterThan("startDate", time);
                        break;

                    case Expiring:
                        if (index > 0)
                            query.or();
                        filterExpired(query);
                        break;

                    case NotExpiring:
                        if (index > 0)
                            query.or();
                        filterUnscheduled(query);
                        break;
                }
                index++;
            }
            query.endGroup();
        }
    }

    /**
     * Support to apply filter according to selected field
     *
     * @param query  Main query to add the comparison
     * @param field  Field used to apply the filter
     * @param ids    List of values to use on the filter. Can be null if filter does not use the list
     * @param from   Constant used to filter dates
     * @param to     Constant used to filter dates
     */
    public static void applyRecordingFilter(RealmQuery<RecordingRealm> query, QueryField field, List<String> ids, long from, long to) {
        // The date fields use from and to and ignore ids. StartDate is startDate >= from,
        // DateInterval is [from, to) on startDate, and EndDateBetween is [from, to] on endDate.
        // The id fields ignore from and to, and add nothing when ids is null or empty.
        String field2 = null;

        if (field != null) {
            if(field == QueryField.StartDate) {
                query.beginGroup();
                query.greaterThanOrEqualTo("startDate", from);
                query.endGroup();

            } else if(field == QueryField.DateInterval) {
                query.beginGroup();
                query.greaterThanOrEqualTo("startDate", from);
                query.lessThan("startDate", to);
                query.endGroup();

            } else if(field == QueryField.EndDateBetween) {
                query.beginGroup();
                query.greaterThanOrEqualTo("endDate", from);
                query.lessThanOrEqualTo("endDate", to);
                query.endGroup();

            } else if (ids != null && !ids.isEmpty()) {

                switch(field) {
                    case RecordingId: field2 = "recordingId";
                        break;
                    case ProgramId: field2 = "epgId";
                        break;
                    case SeriesId: field2 = "seriesId";
                        break;
                    case InternalId: field2 = "internalId";
                        break;
                }
                if (field2 != null) {
                    query.beginGroup();
                    // If the field is epgId the list of values are strings and we need to cast the strings to integer
                    // realm does not support filtering (in) with String on Integer fields
                    if (field == QueryField.ProgramId) {
                        List<Integer> list = new ArrayList<>();
                        for(String id : ids) {
                            try {
                                // Ids that are not numbers are skipped without notice.
                                int intValue = Integer.parseInt(id);
                                list.add(intValue);
                            } catch (NumberFormatException e) {
                                //Ignore
                            }
                        }
                        query.in(field2, list.toArray(new Integer[0]));
                    } else {
                        query.in(field2, ids.toArray(new String[0]));
                    }
                    query.endGroup();
                }
            }
        }
    }


    /**
     * A null sortBy leaves the query unsorted. title breaks ties, except in the name sorts, where
     * startDate does.
     */
    public static void sortRecordings(RealmQuery<RecordingRealm> query, ProgramSort sortBy) {
        // Sort the query result
        if (sortBy != null) {
            switch (sortBy) {
                case ACTUAL_START_DATE_ASC:
                    query.sort("actualStartTime", Sort.ASCENDING, "title", Sort.ASCENDING);
                    break;
                case ACTUAL_START_DATE_DESC:
                    query.sort("actualStartTime", Sort.DESCENDING, "title", Sort.ASCENDING);
                    break;
                case START_DATE_ASC:
                    query.sort("startDate", Sort.ASCENDING, "title", Sort.ASCENDING);
                    break;
                case START_DATE_DESC:
                    query.sort("startDate", Sort.DESCENDING, "title", Sort.ASCENDING);
                    break;
                case END_DATE_ASC:
                    query.sort("endDate", Sort.ASCENDING, "title", Sort.ASCENDING);
                    break;
                case NAME_ASC:
                    query.sort("title", Sort.ASCENDING, "startDate", Sort.ASCENDING);
                    break;
                case NAME_DESC:
                    query.sort("title", Sort.DESCENDING, "startDate", Sort.ASCENDING);
                    break;
                case CHAR_NAME_ASC:
                    query.sort("charNameValue", Sort.ASCENDING, "title", Sort.ASCENDING);
                    break;
            }
        }
    }
}
