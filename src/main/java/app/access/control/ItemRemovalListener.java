/*
 * Handles an empty purchase-load result. The captured request type is removed from the owner's
 * pendingRequests and then passed to logRequest. The result is only cast, not read.
 */
package app.access.control;

import app.catalog.ListRequestType;
import app.catalog.sync.PurchaseLoader;

public final class ItemRemovalListener implements io.reactivex.functions.Consumer {
    public final DataLoaderManager owner;
    public final ListRequestType item;

    public ItemRemovalListener(DataLoaderManager owner, ListRequestType item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void accept(Object unused) {
        PurchaseLoader.EmptyResult result = (PurchaseLoader.EmptyResult) unused;
        System.currentTimeMillis();
        owner.pendingRequests.remove(item);
        owner.logRequest(item);
    }
}
