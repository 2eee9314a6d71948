package app.api.request;

import api.model.purchase.ProductList;
import e.b.b.ResponseHandler;
import g.a.Emitter;
import g.a.v.e.d.a.SuccessEmitter;

/**
 * Fills the shared purchases result and emits it. Every response counts as success, even a null
 * product list.
 */
public final class HolderSuccessCallback
        implements ResponseHandler.ResponseListener {
    @Override public final void onResponse(Object param)
    {
        PurchaseService.PurchasesResult result = holder;
        Emitter emitter = this.emitter;
        // Throws ClassCastException if the response is not a ProductList.
        ProductList products = (ProductList) param;
        result.success = true;
        result.purchases = products;
        ((SuccessEmitter) emitter).onSuccess(result);
    }

    public final PurchaseService.PurchasesResult holder;
    public final Emitter emitter;

    public HolderSuccessCallback(PurchaseService.PurchasesResult holder, Emitter emitter)
    {
        this.holder = holder;
        this.emitter = emitter;
    }
}
