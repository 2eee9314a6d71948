package app.api.request;

import app.session.model.provision.ProvisionResponse;

public final class ProvisionResponseListener implements e.b.b.l_2.b_2 {
    public final String key;
    public final g.a.o_2 observer;
    public final ResponseHolders.ListResultHolder resultHolder;

    public ProvisionResponseListener(ResponseHolders.ListResultHolder p, String p2, g.a.o_2 p3) {
        this.resultHolder = p;
        this.key = p2;
        this.observer = p3;
    }

    @Override
    public final void a(Object p1) {
        ResponseHolders.ListResultHolder resultHolder = this.resultHolder;
        g.a.o_2 emitter = this.observer;
        ProvisionResponse response = (ProvisionResponse) p1;
        // There is no null check, so a null response is still reported with failed set to true,
        // the success marker.
        resultHolder.failed = true;
        resultHolder.content = response;
        ((g.a.v.e.d.a.a_2) emitter).b(resultHolder);
    }
}
