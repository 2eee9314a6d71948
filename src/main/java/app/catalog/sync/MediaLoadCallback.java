package app.catalog.sync;

import java.util.List;

import app.catalog.PaginationContext;
import app.data.realm.transactions.RealmTransactionHelper;

/**
 * Adds a page of query results to items and then emits items wrapped in an ItemsResponse.
 */
public final class MediaLoadCallback implements RealmTransactionHelper.ResultsCallback {

    public final WishListRepository deviceRepository;
    public final PaginationContext listener;
    public final List items;
    public final boolean forceRefresh;
    public final String query;
    public final g.a.o_2 emitter;

    public MediaLoadCallback(WishListRepository deviceRepository, PaginationContext listener,
            List items, boolean forceRefresh, String query, g.a.o_2 emitter) {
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
        // The finish callback is optional. It runs after the page is added and before anything is
        // emitted.
        if (callback != null) {
            callback.onFinish();
        }
        this.items.size();

        WishListRepository.ItemsResponse res = new WishListRepository.ItemsResponse();
        // res.items holds the same list as this callback, not a copy.
        res.items = items;
        ((g.a.v.e.d.a.a_2) this.emitter).b(res);
    }
}
