/*
 * Turns stored download records into one or more pages of content items and reports them. execute
 * picks a DownloadQueryHelper query from the search field or, when there is none, from the profile
 * id, and passes onItemsFetched as the results callback. That callback pages the records through
 * fillPage, which reads and advances the shared pagination context and folds each page into
 * mergedList with mergeAssets. The finish callback then runs, and mergedList is reported as an
 * ItemsRequest; onFinish reports an empty ItemsRequest with the stored throwable instead.
 */
package app.badging.request;

import android.text.TextUtils;

import com.calmetra.vodafonetv.lib.realm.model.DownloadRealm;

import app.access.control.ApiClient;
import app.catalog.DownloadItem;
import app.catalog.ContentItem;
import app.catalog.LibrarySortOrder;
import app.catalog.PaginationContext;
import app.catalog.QueryField;
import collection2.ItemsRequest;
import app.content.merge.AssetMerger;
import app.data.realm.transactions.DownloadQueryHelper;
import app.data.realm.transactions.RealmTransactionHelper;
import app.download.state.DownloadStatus;
import app.migration.RealmDataStore;
import app.settings.ProgramUtils;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public class DownloadToPlayItemsRequest extends AssetMerger {

    public static final String TAG = "GetDownloadToPlayItemsRequest";

    /**
     * Holds merged items across recursive fillPage calls and across callbacks; nothing here clears
     * it, so a later fill adds to earlier results.
     */
    private List<ContentItem> mergedList = new ArrayList<>();
    private List<String> ids;
    private List<DownloadStatus> excludeStatus;
    private LibrarySortOrder sortOder;
    private QueryField searchByEnum;
    /**
     * Set only by the first constructor, so with the second one and no search field execute
     * queries without a profile filter.
     */
    private String profileId;

    public DownloadToPlayItemsRequest(String privateUrl,
                                      PaginationContext paginationContext,
                                      String profileId,
                                      QueryField searchByEnum,
                                      List<String> ids,
                                      List<DownloadStatus> excludeStatus) {
        super(privateUrl,
              TAG,
              paginationContext);
        this.ids = ids;
        this.excludeStatus = excludeStatus;
        this.searchByEnum = searchByEnum;
        this.profileId = profileId;
    }

    public DownloadToPlayItemsRequest(String privateUrl,
                                      PaginationContext paginationContext,
                                      List<String> ids,
                                      List<DownloadStatus> excludeStatus,
                                      QueryField searchByEnum) {
        super(privateUrl,
              TAG,
              paginationContext);
        this.ids = ids;
        this.excludeStatus = excludeStatus;
        this.searchByEnum = searchByEnum;
    }


    /**
     * Reads the slice of realmList for the context's current page. Example: page 1 with pageSize
     * 20 gives startIndex 20 and endRange 40; with 45 records indexes 20 to 39 are read, with 30
     * records only 20 to 29. A null list counts as size 0, so nothing is read.
     */
    public final void fillPage(List<? extends RealmObject> realmList) {
        final int totalSize = realmList != null ? realmList.size() : 0;
        final int startIndex = context.getPageNumber() * context.pageSize;
        //noinspection UnnecessaryLocalVariable
        final int endRange = startIndex + context.pageSize;

        final int toIndex = Math.min(totalSize,
                                     endRange);
        //noinspection UnnecessaryLocalVariable
        final int fromIndex = startIndex;

        List<ContentItem> assets = new ArrayList<>();
        // A page starting at or past the end, such as page 2 of 30 records (fromIndex 40), reads
        // nothing and leaves assets empty.
        if (fromIndex < totalSize) {
            for (int index = fromIndex; index < toIndex; index++) {

                RealmObject recording = realmList.get(index);
                // Other record types and downloads whose toItem returns null are skipped, so a
                // page can yield fewer items than its size.
                if (recording instanceof DownloadRealm) {
                    DownloadItem item = ((DownloadRealm) recording).toItem();
                    if (item != null)
                        assets.add(item);
                }
            }
        }

        // With 30 records and endRange 40 the flag is set here; with exactly 40 it is not, so one
        // more empty page may be read, which then sets it.
        if (totalSize < endRange) {
            context.allContentRequested = true;
        }
        mergeAssets(assets,
                    mergedList);
        // The merged list doesn't fill the page yet and more content remains,
        // so the next page is read as well
        if (!assets.isEmpty() && !context.allContentRequested && shouldLoadMore(mergedList.size(),
                                                                                context.pageSize)) {
            // Recursion advances the shared context and rereads the same list; it ends when a page
            // yields no items, even if records remain after it, when the end is flagged, or when
            // shouldLoadMore declines.
            context.nextPage();
            fillPage(realmList);
        }
    }

    public void onItemsFetched(List<? extends RealmObject> list,
                               RealmTransactionHelper.FinishCallback finishCallback) {
        // fillPage runs synchronously, so the finish callback fires only after mergedList holds
        // the page, and success is reported after that.
        fillPage(list);
        mergedList.size();

        if (finishCallback != null) {
            finishCallback.onFinish();
        }
        final ItemsRequest request = new ItemsRequest(mergedList);
        logSuccess(request);
    }

    @Override
    public void execute() {
        super.execute();


        RealmTransactionHelper.ResultsCallback resultsCallback = this::onItemsFetched;

        if (searchByEnum != null) {
            // The query is picked by the position of the search field
            switch (searchByEnum.ordinal()) {
                case 2: {
                    RealmDataStore dataStore = ApiClient.getInstance();
                    Objects.requireNonNull(dataStore);
                    // Passes the domain, the ids and the excluded statuses, leaving the other
                    // filters null.
                    DownloadQueryHelper.loadDownloads(ProgramUtils.getDomainId(),
                                                      null,
                                                      null,
                                                      ids,
                                                      null,
                                                      null,
                                                      null,
                                                      excludeStatus,
                                                      sortOder,
                                                      resultsCallback);

                    break;
                }
                case 6: {
                    RealmDataStore dataStore = ApiClient.getInstance();
                    Objects.requireNonNull(dataStore);
                    DownloadQueryHelper.selectDownloads2(ProgramUtils.getDomainId(),
                                                         null,
                                                         ids,
                                                         excludeStatus,
                                                         sortOder,
                                                         resultsCallback);
                    break;
                }
                default:
                    // Any other search field runs no query and reports mergedList at once, empty
                    // unless an earlier fill added items, without calling the finish callback.
                    final ItemsRequest request = new ItemsRequest(mergedList);
                    logSuccess(request);
            }
        } else {
            // A null or empty profile id both lead to a query with a null profile set.
            if (TextUtils.isEmpty(profileId)) {
                RealmDataStore dataStore = ApiClient.getInstance();
                Objects.requireNonNull(dataStore);
                DownloadQueryHelper.selectDownloadsSorted(ProgramUtils.getDomainId(),
                                                          null,
                                                          sortOder,
                                                          excludeStatus,
                                                          resultsCallback);
            } else {
                // The query takes profile ids as a collection, so the single id is wrapped in a
                // set.
                final HashSet<String> profileIds = new HashSet<>();
                profileIds.add(profileId);

                RealmDataStore dataStore = ApiClient.getInstance();
                Objects.requireNonNull(dataStore);
                DownloadQueryHelper.selectDownloadsSorted(ProgramUtils.getDomainId(),
                                                          profileIds,
                                                          sortOder,
                                                          excludeStatus,
                                                          resultsCallback);
            }
        }
    }

    @Override
    public void onFinish() {
        // Reports failure with an empty ItemsRequest and the throwable held in mThrowable.
        logError(new ItemsRequest(),
                 mThrowable);
    }
}
