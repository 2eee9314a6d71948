package app.api.request;

import api.model.Response;
import api.model.ResponseCallback;
import price.ProductList;
import price.ProductPriceResponse;
import api.requests.pricing.ProductPriceRequest;
import app.access.control.AccessControlManager;
import app.access.control.CacheValidity;
import app.kaltura.request.KalturaRequestManager;
import app.api.request.catalog.ItemsPricesRequest;
import app.catalog.ItemPrice;
import app.config.settings.MenuItemMapper;
import app.network.ApiRequest;
import app.phoenix.model.PhoenixErrorResponse;
import app.session.model.GatewayInitObj;

import java.util.List;
import java.util.Objects;

/**
 * Unlike the other handlers, the GatewayInitObj comes from the caller instead of being built in
 * onSuccess. Only the catalog fallback branch uses it.
 */
public class AssetEntitlementsHandler implements KalturaRequestManager.RequestCallback {
    public final List ids;
    public final io.reactivex.SingleEmitter observer;
    public final GatewayInitObj request;
    public final MetadataService.ItemListResult resultHolder;
    public final MetadataService repository;

    public AssetEntitlementsHandler(MetadataService p, List p2, MetadataService.ItemListResult p3, io.reactivex.SingleEmitter p4, GatewayInitObj p5) {
        this.repository = p;
        this.ids = p2;
        this.resultHolder = p3;
        this.observer = p4;
        this.request = p5;
    }

    @Override
    public void onError(Exception request) {
        Objects.requireNonNull(this.repository);
        this.resultHolder.success = false;
        // The incoming exception is kept, and success is false, marking the error.
        this.resultHolder.error = request;
        this.resultHolder.result = null;
        this.observer.onSuccess(this.resultHolder);
    }

    @Override
    public void onSuccess(KalturaRequestManager.RetryRequest request) {
        ApiRequest build;
        // With API_PHOENIX_ENTITLEMENTS on, the entitlement request uses an inline callback.
        // Otherwise ItemsPricesRequest uses ListResponseListener. Both assign build for
        // the shared caching step.
        if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.API_PHOENIX_ENTITLEMENTS)) {
            build = ProductPriceRequest.createFilePriceRequest(this.repository.getOptions(), this.ids, new ResponseCallback(ProductPriceResponse.class) {
                @Override
                public void onError(PhoenixErrorResponse error) {
                    // An entitlement-request error resets the holder with nulls and stores no
                    // exception.
                    AssetEntitlementsHandler.this.resultHolder.reset(null, null);
                    AssetEntitlementsHandler.this.observer.onSuccess(AssetEntitlementsHandler.this.resultHolder);
                }

                @Override
                public void onSuccess(Object response) {
                    Response body = (ProductPriceResponse) response;
                    // Here a null body or null result resets the holder, whereas
                    // SubscriptionPricesLoader reports success with an empty list in the same case.
                    if (body != null && body.getResult() != null) {
                        MetadataService.ItemListResult resultHolder = AssetEntitlementsHandler.this.resultHolder;
                        List<ItemPrice> list = MenuItemMapper.buildProductList((ProductList) body.getResult());
                        resultHolder.success = true;
                        resultHolder.items = list;
                    } else {
                        AssetEntitlementsHandler.this.resultHolder.reset(null, null);
                    }
                    AssetEntitlementsHandler.this.observer.onSuccess(AssetEntitlementsHandler.this.resultHolder);
                }
            }, request);
        } else {
            GatewayInitObj desk = this.request;
            List ids = this.ids;
            // The site guid is read from the supplied GatewayInitObj, so that object must be non-null
            // when the flag is off.
            String siteGuid = desk.getSiteGuid();
            build = ItemsPricesRequest.create(desk, ids, siteGuid, new ListResponseListener(this.resultHolder, this.observer), request);
        }
        // Cache validity comes from the cache key alone, with no cachingRefresh override.
        build.setCacheTtl(CacheValidity.getPropertyInt(build.requestName));
        this.repository.executeWithCache(build, build.cacheTtl, true);
    }
}
