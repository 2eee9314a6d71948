/*
 * Starts a purchase for an ItemPrice each time it is subscribed. With API_PHOENIX disabled, it
 * runs a MediaFileChargeTask through a RetryRequest, using a price and currency name read from the
 * item. Otherwise it delegates to startPurchase with the entitlement type, the item and both
 * Integer values.
 */
package app.api.request;

import app.entitlement.model.EntitlementType;
import app.access.control.AccessControlManager;
import app.catalog.ItemPrice;

import java.util.Objects;

public final class PriceLookupSource implements io.reactivex.SingleOnSubscribe {
    public final Integer limit;
    public final Integer offset;
    public final EntitlementType request;
    public final ItemPrice item;
    public final PurchaseService this_;

    public PriceLookupSource(PurchaseService param1, EntitlementType itemPrice, ItemPrice playerEvent, Integer currency, Integer amount) {
        this.this_ = param1;
        this.request = itemPrice;
        this.item = playerEvent;
        this.offset = currency;
        this.limit = amount;
    }

    @Override
    public final void subscribe(io.reactivex.SingleEmitter emitter) {
        PurchaseService this_ = this.this_;
        EntitlementType uri = this.request;
        ItemPrice playerEvent = this.item;
        Integer currency = this.offset;
        Integer amount = this.limit;
        Objects.requireNonNull(this_);
        if (!AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.API_PHOENIX)) {
            PurchaseService.PurchaseActionResult result = new PurchaseService.PurchaseActionResult();
            double price = 0.0;
            String name = null;
            // A missing price leaves the amount at 0.0 and the name null. A price without a
            // currency keeps its amount but still passes a null name. playerEvent itself must be
            // non-null on this branch.
            if (playerEvent.price != null) {
                price = playerEvent.price.price;
                if (playerEvent.price.currency != null) {
                    name = playerEvent.price.currency.currencyName;
                }
            }
            this_.new RetryRequest(true, new MediaFileChargeTask(this_, price, name, playerEvent, result, emitter), true).execute();
            return;
        }
        // offset is passed in the fourth position and limit in the fifth, matching the
        // constructor's fourth and fifth arguments.
        this_.startPurchase(emitter, uri, playerEvent, currency, amount);
    }
}
