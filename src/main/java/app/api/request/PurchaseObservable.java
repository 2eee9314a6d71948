package app.api.request;

import app.access.control.AccessControlManager;
import g.a.o_2;

public final class PurchaseObservable implements g.a.q {
    final PurchaseService service;

    public PurchaseObservable(PurchaseService service) {
        this.service = service;
    }

    @Override
    public final void a(o_2 emitter) {
        PurchaseService service = this.service;
        PurchaseService.SubscriptionsResult result = new PurchaseService.SubscriptionsResult();
        if (!AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.API_PHOENIX)) {
            ((g.a.v.e.d.a.a_2) emitter).b(result);
        } else {
            service.new RetryRequest(true, new ChannelListRequest(service, result, emitter), true).execute();
        }
    }
}
