/*
 * Fills the shared ItemListResult from a purchase list response and emits it. A non-null list is
 * mapped to ItemPrice entries by MenuItemMapper and marks success; a null response resets the
 * result.
 */
package app.api.request;

import api.model.purchase.PurchaseList;
import app.catalog.ItemPrice;
import app.config.settings.MenuItemMapper;
import io.reactivex.SingleEmitter;

import java.util.List;

public final class ListResponseListener implements com.android.volley.Response.Listener {
    public final MetadataService.ItemListResult result;
    public final SingleEmitter emitter;

    @Override
    public final void onResponse(Object obj) {
        MetadataService.ItemListResult result = this.result;
        PurchaseList purchaseList = (PurchaseList) obj;
        if (purchaseList != null) {
            List<ItemPrice> offers = MenuItemMapper.buildPurchaseList(purchaseList);
            result.success = true;
            result.items = offers;
        } else {
            result.reset(null, null);
        }
        // The result is emitted as a success in both cases, so callers must check its success
        // flag.
        this.emitter.onSuccess(result);
    }

    public ListResponseListener(MetadataService.ItemListResult result, SingleEmitter emitter) {
        this.result = result;
        this.emitter = emitter;
    }
}
