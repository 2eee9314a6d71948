/*
 * Single source for the subscriptions list. When the API_PHOENIX feature is off it emits a fresh,
 * unfilled SubscriptionsResult at once; otherwise it starts a retrying ChannelListRequest on the
 * service, which later emits into that same result.
 */
package app.api.request;

import app.access.control.AccessControlManager;
import io.reactivex.SingleEmitter;

public final class PurchaseObservable implements io.reactivex.SingleOnSubscribe {
    final PurchaseService service;

    public PurchaseObservable(PurchaseService service) {
        this.service = service;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        PurchaseService service = this.service;
        PurchaseService.SubscriptionsResult result = new PurchaseService.SubscriptionsResult();
        if (!AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.API_PHOENIX)) {
            emitter.onSuccess(result);
        } else {
            service.new RetryRequest(true, new ChannelListRequest(service, result, emitter), true).execute();
        }
    }
}
