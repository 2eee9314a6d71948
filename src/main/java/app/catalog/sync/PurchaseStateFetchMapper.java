/*
 * Bridges a Boolean step to PurchaseLoader.fetchPurchaseState, using the loader and request
 * captured at construction.
 */
package app.catalog.sync;

import java.util.Objects;
import io.reactivex.functions.Function;

public final class PurchaseStateFetchMapper implements Function {
    public final PurchaseLoader loader;
    public final PurchaseLoader.PurchaseRequest request;

    @Override
    public final Object apply(Object obj) {
        PurchaseLoader purchaseLoader = this.loader;
        PurchaseLoader.PurchaseRequest purchaseRequest = this.request;
        // The Boolean input is ignored. The purchase state is always fetched with the captured
        // request's entitlement type.
        Boolean bool = (Boolean) obj;
        Objects.requireNonNull(purchaseLoader);
        // Whatever fetchPurchaseState returns is passed on as is; a null loader makes
        // requireNonNull throw before any fetch.
        return purchaseLoader.fetchPurchaseState(purchaseRequest.entitlementType);
    }

    public PurchaseStateFetchMapper(PurchaseLoader purchaseLoader, PurchaseLoader.PurchaseRequest purchaseRequest) {
        this.loader = purchaseLoader;
        this.request = purchaseRequest;
    }
}
