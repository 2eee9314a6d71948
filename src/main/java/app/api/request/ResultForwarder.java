package app.api.request;

import com.mediaapp.core.data.model.remote.billing.BillingResponse;
import g.a.o_2;

public final class ResultForwarder implements e.b.b.l_2.b_2 {
    public final ResponseHolders.ListResultHolder target;
    public final String key;
    public final o_2 callback;

    /**
     * Stores the BillingResponse in the holder, sets failed to true and passes the holder to
     * callback.b.
     */
    @Override
    public final void a(Object result) {
        ResponseHolders.ListResultHolder holder = this.target;
        o_2 emitter = this.callback;
        BillingResponse response = (BillingResponse) result;
        holder.failed = true;
        holder.items = response;
        emitter.b(holder);
    }

    public ResultForwarder(ResponseHolders.ListResultHolder target, String key, o_2 callback) {
        this.target = target;
        this.key = key;
        this.callback = callback;
    }
}
