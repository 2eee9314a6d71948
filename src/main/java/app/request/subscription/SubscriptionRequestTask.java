/*
 * Once the session is ready, sends the permitted-subscriptions call for a SubscriptionsRequest,
 * with ProductCallback handling the answer and a cache lifetime looked up by request name. A
 * session error posts the owner's built result as an error together with the exception.
 */
package app.request.subscription;

import app.api.request.session.PermittedSubscriptionsRequest;
import app.content.merge.BaseApiRequest;
import app.access.control.CacheValidity;
import app.settings.AppUtils2;

public class SubscriptionRequestTask implements BaseApiRequest.SessionListener {
    public final SubscriptionsRequest owner;

    @Override
    public void onError(Exception e) {
        String str = this.owner.mTag;
        SubscriptionsRequest subscriptionsRequest = this.owner;
        subscriptionsRequest.logError(subscriptionsRequest.buildResult(), e);
    }

    @Override
    public void onReady(BaseApiRequest.RetryingRequest request) {
        PermittedSubscriptionsRequest productList = PermittedSubscriptionsRequest.create(AppUtils2.getSessionObject(true, this.owner.mTag, true), new ProductCallback(this), request);
        productList.setCacheTtl(CacheValidity.getPropertyInt(productList.requestName));
        this.owner.deliverPaged(productList, productList.cacheTtl, true);
    }

    public SubscriptionRequestTask(SubscriptionsRequest owner2) {
        this.owner = owner2;
    }
}
