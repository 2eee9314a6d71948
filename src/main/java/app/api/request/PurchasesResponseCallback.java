/*
 * Handles one page of the asset list fetched by PurchasesRequest. It maps the page's assets into
 * the request's shared asset list and into entitled purchase items, then either finishes or loads
 * the next page. Only the last page emits a success, and its rentalItems holds only the purchases
 * mapped from that last page. Errors and empty replies are emitted as a failed result, which ends
 * the paging.
 */
package app.api.request;

import java.util.ArrayList;
import java.util.List;

import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;

import app.config.settings.MenuItemMapper;
import app.catalog.MenuItem;
import app.catalog.Purchase;
import app.settings.AppSettings;
import app.settings.ContentUtils;
import app.phoenix.model.PhoenixErrorResponse;
import api.model.ListResponse;
import api.model.ResponseCallback;
import app.client.sdk.phoenix.model.api.asset.AssetListResponse;
import app.client.sdk.phoenix.model.api.asset.AssetResponse;
import kaltura.asset.KalturaAsset;

public class PurchasesResponseCallback extends ResponseCallback {
    private final PurchasesRequest request;

    public PurchasesResponseCallback(PurchasesRequest request, Class responseClass) {
        super(responseClass);
        this.request = request;
    }

    @Override
    public void onSuccess(Object result) {
        PurchasesRequest request = this.request;
        AssetResponse response = (AssetResponse) result;
        List<Purchase> purchases = null;
        if (response != null && response.getResult() != null) {
            boolean lastPage;
            ArrayList<KalturaAsset> kalturaAssets = response.getResult().getObjects();
            ListResponse kalturaListResponse = response.getResult();
            List assets = request.assets;
            boolean featureEnabled = request.featureEnabled;
            if (kalturaListResponse != null) {
                // VOD items build up across pages in the list that is passed from page to page.
                assets.addAll(MenuItemMapper.mapVodItems(kalturaListResponse.getObjects(), null, null, AppSettings.getMenuLanguageSelected(), featureEnabled));
            }
            // Dates in the assets are parsed with the pattern yyyy-MM-dd'T'HH:mm:ss.
            purchases = MenuItemMapper.mapEntitledAssets(request.items, kalturaAssets, ContentUtils.createDateFormatter("yyyy-MM-dd'T'HH:mm:ss"), null, MenuItem.MenuItemType.PURCHASES_RENTALS, AppSettings.getMenuLanguageSelected(), request.featureEnabled);
            // A page with fewer than 50 items is the last one.
            if (kalturaAssets.size() < 50) {
                lastPage = true;
            } else {
                lastPage = false;
            }
            if (lastPage) {
                this.request.result.success = true;
                this.request.result.rentalItems = purchases;
            } else {
                // The next page's request emits its own result.
                this.request.service.loadPurchases(this.request.emitter, this.request.assetQuery, this.request.page + 1, this.request.items, this.request.assets);
                return;
            }
        } else {
            InvalidResponseException exception = new InvalidResponseException("null response");
            request.result.success = false;
            request.result.error = exception;
            request.result.result = null;
        }
        this.request.emitter.onSuccess(this.request.result);
    }

    @Override
    public void onError(PhoenixErrorResponse errorResponse) {
        errorResponse.getCode();
        // The Phoenix message is wrapped in an InvalidResponseException, and the failed result is
        // emitted.
        InvalidResponseException exception = new InvalidResponseException(errorResponse.getMessage());
        this.request.result.success = false;
        this.request.result.error = exception;
        this.request.result.result = null;
        this.request.emitter.onSuccess(this.request.result);
    }
}
