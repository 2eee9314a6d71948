/*
 * Receives query results, has WishListRepository.appendPage add them to the shared items list, and
 * calls the finish callback when one is given. It then emits an ItemsResponse built around that
 * list. The emitter fires only after onFinish has run.
 */
package app.catalog.sync;

import java.util.List;

import app.catalog.PaginationContext;
import app.data.realm.transactions.RealmTransactionHelper;
import io.reactivex.SingleEmitter;

public final class MediaLoadCallback implements RealmTransactionHelper.ResultsCallback {

    public final WishListRepository deviceRepository;
    public final PaginationContext listener;
    public final List items;
    public final boolean forceRefresh;
    public final String query;
    public final SingleEmitter emitter;

    public MediaLoadCallback(WishListRepository deviceRepository, PaginationContext listener,
            List items, boolean forceRefresh, String query, SingleEmitter emitter) {
        this.deviceRepository = deviceRepository;
        this.listener = listener;
        this.items = items;
        this.forceRefresh = forceRefresh;
        this.query = query;
        this.emitter = emitter;
    }

    @Override
    public final void onResults(List results, RealmTransactionHelper.FinishCallback callback) {
        deviceRepository.appendPage(listener, results, items, forceRefresh);
        if (callback != null) {
            callback.onFinish();
        }
        this.items.size();

        WishListRepository.ItemsResponse res = new WishListRepository.ItemsResponse();
        // The response holds the same list that appendPage filled, not a copy.
        res.items = items;
        this.emitter.onSuccess(res);
    }
}
