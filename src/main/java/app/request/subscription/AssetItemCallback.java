/*
 * Volley listener for one page of the price lookup. A non-null SubscriptionList is turned into a
 * price map by MenuItemMapper and added to the owning SubscriptionPriceRequest. A null response
 * makes that request deliver its error result.
 */
package app.request.subscription;

import api.model.purchase.SubscriptionList;
import app.config.settings.MenuItemMapper;

public final class AssetItemCallback implements com.android.volley.Response.Listener {
    public final SubscriptionPriceTask owner;

    @Override
    public final void onResponse(Object response) {
        SubscriptionPriceTask owner = this.owner;
        SubscriptionList phoenixItemListResponse = (SubscriptionList) response;
        if (phoenixItemListResponse != null) {
            owner.owner.addPrices(MenuItemMapper.buildPurchaseMapFromItems(phoenixItemListResponse));
        } else {
            owner.owner.deliver(true);
        }
    }

    public AssetItemCallback(SubscriptionPriceTask owner) {
        this.owner = owner;
    }
}
