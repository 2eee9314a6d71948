package app.api.request;

import app.tv.client.api.model.tvapi.purchase.PurchaseInfo;
import e.b.b.l_2.b_2;
import g.a.o_2;
import g.a.v.e.d.a.a_2;

public final class SimpleResultCallback implements b_2 {

    public final PurchaseService.PurchaseResultHolder holder;
    public final o_2 emitter;

    public SimpleResultCallback(final PurchaseService.PurchaseResultHolder holder, final o_2 emitter) {
        this.holder = holder;
        this.emitter = emitter;
    }

    /**
     * Success is set for every response, and the holder is emitted in both branches. A null
     * response differs only in leaving info null.
     */
    @Override
    public final void a(final Object response) {
        final PurchaseInfo info = (PurchaseInfo) response;

        if (info == null) {
            holder.success = true;
            holder.info = null;
            ((a_2) emitter).b(holder);
        } else {
            holder.success = true;
            holder.info = info;
            ((a_2) emitter).b(holder);
        }
    }
}
