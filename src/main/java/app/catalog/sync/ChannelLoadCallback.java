/*
 * Completes a wish-list page load once a query delivers its assets. The repository appends them to
 * the shared item list using the stored request and notify flag. The transaction is then released
 * through the finish callback when one is given, and the list is emitted to the waiting Single as
 * a WishListPageResponse.
 */
package app.catalog.sync;

import app.catalog.PaginationContext;
import app.data.realm.transactions.RealmTransactionHelper;

import io.reactivex.SingleEmitter;
import io.reactivex.internal.operators.single.SingleCreate;

import java.util.List;

public final class ChannelLoadCallback implements RealmTransactionHelper.ResultsCallback {
    public final WishListRepository store;
    public final PaginationContext request;
    public final List items;
    public final boolean notify;
    public final SingleEmitter observer;

    public ChannelLoadCallback(WishListRepository store, PaginationContext request, List items,
            boolean notify, SingleEmitter observer) {
        this.store = store;
        this.request = request;
        this.items = items;
        this.notify = notify;
        this.observer = observer;
    }

    @Override
    public final void onResults(List assets, RealmTransactionHelper.FinishCallback realm) {
        this.store.appendPageItems(this.request, assets, this.items, this.notify);
        // The finish callback is optional; when it is null there is nothing to release and
        // emission still goes ahead.
        if (realm != null) {
            realm.onFinish();
        }
        this.items.size();
        WishListRepository.WishListPageResponse response = new WishListRepository.WishListPageResponse();
        // The response holds the same list object given to the constructor, not a copy, so changes
        // made to it later show in the emitted response.
        response.items = this.items;
        this.observer.onSuccess(response);
    }
}
