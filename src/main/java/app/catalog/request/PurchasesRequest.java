/*
 * Loads purchases from the local Realm store, with a network fetch when the store is not used.
 * execute tries loadFromDatabase first unless the request is cacheable. When the store declines, a
 * RetryingRequest with a CoguidRequestCallback runs, and the fetched purchases come back through
 * deliverPurchases. That method stores them, marks the purchases cache valid, and either returns
 * them directly or reloads them from the database. Database rows are paged by loadPages, which
 * walks the pagination context page by page and merges items into a target list, while the filter
 * fields set by the constructors choose which query runs.
 */
package app.catalog.request;

import com.calmetra.vodafonetv.lib.realm.model.PurchaseRealm;

import app.content.merge.AssetMerger;
import app.content.merge.BaseApiRequest.RetryingRequest;
import app.content.merge.ApiRequest.RequestMode;
import app.result.BaseResult;
import e.h.d.l.f.u.vod.VodItemsResponse;
import app.migration.RealmDataStore;
import app.access.control.ApiClient;
import app.access.control.CacheValidity;
import app.catalog.ContentItem;
import app.catalog.GenreDescription;
import app.catalog.Item;
import app.catalog.CacheSection;
import app.catalog.PaginationContext;
import app.catalog.Purchase;
import app.catalog.QueryField;
import app.catalog.SubscriptionSort;
import app.catalog.SubscriptionType;
import app.data.realm.transactions.PurchaseQueries;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class PurchasesRequest extends AssetMerger {

    /**
     * Realm store taken from ApiClient at construction; written by deliverPurchases and queried by
     * loadFromDatabase.
     */
    private RealmDataStore dbHelper = ApiClient.getDataStore();

    /**
     * When non-empty, these take precedence over the media id and genre filters in
     * loadFromDatabase.
     */
    private List<String> seriesIds;

    /**
     * Also fixes the order of delivered purchases; null means no media id filter.
     */
    private List<Integer> mediaIds;

    private String genre;

    private SubscriptionType subscriptionType;

    private SubscriptionSort sortOrder;

    private GenreDescription genreDescription;

    public PurchasesRequest(String str, RequestMode requestMode) {
        super(str, requestMode, "GetPurchasesRequest", null);
    }

    public static void deliverPurchases(PurchasesRequest purchasesRequest, List purchases) {
        Objects.requireNonNull(purchasesRequest);
        purchases.size();
        // An empty list writes nothing to the store but still marks the cache valid below.
        if (!purchases.isEmpty()) {
            purchasesRequest.dbHelper.addPurchases(purchases);
        }
        CacheValidity.setValidity(CacheSection.PURCHASES);
        if (purchasesRequest.mediaIds != null) {
            // keep the purchases in the order of the requested media ids
            ArrayList matched = new ArrayList<>();
            // Each id in turn pulls its matching purchases out of the list, so purchases matching
            // no id are dropped and a repeated id finds nothing the second time. For example, ids
            // [7, 3] with purchases [3, 5, 7] give [7, 3]. The matched entries are also removed
            // from the list passed in.
            for (Integer integer : purchasesRequest.mediaIds) {
                int intValue = integer.intValue();
                Iterator iterator = purchases.iterator();
                while (iterator.hasNext()) {
                    Item item = (Purchase) iterator.next();

                    if (item.id == intValue) {
                        matched.add(item);
                        iterator.remove();
                    }
                }
            }
            purchases = matched;
        }
        // UPDATE and INTERNAL modes get the fetched list directly; any other mode reloads from the
        // database, so the result follows the store's query, sort and paging.
        if (!RequestMode.UPDATE.equals(purchasesRequest.mMode) && !RequestMode.INTERNAL.equals(purchasesRequest.mMode)) {
            purchasesRequest.loadFromDatabase();
        } else {
            purchasesRequest.logSuccess(purchasesRequest.buildResult(purchases));
        }

    }

    public final BaseResult buildResult(List<ContentItem> requestResults) {
        // Uses the current page number; error paths pass null for the items.
        return resolveRequest(new VodItemsResponse(context, context.getPageNumber(), requestResults));
    }

    public final void loadPages(List<? extends RealmObject> realmObjects, List<ContentItem> targetList) {
        // The slice is [page * pageSize, min(size, page * pageSize + pageSize)): with 45 rows,
        // pageSize 20 and page 2, it takes rows 40 to 44. A null list counts as size 0.
        int size = realmObjects != null ? realmObjects.size() : 0;
        int pageNumber = context.getPageNumber();
        int i = context.pageSize;
        int i2 = pageNumber * i;
        int min = Math.min(size, i2 + i);
        ArrayList arrayList = new ArrayList<>();
        if (i2 < size) {
            for (int i3 = i2; i3 < min; i3++) {
                Object obj = realmObjects.get(i3);
                // Only PurchaseRealm rows whose toItem returns non-null become items; other rows
                // are skipped but still take up their slot in the page.
                if (obj instanceof PurchaseRealm) {
                    Purchase purchase = ((PurchaseRealm) obj).toItem();
                    if (purchase != null) {
                        arrayList.add(purchase);
                    }
                }
            }
        }
        // A short page marks all content requested, as 45 < 60 does on page 2. With exactly 40
        // rows, page 1 is not marked; the next page then starts at 40, finds no rows, and the
        // empty page ends the recursion.
        if (size < i2 + i) {
            context.allContentRequested = true;
        }

        mergeAssets(arrayList, targetList);
        // Recurses to the next page while this page yielded items, content remains and
        // shouldLoadMore still asks for more for the merged size.
        if (!arrayList.isEmpty() && !context.allContentRequested && shouldLoadMore(targetList.size(), context.pageSize)) {

            context.nextPage();
            loadPages(realmObjects, targetList);
        }
    }

    public final boolean loadFromDatabase() {
        int i = context.pageSize;
        context.getPageNumber();
        // On the first page, when the purchases section is cacheable, it returns false without
        // querying, and execute then fetches from the network.
        if (isCacheableFor(CacheSection.PURCHASES) && context.getPageNumber() <= 0) {
            return false;
        }
        ArrayList<ContentItem> purchases = new ArrayList<>();
        // Each query below reports into this listener with a fresh result list.
        MultiFilterListener listener = new MultiFilterListener(this, purchases);
        if (this.seriesIds != null && !this.seriesIds.isEmpty()) {
            RealmDataStore dbHelper = this.dbHelper;
            List<String> seriesIdList = this.seriesIds;
            SubscriptionSort sortOrder2 = this.sortOrder;
            GenreDescription genreDescription = this.genreDescription;
            Objects.requireNonNull(dbHelper);
            // Series-id query: genre and subscription type are not applied on this path.
            PurchaseQueries.selectPurchases(seriesIdList, null, null, sortOrder2, QueryField.SeriesId, genreDescription, listener);
        } else if (this.mediaIds == null || this.mediaIds.isEmpty()) {
            RealmDataStore dbHelper2 = this.dbHelper;
            String genre2 = this.genre;
            SubscriptionType subscriptionTypeValue = this.subscriptionType;
            SubscriptionSort itemsOrderValue = this.sortOrder;
            GenreDescription genreDescription2 = this.genreDescription;
            Objects.requireNonNull(dbHelper2);
            PurchaseQueries.selectPurchases(null, genre2, subscriptionTypeValue, itemsOrderValue, null, genreDescription2, listener);
        } else {
            // Media-id query, reached only when no series ids are set and the media ids are
            // non-empty.
            this.dbHelper.selectPurchasesByMediaId2(this.mediaIds, null, this.subscriptionType, this.sortOrder, this.genreDescription, listener);
        }
        return true;
    }

    @Override
    public void execute() {
        super.execute();
        // Cacheable requests go straight to the network; otherwise the database is tried first,
        // and the network only when the database declines.
        if (isCacheable()) {
            new RetryingRequest(true, new CoguidRequestCallback(this)).run();
        } else if (!loadFromDatabase()) {
            new RetryingRequest(true, new CoguidRequestCallback(this)).run();
        } else {
            return;
        }
    }

    @Override
    public void onFinish() {
        // Reports the stored throwable with an empty result.
        logError(buildResult(null), mThrowable);
    }

    public PurchasesRequest(String str, List<String> list, PaginationContext paginationContext, SubscriptionSort sortOrder) {
        // Series-id constructor: it leaves media ids, genre and subscription type null, then sets
        // the series ids.
        this(str, (List<Integer>) null, (String) null, (SubscriptionType) null, paginationContext, sortOrder);
        this.seriesIds = list;
    }


    public PurchasesRequest(String str, List list, String str2, SubscriptionType subscriptionType, PaginationContext paginationContext, SubscriptionSort sortOrder) {
        // Delegates with RequestMode.NORMAL and a null genre description.
        this(str, list, null, subscriptionType, paginationContext, sortOrder, null, RequestMode.NORMAL);
    }

    public PurchasesRequest(String str, List<Integer> list, String str2, SubscriptionType subscriptionType, PaginationContext paginationContext, SubscriptionSort sortOrder2, GenreDescription genreDescription, RequestMode requestMode) {
        super(str, requestMode, "GetPurchasesRequest", paginationContext);
        this.mediaIds = list;
        this.genre = str2;
        this.genreDescription = genreDescription;
        this.subscriptionType = subscriptionType;
        this.sortOrder = sortOrder2;
    }


}
