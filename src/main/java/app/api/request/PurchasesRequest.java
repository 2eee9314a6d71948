/*
 * Fetches one page of up to 50 assets for an asset query once the retry layer lets it proceed, and
 * hands the reply to PurchasesResponseCallback. That callback reads this object's package-private
 * fields and appends to the shared assets list. It then either emits the result or asks the
 * service for the next page, so the same assets list, items and emitter are carried from page to
 * page. A retry-layer error is emitted as a failed result.
 */
package app.api.request;

import java.util.List;

import app.kaltura.request.KalturaRequestManager.RequestCallback;
import app.kaltura.request.KalturaRequestManager.RetryRequest;
import app.access.control.CacheValidity;
import app.catalog.AssetQuery;
import api.model.InitObject;
import api.model.ResponseCallback;
import app.client.sdk.phoenix.model.api.asset.AssetResponse;
import api.model.purchase.ItemList;
import api.requests.asset.AssetListRequest;
import api.requests.asset.AssetRequest;
import io.reactivex.SingleEmitter;

public class PurchasesRequest implements RequestCallback {
    final PurchaseService service;
    final boolean featureEnabled;
    final List assets;
    final ItemList items;
    final PurchaseService.RentalItemsResult result;
    final SingleEmitter emitter;
    final AssetQuery assetQuery;
    final int page;

    public PurchasesRequest(PurchaseService service, AssetQuery asset, int page, boolean featureEnabled, List assets,
                     ItemList items, PurchaseService.RentalItemsResult result, SingleEmitter emitter) {
        this.service = service;
        this.assetQuery = asset;
        this.page = page;
        this.featureEnabled = featureEnabled;
        this.assets = assets;
        this.items = items;
        this.result = result;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(RetryRequest retry) {
        String query = assetQuery.query;
        // This page size must match the check in PurchasesResponseCallback, which treats fewer
        // than 50 objects as the last page.
        int pageSize = 50;
        //fp = featureEnabled
        boolean fp = featureEnabled;
        ResponseCallback callback = new PurchasesResponseCallback(this, AssetResponse.class);
        //init object
        InitObject initObject = this.service.getOptions();

        String id = null;
        String unitId = "";
        AssetRequest request = AssetListRequest.createAssetListRequest(initObject, id, query, pageSize, page,
                unitId, unitId, null, fp, callback, retry);
        // The TTL is looked up by the request's cache key, with "cachingRefresh" as the override
        // name.
        request.setCacheTtl(CacheValidity.getOverridableInt(request.cacheKey, "cachingRefresh"));
        service.executeWithCache(request, request.cacheTtl, true);
    }

    @Override
    public void onError(Exception exception) {
        result.success = false;
        result.error = exception;
        result.result = null;
        emitter.onSuccess(result);
    }
}
