/*
 * Fills the held BaseResponse from a purchase ItemsHolder. hasData takes the success flag, items
 * become a fresh copy of the holder's items, and error info is added to assets only on failure.
 */
package app.fetch;

import app.catalog.sync.PurchaseLoader;
import app.catalog2.BaseResponse;

import io.reactivex.functions.Function;

import java.util.ArrayList;

public final class ListStateMapper implements Function {

    public final BaseResponse response;

    public ListStateMapper(BaseResponse response) {
        this.response = response;
    }

    @Override
    public final Object apply(Object object) {
        BaseResponse event = this.response;
        PurchaseLoader.ItemsHolder holder = (PurchaseLoader.ItemsHolder) object;
        event.hasData = holder.success;
        event.items = new ArrayList(holder.getItems());
        if (!holder.success && holder.errorInfo != null) {
            event.assets.add(holder.errorInfo);
        }
        return event;
    }
}
