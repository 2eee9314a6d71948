/*
 * Volley listener that casts the permitted-subscriptions response to a ProductList and passes it
 * to SubscriptionsRequest.applyResponse for the request that owns the task.
 */
package app.request.subscription;

import api.model.purchase.ProductList;

public final class ProductCallback implements com.android.volley.Response.Listener {
    public final SubscriptionRequestTask owner;

    @Override
    public final void onResponse(Object response) {
        SubscriptionRequestTask owner = this.owner;
        SubscriptionsRequest.applyResponse(owner.owner, (ProductList) response);
    }

    public ProductCallback(SubscriptionRequestTask owner) {
        this.owner = owner;
    }
}
