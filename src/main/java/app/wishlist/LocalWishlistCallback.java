/*
 * Receives entries read from local storage and has the owning WishlistItemsRequest load them as a
 * page into the shared items list. It then ends the transaction through finishCallback when one is
 * given, and logs that list as the request's success.
 */
package app.wishlist;

import app.data.realm.transactions.RealmTransactionHelper;

import java.util.List;

public final class LocalWishlistCallback implements RealmTransactionHelper.ResultsCallback {

    public final WishlistItemsRequest owner;
    public final List items;

    public LocalWishlistCallback(WishlistItemsRequest owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final void onResults(List entries, RealmTransactionHelper.FinishCallback finishCallback) {
        owner.loadLocalPage(entries, items);

        // finishCallback is optional; the result is logged whether or not it is given.
        if (finishCallback != null)
            finishCallback.onFinish();

        items.size();
        owner.logSuccess(owner.buildResult(items));
    }
}
