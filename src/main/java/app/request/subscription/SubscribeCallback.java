/*
 * Session listener that places the subscribe call for a SubscriptionPackRequest once a session is
 * ready. It builds a subscription JSON POST from the carried price, currency name and subscription
 * id, sends its response to SubscriptionStatusCallback, and hands the request to the owner's
 * deliverPaged. A session error is logged as a pack-subscribe error of kind request_http_error
 * with the folder. The owner is then disposed, which ends its event-bus registration and any
 * running Rx subscription.
 */
package app.request.subscription;

import api.requests.http.JsonPostRequest;
import app.phoenix.request.services.account.SubscriptionRequest;
import app.access.control.ApiConstants;
import app.access.control.CacheValidity;
import app.content.merge.BaseApiRequest;
import e.h.d.l.f.u.subscription.SubscribePackRequest;
import app.settings.AppUtils2;

public class SubscribeCallback implements BaseApiRequest.SessionListener {
    public final SubscriptionPackRequest owner;
    public final double price;
    public final String currency;
    public final String subscriptionId;

    public SubscribeCallback(SubscriptionPackRequest owner, double price, String currency,
                             String subscriptionId) {
        this.owner = owner;
        this.price = price;
        this.currency = currency;
        this.subscriptionId = subscriptionId;
    }

    @Override
    public void onError(Exception error) {
        String tag = owner.mTag;
        owner.logError(new SubscribePackRequest(ApiConstants.createExceptionError(ApiConstants.ApiRequestType.KALTURA_SUBSCRIBE_PACK, "request_http_error", error), owner.folder), error);
        owner.dispose();
    }

    @Override
    public void onReady(BaseApiRequest.RetryingRequest requestJob) {
        JsonPostRequest subscribePackRequest = SubscriptionRequest.create(
                AppUtils2.createRequestContext(true, owner.mTag,
                        true), price, currency, subscriptionId, null, null,
                null, null, new SubscriptionStatusCallback(this), requestJob);
        int timeout = CacheValidity.getPropertyInt(subscribePackRequest.requestName);
        // The property value read by request name is used as the timeout, while the cache lifetime
        // passed on is the request's own cacheTtl.
        subscribePackRequest.setTimeout(timeout);
        owner.deliverPaged(subscribePackRequest, subscribePackRequest.cacheTtl, true);
    }
}
