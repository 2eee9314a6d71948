/*
 * Volley listener that stores a ProductList response in a shared PurchasesResult, marks it
 * successful and emits it; any response, null included, is treated as success here.
 */
package app.api.request;

import api.model.purchase.ProductList;
import io.reactivex.SingleEmitter;

public final class HolderSuccessCallback
        implements com.android.volley.Response.Listener {
    @Override public final void onResponse(Object param)
    {
        PurchaseService.PurchasesResult result = holder;
        SingleEmitter emitter = this.emitter;
        // A response of another type throws ClassCastException here, before the holder is touched.
        ProductList products = (ProductList) param;
        result.success = true;
        result.purchases = products;
        emitter.onSuccess(result);
    }

    public final PurchaseService.PurchasesResult holder;
    public final SingleEmitter emitter;

    public HolderSuccessCallback(PurchaseService.PurchasesResult holder, SingleEmitter emitter)
    {
        this.holder = holder;
        this.emitter = emitter;
    }
}
