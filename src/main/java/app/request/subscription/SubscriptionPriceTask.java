/*
 * Sends one page of the price lookup once the session is ready, choosing between two service
 * paths. When the feature checked through AccessControlManager is enabled, it builds a
 * ProductPriceRequest with the copied ids and an inline listener. Otherwise it builds a
 * SubscriptionPricesRequest with the page ids and AssetItemCallback. On either path, results go to
 * the owner's addPrices and failures to its deliver(true).
 */
package app.request.subscription;

import api.requests.pricing.ProductPriceRequest;
import app.api.request.catalog.SubscriptionPricesRequest;
import app.network.ApiRequest;
import app.phoenix.model.PhoenixErrorResponse;
import api.model.ResponseCallback;
import price.ProductList;
import price.ProductPriceResponse;
import app.session.model.GatewayInitObj;
import app.config.settings.MenuItemMapper;
import app.content.merge.BaseApiRequest;
import app.access.control.AccessControlManager;
import app.access.control.CacheValidity;
import app.settings.AppUtils2;

import java.util.List;

public class SubscriptionPriceTask implements BaseApiRequest.SessionListener {
    public final List idsCopy;
    public final SubscriptionPriceRequest owner;
    public final List idsPage;

    @Override
    public void onError(Exception e) {
        String str = this.owner.mTag;
        // A session failure ends the whole price request with an error, even while other pages are
        // still pending.
        this.owner.deliver(true);
    }

    @Override
    public void onReady(BaseApiRequest.RetryingRequest task) {
        GatewayInitObj sessionObject = AppUtils2.getSessionObject(true, this.owner.mTag, true);
        ApiRequest request;
        // The flag is read on every call to onReady.
        if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.API_PHOENIX)) {
            ResponseCallback listener = new ResponseCallback(ProductPriceResponse.class) {
                @Override
                public void onError(PhoenixErrorResponse response) {
                    SubscriptionPriceTask.this.owner.deliver(true);
                }

                @Override
                public void onSuccess(Object success) {
                    ProductPriceResponse packs = (ProductPriceResponse) success;
                    // A missing response or a missing result counts as a failure rather than an
                    // empty page, so the owner posts its error result.
                    if (packs == null || packs.getResult() == null) {
                        SubscriptionPriceTask.this.owner.deliver(true);
                    } else {
                        // On success the prices are converted by MenuItemMapper and count as one
                        // finished page.
                        SubscriptionPriceTask.this.owner.addPrices(MenuItemMapper.buildSubscriptionMap(packs.getResult()));
                    }
                }
            };
            request = ProductPriceRequest.createSubscriptionPriceRequest(this.owner.fetchConfig(), this.idsCopy, listener, task);
        } else {
            // This path also needs the site guid from the session object, and it answers through
            // AssetItemCallback.
            request = SubscriptionPricesRequest.create(sessionObject, this.idsPage, sessionObject.getSiteGuid(), new AssetItemCallback(this), task);
        }
        // The cache lifetime is taken by request name before the owner sends the request with
        // deliverPaged.
        request.setCacheTtl(CacheValidity.getPropertyInt(request.requestName));
        this.owner.deliverPaged(request, request.cacheTtl, true);
    }

    public SubscriptionPriceTask(SubscriptionPriceRequest request, List idsCopy2, List idsPage2) {
        this.owner = request;
        this.idsCopy = idsCopy2;
        this.idsPage = idsPage2;
    }
}
