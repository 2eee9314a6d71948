/*
 * Price entry for a subscription: sets the inherited purchaseType and price, and exposes a public,
 * mutable subscriptionId.
 */
package app.catalog;

public class SubscriptionPurchase extends ItemPrice {

    public SubscriptionPurchase(String subscriptionId, PriceType purchaseType, Price price) {
        this.subscriptionId = subscriptionId;
        this.purchaseType = purchaseType;
        this.price = price;
    }



    public String subscriptionId;

}
