/*
 * Second step of loading rentals: once the request manager is ready, it fetches the full catalog
 * items for the rented media ids and hands the reply to PurchasesResponseHandler, which fills the
 * shared result and emits it.
 */
package app.api.request;

import app.access.control.CacheValidity;
import app.api.request.catalog.CatalogItemsRequest;
import app.kaltura.request.KalturaRequestManager;
import app.session.model.GatewayInitObj;
import app.settings.AppUtils2;
import api.model.purchase.ItemList;
import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.Set;

/**
 * Loads the media assets of the rented media ids, so PurchasesResponseHandler can turn the rental
 * items into purchases.
 */
public class CachingRefreshCallback implements KalturaRequestManager.RequestCallback {
    public final PurchaseService purchaseService;
    public final Set ids;
    public final ItemList items;
    public final PurchaseService.RentalItemsResult result;
    public final SingleEmitter emitter;

    public CachingRefreshCallback(PurchaseService purchaseService, Set ids, ItemList items, PurchaseService.RentalItemsResult result, SingleEmitter emitter) {
        this.purchaseService = purchaseService;
        this.ids = ids;
        this.items = items;
        this.result = result;
        this.emitter = emitter;
    }

    /**
     * A failure is reported through onSuccess with success set to false, so the single never
     * errors and subscribers must check the holder's success flag.
     */
    @Override
    public void onError(Exception error) {
        result.success = false;
        result.error = error;
        result.result = null;
        emitter.onSuccess(result);
    }

    @Override
    public void onSuccess(KalturaRequestManager.RetryRequest retryRequest) {
        GatewayInitObj initObj = AppUtils2.buildInitObj(false, "KalturaRequest", true);
        // The id set is copied into a list, in the set's iteration order, and fetched from offset
        // 0 with the "full" detail level.
        CatalogItemsRequest request = CatalogItemsRequest.create(initObj, new ArrayList<>(ids), 0, "full",
                new PurchasesResponseHandler(this, items, result, emitter), retryRequest);
        // The cache time is the per-key value, which the "cachingRefresh" setting can override.
        request.setCacheTime(CacheValidity.getOverridableInt(request.getCacheKey(), "cachingRefresh"));
        purchaseService.executeWithCache(request, request.cacheTtl, true);
    }
}
