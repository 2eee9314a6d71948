/*
 * Loads subscription prices for entitlement ids once the Kaltura session step succeeds, and emits
 * a shared ListResult. The API_PHOENIX_ENTITLEMENTS flag chooses between a ProductPriceRequest
 * with an inline callback and a SubscriptionPricesRequest with MapValuesCallback. Either request
 * gets its cache TTL from its request name before executeWithCache runs it. Outcomes are reported
 * through observer.onSuccess, including failures.
 */
package app.api.request;

import api.model.Response;
import api.model.ResponseCallback;
import price.ProductList;
import price.ProductPriceResponse;
import api.requests.pricing.ProductPriceRequest;
import app.access.control.AccessControlManager;
import app.access.control.CacheValidity;
import app.kaltura.request.KalturaRequestManager;
import app.api.request.catalog.SubscriptionPricesRequest;
import app.catalog.SubscriptionPurchase;
import app.config.settings.MenuItemMapper;
import app.network.ApiRequest;
import app.phoenix.model.PhoenixErrorResponse;
import app.session.model.GatewayInitObj;
import app.settings.AppUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class SubscriptionPricesLoader implements KalturaRequestManager.RequestCallback {
    public final List entitlementIds;
    public final io.reactivex.SingleEmitter observer;
    public final MetadataService.ListResult resultHolder;
    public final MetadataService repository;

    public SubscriptionPricesLoader(MetadataService p, List p2, MetadataService.ListResult p3, io.reactivex.SingleEmitter p4) {
        this.repository = p;
        this.entitlementIds = p2;
        this.resultHolder = p3;
        this.observer = p4;
    }

    @Override
    public void onError(Exception request) {
        // Unlike the EPG handlers, the incoming exception is kept as the error.
        Objects.requireNonNull(this.repository);
        this.resultHolder.success = false;
        this.resultHolder.error = request;
        this.resultHolder.result = null;
        this.observer.onSuccess(this.resultHolder);
    }

    @Override
    public void onSuccess(KalturaRequestManager.RetryRequest request) {
        Objects.requireNonNull(this.repository);
        // The init object is built before the flag check with true as its first argument, unlike
        // the other handlers' false. Only the legacy branch reads it.
        GatewayInitObj initObj2 = AppUtils2.initObj(true, "KalturaRequest", true);
        ApiRequest build;
        // With API_PHOENIX_ENTITLEMENTS on, the request uses an inline callback. Otherwise
        // SubscriptionPricesRequest uses MapValuesCallback. Both assign build, so the caching below
        // applies to either.
        if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.API_PHOENIX_ENTITLEMENTS)) {
            build = ProductPriceRequest.createSubscriptionPriceRequest(this.repository.getOptions(), this.entitlementIds, new ResponseCallback(ProductPriceResponse.class) {
                @Override
                public void onError(PhoenixErrorResponse error) {
                    // A Phoenix error clears the holder with reset(null, null) and still emits it,
                    // so the PhoenixErrorResponse detail is not passed on.
                    SubscriptionPricesLoader.this.resultHolder.reset(null, null);
                    SubscriptionPricesLoader.this.observer.onSuccess(SubscriptionPricesLoader.this.resultHolder);
                }

                @Override
                public void onSuccess(Object response) {
                    Response body = (ProductPriceResponse) response;
                    MetadataService.ListResult resultHolder = SubscriptionPricesLoader.this.resultHolder;
                    // A null body or null result still counts as success: success is true and
                    // content is an empty list, never null.
                    if (body != null && body.getResult() != null) {
                        // The list is built from the purchase map's values, so its order follows
                        // HashMap iteration, not the order of entitlementIds. Entries that map to
                        // the same key end up as one item.
                        ArrayList list = new ArrayList<>(((HashMap) MenuItemMapper.buildPurchaseMap((ProductList) body.getResult())).values());
                        resultHolder.success = true;
                        resultHolder.items = list;
                    } else {
                        ArrayList<SubscriptionPurchase> list = new ArrayList<>();
                        resultHolder.success = true;
                        resultHolder.items = list;
                    }
                    SubscriptionPricesLoader.this.observer.onSuccess(SubscriptionPricesLoader.this.resultHolder);
                }
            }, request);
        } else {
            // The site guid comes from the same init object built above, so the request and its
            // guid always match.
            build = SubscriptionPricesRequest.create(initObj2, this.entitlementIds, initObj2.getSiteGuid(), new MapValuesCallback(this.resultHolder, this.observer), request);
        }
        build.setCacheTtl(CacheValidity.getPropertyInt(build.requestName));
        this.repository.executeWithCache(build, build.cacheTtl, true);
    }
}
