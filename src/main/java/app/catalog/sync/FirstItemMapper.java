/*
 * Copies the first item of an items result into the captured purchase request's appConfig and
 * always emits TRUE, so the chain continues whether or not anything was found.
 */
package app.catalog.sync;

import app.catalog.AppConfig;
import app.result.request.ItemsResult;
import java.util.List;
import io.reactivex.functions.Function;

public final class FirstItemMapper implements Function {
    public final PurchaseLoader.PurchaseRequest target;

    public FirstItemMapper(PurchaseLoader.PurchaseRequest purchaseRequest) {
        this.target = purchaseRequest;
    }

    @Override
    public final Object apply(Object obj) {
        PurchaseLoader.PurchaseRequest purchaseRequest = this.target;
        ItemsResult itemsResult = (ItemsResult) obj;
        List<AppConfig> list = itemsResult.items;
        // A null or empty list leaves any earlier appConfig in place.
        if (list != null && !list.isEmpty()) {
            purchaseRequest.appConfig = itemsResult.items.get(0);
        }
        return Boolean.TRUE;
    }
}
