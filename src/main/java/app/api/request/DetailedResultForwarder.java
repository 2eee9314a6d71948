package app.api.request;

import app.api.model.ChargeResponse;
import g.a.o_2;

public final class DetailedResultForwarder implements e.b.b.l_2.b_2 {
    public final MenuRequestManager.DetailResult target;
    public final o_2 callback;

    /**
     * A null ChargeResponse still forwards the holder, with name and details both null. failed is
     * set to true in both cases.
     */
    @Override
    public final void a(Object result) {
        MenuRequestManager.DetailResult holder = this.target;
        o_2 emitter = this.callback;
        ChargeResponse response = (ChargeResponse) result;
        String name = response != null ? response.getChargeId() : null;
        ChargeResponse.ChargeStatus details = response != null ? response.getStatus() : null;
        holder.failed = true;
        holder.name = name;
        holder.details = details;
        emitter.b(holder);
    }

    public DetailedResultForwarder(MenuRequestManager.DetailResult target, o_2 callback) {
        this.target = target;
        this.callback = callback;
    }
}
