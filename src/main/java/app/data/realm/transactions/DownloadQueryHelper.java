/*
 * Builds and runs queries over stored downloads. The apply and filter methods add conditions and a
 * sort order to a RealmQuery. The select methods chain down to loadDownloads, which opens a Realm
 * from RealmManager, applies those filters and hands off to queryRecordings. Results come back
 * either as a mapped list or, when a ResultsCallback is given, through that callback with a finish
 * hook that commits and closes the Realm. Who closes the Realm therefore depends on whether a
 * callback was passed.
 */
package app.data.realm.transactions;

import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calmetra.vodafonetv.lib.realm.model.DownloadRealm;

import app.catalog.DownloadItem;
import app.catalog.WatchStatus;
import app.catalog.LibrarySortOrder;

import app.db.migration.RealmManager;
import app.data.realm.mapper.RealmMapper;

import app.download.state.DownloadStatus;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class DownloadQueryHelper extends RealmTransactionHelper {
    public static final int DEFAULT_INDEX4 = 0;

    /**
     * Matches the state field against the string forms of the statuses; a null query, or a null or
     * empty list, adds nothing. With exclude set, statuses A and B become NOT state IN (A, B). The
     * group keeps the negation on this one condition.
     */
    public static void filterByStates(RealmQuery<DownloadRealm> query, List<DownloadStatus> statuses, boolean exclude) {
        if (query == null || statuses == null || statuses.isEmpty()) return;
        List<String> stateStrings = new ArrayList<>();
        for (DownloadStatus s : statuses) {
            stateStrings.add(s.toString());
        }
        if (exclude) {
            query.beginGroup().not().in("state", stateStrings.toArray(new String[0])).endGroup();
        } else {
            query.in("state", stateStrings.toArray(new String[0]));
        }
    }

    /**
     * Passes null for every id, profile and text filter, so only the domain, the status exclusion
     * and the sort reach the query.
     */
    public static void applyDomainFilters(RealmQuery<DownloadRealm> query, int domainId, HashSet<String> selectedProfiles, List<DownloadStatus> statuses, LibrarySortOrder sortOptions) {
        applyDownloadFilters(query, null, null, null, domainId, null, null, null, null, statuses, sortOptions);
    }

    /**
     * Keeps the profile and download id filters and leaves the transfer, content and watch-state
     * filters unset.
     */
    public static List<DownloadItem> selectDownloads2(int domainId, HashSet<String> selectedProfiles, List<String> downloadIds, List<DownloadStatus> statuses, LibrarySortOrder sortOptions, ResultsCallback callback) {
        return selectDownloadsFiltered(domainId, selectedProfiles, downloadIds, null, null, null, statuses, sortOptions, callback);
    }

    /**
     * Each filter is added only when its argument is present: null or empty lists and strings, and
     * a domainId of -1, are skipped. A call with all of them absent matches every download apart
     * from the excluded statuses. Conditions that are added combine with AND.
     */
    public static void applyDownloadFilters(RealmQuery<DownloadRealm> query, List<String> downloadIds, List<String> internalIds, List<String> seriesIds, int domainId, HashSet<String> selectedProfiles, String transferId, String contentId, WatchStatus watchState, List<DownloadStatus> statuses, LibrarySortOrder sortOptions) {
        if (downloadIds != null && !downloadIds.isEmpty()) {
            query.in("downloadId", downloadIds.toArray(new String[0]));
        }
        if (seriesIds != null && !seriesIds.isEmpty()) {
            query.in("seriesId", seriesIds.toArray(new String[0]));
        }
        if (internalIds != null && !internalIds.isEmpty()) {
            query.in("internalId", internalIds.toArray(new String[0]));
        }
        if (domainId != -1) {
            query.equalTo("domainId", domainId);
        }
        if (selectedProfiles != null && !selectedProfiles.isEmpty()) {
            query.in("profileId", selectedProfiles.toArray(new String[0]));
        }
        if (!TextUtils.isEmpty(transferId)) {
            query.equalTo("transferId", transferId);
        }
        if (!TextUtils.isEmpty(contentId)) {
            query.equalTo("contentId", contentId);
        }
        if (watchState != null) {
            query.equalTo("watchState", watchState.toString());
        }
        // Statuses are always excluded here, never required: passing one status hides the
        // downloads in that state.
        filterByStates(query, statuses, true);

        // Sort keys are chosen by the position of the sort order
        if (query != null && sortOptions != null) {
            // Positions 0 and 1 sort by cached time, ascending or descending, with name as
            // tie-break. Positions 2 to 4 sort ascending by a single timestamp, and 5 and 6 sort
            // by name with cached time as tie-break. Any other position leaves the query unsorted.
            switch (sortOptions.ordinal()) {
                case 0:
                    query.sort(new String[]{"cachedTime", "name"}, new Sort[]{Sort.ASCENDING, Sort.ASCENDING});
                    break;
                case 1:
                    query.sort(new String[]{"cachedTime", "name"}, new Sort[]{Sort.DESCENDING, Sort.ASCENDING});
                    break;
                case 2:
                    query.sort("licenseExpirationTimestamp", Sort.ASCENDING);
                    break;
                case 3:
                    query.sort("expireTimeStamp", Sort.ASCENDING);
                    break;
                case 4:
                    query.sort("nextRenewalTimeStamp", Sort.ASCENDING);
                    break;
                case 5:
                    query.sort(new String[]{"name", "cachedTime"}, new Sort[]{Sort.ASCENDING, Sort.ASCENDING});
                    break;
                case 6:
                    query.sort(new String[]{"name", "cachedTime"}, new Sort[]{Sort.DESCENDING, Sort.ASCENDING});
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Without a callback, runs the query now and maps the rows to DownloadItem. With one, begins a
     * transaction on the given realm, passes the live results to the callback and returns an empty
     * list. The finish callback commits and closes the realm, so the receiver must call onFinish
     * once it is done reading. On failure the callback gets null results and the same finish
     * callback.
     */
    public static List<DownloadItem> queryRecordings(Realm realm, RealmQuery<DownloadRealm> query, ResultsCallback callback) {
        if (callback != null) {
            FinishCallback finishCallback = () -> closeRealm(realm);
            try {
                realm.beginTransaction();
                notifyResults(query.findAll(), callback, finishCallback);
            } catch (Exception e) {
                notifyResults(null, callback, finishCallback);
                FirebaseCrashlytics.getInstance().log("getRecordings from DB | method = executeQuery()");
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            return new ArrayList<>();
        }
        return RealmMapper.toDownloadItems(query.findAll());
    }

    /**
     * Returns an empty list when no realm is available or when anything throws; errors are logged
     * to Crashlytics along with the domain id.
     */
    public static List<DownloadItem> loadDownloads(int domainId, HashSet<String> selectedProfiles, List<String> downloadIds, List<String> seriesIds, String transferId, String contentId, WatchStatus watchState, List<DownloadStatus> statuses, LibrarySortOrder sortOptions, ResultsCallback callback) {
        List<DownloadItem> result = new ArrayList<>();
        // Without a callback the instance is closed on every exit; with one, onFinish closes it.
        // If no instance is available, an empty list is returned.
        Realm realmInstance = null;
        try {
            realmInstance = RealmManager.getRealm();
            if (realmInstance == null) {
                return result;
            }
            RealmQuery<DownloadRealm> query = realmInstance.where(DownloadRealm.class);
            applyDownloadFilters(query, downloadIds, null, seriesIds, domainId, selectedProfiles, transferId, contentId, watchState, statuses, sortOptions);
            // On the callback path this returns an empty list, and the data arrives through the
            // callback.
            return queryRecordings(realmInstance, query, callback);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("DB > selectDownloads failed | method = selectDownloads() | domainId = " + domainId);
            FirebaseCrashlytics.getInstance().recordException(e);
        } finally {
            // Closing here while a callback is present would invalidate the live results that the
            // callback still holds.
            if (realmInstance != null && callback == null) {
                realmInstance.close();
            }
        }
        return result;
    }

    /**
     * Adds the transfer, content and watch-state filters on top of the id list and leaves the
     * series filter unset.
     */
    public static List<DownloadItem> selectDownloadsFiltered(int domainId, HashSet<String> selectedProfiles, List<String> downloadCollectionIds, String transferId, String contentId, WatchStatus watchState, List<DownloadStatus> statuses, LibrarySortOrder sortOptions, ResultsCallback callback) {
        return loadDownloads(domainId, selectedProfiles, downloadCollectionIds, null, transferId, contentId, watchState, statuses, sortOptions, callback);
    }

    /**
     * Lists a domain's downloads, sorted and status-filtered, with no id, transfer, content or
     * watch-state filter.
     */
    public static List<DownloadItem> selectDownloadsSorted(int domainId, HashSet<String> selectedProfiles, LibrarySortOrder sortOptions, List<DownloadStatus> statuses, ResultsCallback callback) {
        return selectDownloadsFiltered(domainId, selectedProfiles, null, null, null, null, statuses, sortOptions, callback);
    }
}
