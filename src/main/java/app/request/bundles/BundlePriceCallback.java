/*
 * Turns the collection ids held by a BundlePriceRequest into a map of PurchaseProduct keyed by
 * collection id. When the session is ready, onReady builds a ProductPriceRequest from the
 * request's config and ids. Its success callback converts the ProductList through MenuItemMapper
 * into the map given to logSuccess. A session failure goes to logError and an API error to
 * logSuccess, both with an empty map.
 */
package app.request.bundles;

import api.model.ResponseCallback;
import api.requests.pricing.ProductPriceRequest;
import app.access.control.CacheValidity;
import app.catalog.PurchaseProduct;
import app.config.settings.MenuItemMapper;
import app.content.merge.BaseApiRequest;
import app.phoenix.model.PhoenixErrorResponse;
import app.remote.response.collections.ValueMapResponse;
import price.ProductList;
import price.ProductPriceResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Callback used to listen for incoming responses from the bundle price request.
 * Results are parsed into a map of Product objects mapped by collection ID.
 */
public class BundlePriceCallback implements BaseApiRequest.SessionListener {

    public final BundlePriceRequest request;

    public BundlePriceCallback(BundlePriceRequest request) {
        this.request = request;
    }

    @Override
    public void onError(Exception exception) {
        request.logError(new ValueMapResponse<>(new HashMap<String, PurchaseProduct>()), exception);
    }

    @Override
    public void onReady(BaseApiRequest.RetryingRequest requestRef) {
        final ProductPriceRequest priceRequest = ProductPriceRequest.createProductPriceRequest(
                request.fetchConfig(),
                BundlePriceRequest.getCollectionIds(request),
                new ResponseCallback<ProductPriceResponse>(ProductPriceResponse.class) {
                    @Override
                    public void onError(PhoenixErrorResponse response) {
                        // An API error is not passed on as a failure: the caller gets an empty
                        // price map, the same shape as when there are no ids.
                        request.logSuccess(new ValueMapResponse<>(new HashMap<String, PurchaseProduct>()));
                    }

                    @Override
                    public void onSuccess(ProductPriceResponse result) {
                        // A null response or result gives buildPurchaseMap a null list.
                        ProductList list = result != null && result.getResult() != null ? result.getResult() : null;
                        Map<String, PurchaseProduct> map = MenuItemMapper.buildPurchaseMap(list);
                        request.logSuccess(new ValueMapResponse<>(map));
                    }
                },
                requestRef
        );
        // The cache TTL is looked up under this request's own name before the request is handed to
        // deliverPaged.
        priceRequest.setCacheTtl(CacheValidity.getPropertyInt(priceRequest.requestName));
        request.deliverPaged(priceRequest, priceRequest.cacheTtl, true);
    }

}
