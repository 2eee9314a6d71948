/*
 * Turns the results of a database query into a PurchaseLoader.ItemsHolder. The repository's
 * collectBundles fills a new list from the results using the pagination context and the captured
 * ids, the query's finish callback is released, and the holder is passed to the emitter's
 * onSuccess.
 */
package app.catalog.sync;

import app.catalog.ContentItem;
import app.catalog.PaginationContext;
import app.data.realm.transactions.RealmTransactionHelper;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.SingleEmitter;

/**
 * Lambda implementation of RealmTransactionHelper.ResultsCallback interface
 * for emitting an ItemsHolder with the items collected from the query results
 */
public final class ChannelQueryCallback implements RealmTransactionHelper.ResultsCallback {
    public final PurchaseLoader repository;
    public final PaginationContext filter;
    public final List ids;
    public final SingleEmitter emitter;

    public ChannelQueryCallback(PurchaseLoader repository, PaginationContext filter, List ids, SingleEmitter emitter) {
        this.repository = repository;
        this.filter = filter;
        this.ids = ids;
        this.emitter = emitter;
    }

    @Override
    public final void onResults(List list, RealmTransactionHelper.FinishCallback finishCallback) {
        PurchaseLoader repository = this.repository;
        PaginationContext filter = this.filter;
        List ids = this.ids;
        SingleEmitter emitter = this.emitter;

        ArrayList<ContentItem> channels = new ArrayList<>();
        // collectBundles copies what it needs out of the results before onFinish runs.
        repository.collectBundles(filter, list, ids, channels);

        // A null finish callback is skipped, and the emit below happens in either case.
        if (finishCallback != null) {
            finishCallback.onFinish();
        }
        channels.size();

        // The holder carries only the collected items, and an empty list is still emitted as a
        // success, not an error.
        PurchaseLoader.ItemsHolder holder = new PurchaseLoader.ItemsHolder();
        holder.items = channels;
        emitter.onSuccess(holder);
    }
}
