/*
 * A Volley listener for a list of purchase records. It gathers their distinct media ids and loads
 * the matching assets, or emits an empty successful result at once when the list is null or empty.
 * With the API_PHOENIX feature on, an asset query for movies, series and episodes starts paged
 * loading on the owning PurchaseService. Otherwise a retrying request runs CachingRefreshCallback
 * with the ids, records, a fresh result and the emitter.
 */
package app.api.request;

import app.access.control.AccessControlManager;
import app.catalog.AssetQuery;
import app.catalog.ContentType;
import app.catalog.Purchase;
import app.settings.SearchQueryFactory;
import api.model.purchase.ItemList;
import api.model.purchase.RecordingInfo;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

public final class SearchResultHandler implements com.android.volley.Response.Listener {
    public final KalturaSessionTask provider;
    public final io.reactivex.SingleEmitter emitter;

    public SearchResultHandler(KalturaSessionTask provider, io.reactivex.SingleEmitter emitter) {
        this.provider = provider;
        this.emitter = emitter;
    }

    @Override
    public final void onResponse(Object response) {
        KalturaSessionTask provider = this.provider;
        io.reactivex.SingleEmitter emitter = this.emitter;
        ItemList itemList = (ItemList) response;
        // The owning service must be present, because every path below uses it.
        Objects.requireNonNull(provider.owner);
        if (itemList != null) {
            itemList.size();
        }
        PurchaseService service = provider.owner;
        Objects.requireNonNull(service);
        PurchaseService.RentalItemsResult result = new PurchaseService.RentalItemsResult();
        if (itemList != null && !itemList.isEmpty()) {
            // Null records are skipped and duplicate media ids collapse, so records with ids 5, 5
            // and 7 give the set {5, 7}. The set has no defined order.
            HashSet ids = new HashSet<>();
            for (RecordingInfo item : itemList) {
                if (item != null) {
                    ids.add(item.getMediaId());
                }
            }
            if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.API_PHOENIX)) {
                AssetQuery query = new AssetQuery();
                // The id list is built from the set, so the order of ids in the query can differ
                // between runs.
                query.criteriaMap = SearchQueryFactory.create().forMediaIds(new ArrayList<>(ids)).includeFilters;
                query.assetTypes = new ArrayList<>(Arrays.asList(new ContentType[]{ContentType.Movie, ContentType.Series,
                        ContentType.Episode}));
                query.ensureInitialized();
                // Paging starts at offset 0 with an empty accumulator. The full record list is
                // passed along so that assets can be matched back to records.
                service.loadPurchases(emitter, query, 0, itemList, new ArrayList<>());
            } else {
                service.new RetryRequest(true, new CachingRefreshCallback(service, ids, itemList, result, emitter), true).execute();
            }
        } else {
            // An empty or null response is not an error: the result is marked successful with an
            // empty rental list.
            ArrayList<Purchase> purchases = new ArrayList<>();
            result.success = true;
            result.rentalItems = purchases;
            emitter.onSuccess(result);
        }
    }
}
