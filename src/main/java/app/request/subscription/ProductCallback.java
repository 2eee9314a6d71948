package app.request.subscription;

import app.tv.core.api.model.tvpapi.purchase.ProductList;

/**
 * Forwards the product list response to the owning SubscriptionsRequest.
 */
public final class ProductCallback implements e.b.b.l_2.b_2 {
    public final SubscriptionRequestTask owner;

    @Override
    public final void a(Object response) {
        SubscriptionRequestTask owner = this.owner;
        SubscriptionsRequest.applyResponse(owner.owner, (ProductList) response);
    }

    public ProductCallback(SubscriptionRequestTask owner) {
        this.owner = owner;
    }
}
