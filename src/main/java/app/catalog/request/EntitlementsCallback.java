/*
 * Implements the session callback of a purchase check: once a retrying session is ready, it builds
 * a price request, sets its cache time and hands it to the owning PurchaseCheckRequest to deliver.
 * When the entitlements feature flag is on, the request is a product price request over ids, and
 * its reply is mapped and applied through applyPurchaseInfo. Otherwise it is an items-prices
 * request over items, answered by a ResponseListener. The failures handled here report through the
 * request's logError with a VodChannelsRequest holding an empty list and the request's channels.
 */
package app.catalog.request;

import app.phoenix.model.PhoenixErrorResponse;
import api.model.Response;
import api.model.ResponseCallback;
import price.ProductList;
import price.ProductPriceResponse;
import app.session.model.GatewayInitObj;
import app.network.ApiRequest;
import api.requests.pricing.ProductPriceRequest;
import app.api.request.catalog.ItemsPricesRequest;
import app.config.settings.MenuItemMapper;
import app.content.merge.BaseApiRequest;
import app.content.merge.BaseApiRequest.RetryingRequest;
import e.h.d.l.f.u.vod.VodChannelsRequest;
import app.access.control.AccessControlManager;
import app.access.control.CacheValidity;
import app.settings.AppUtils2;

import java.util.ArrayList;
import java.util.List;

public class EntitlementsCallback implements BaseApiRequest.SessionListener {

    /**
     * Owning request: it supplies the tag, config and channels, and it receives both the result
     * and the errors.
     */
    public final PurchaseCheckRequest request;

    /**
     * Identifiers sent only in the product-price branch; items below are used only in the fallback
     * branch.
     */
    public final List ids;

    public final List items;

    public EntitlementsCallback(PurchaseCheckRequest purchaseCheckRequest, List idList, List itemList) {
        this.request = purchaseCheckRequest;
        ids = idList;
        items = itemList;
    }

    @Override
    public void onError(Exception exception) {
        String mTag = request.mTag;
        // The channel list falls back to an empty list when getChannels returns null, so this
        // error result is built with a non-null channel list.
        request.logError(new VodChannelsRequest(new ArrayList<>(), PurchaseCheckRequest.getChannels(request) != null ? PurchaseCheckRequest.getChannels(request) : new ArrayList<>()), exception);
    }

    @Override
    public void onReady(RetryingRequest retryingRequest) {
        ApiRequest apiRequest;
        GatewayInitObj initObj =
                AppUtils2.buildInitObj(true, this.request.mTag, true);
        if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.API_PHOENIX_ENTITLEMENTS)) {
            apiRequest = ProductPriceRequest.createFilePriceRequest(request.fetchConfig(), this.ids, new ResponseCallback(ProductPriceResponse.class) {
                @Override
                public void onError(PhoenixErrorResponse errorResponse) {
                    PurchaseCheckRequest purchaseCheckRequest = EntitlementsCallback.this.request;
                    purchaseCheckRequest.logError(new VodChannelsRequest(new ArrayList<>(),
                            PurchaseCheckRequest.getChannels(purchaseCheckRequest) != null
                                    ? PurchaseCheckRequest.getChannels(purchaseCheckRequest) : new ArrayList<>()),
                            purchaseCheckRequest.mThrowable);
                }

                @Override
                public void onSuccess(Object result) {
                    // A null response or null result is treated as an error; otherwise the product
                    // list is mapped and applied to the request.
                    Response response = (ProductPriceResponse) result;
                    PurchaseCheckRequest purchaseCheckRequest = EntitlementsCallback.this.request;
                    if (response != null && response.getResult() != null) {
                        PurchaseCheckRequest.applyPurchaseInfo(purchaseCheckRequest,
                                MenuItemMapper.buildProductList((ProductList) response.getResult()));
                    } else {
                        // Reuses the request's stored throwable rather than creating an exception
                        // for the missing result.
                        purchaseCheckRequest.logError(new VodChannelsRequest(new ArrayList<>(),
                                PurchaseCheckRequest.getChannels(purchaseCheckRequest) != null
                                        ? PurchaseCheckRequest.getChannels(purchaseCheckRequest) : new ArrayList<>()),
                                purchaseCheckRequest.mThrowable);
                    }
                }
            }, retryingRequest);

        } else {
            apiRequest = ItemsPricesRequest.create(initObj, this.items, initObj.getSiteGuid(), new ResponseListener(this), retryingRequest);

        }
        // Cache time comes from the per-key property alone, with no setting override, unlike the
        // purchases requests.
        apiRequest.setCacheTime(CacheValidity.getPropertyInt(apiRequest.getCacheKey()));
        request.deliverPaged(apiRequest, apiRequest.cacheTtl, true);
    }


}
