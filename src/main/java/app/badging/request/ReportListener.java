/*
 * Realm results callback for a purchases-and-bundles request. loadPurchasesPage turns the result
 * rows into a fresh ContentItem list, the optional finish callback is signalled, and the list is
 * then reported through logSuccess wrapped in an ItemsPayload.
 */
package app.badging.request;

import app.catalog.ContentItem;
import collection2.ItemsPayload;
import app.data.realm.transactions.RealmTransactionHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ReportListener implements RealmTransactionHelper.ResultsCallback {
    public final PurchasesAndBundlesRequest repository;

    public ReportListener(PurchasesAndBundlesRequest repository) {
        this.repository = repository;
    }

    @Override
    public final void onResults(List output, final RealmTransactionHelper.FinishCallback scheduler) {
        PurchasesAndBundlesRequest repository = this.repository;
        Objects.requireNonNull(repository);
        final ArrayList<ContentItem> items = new ArrayList<>();
        repository.loadPurchasesPage(output, items);
        // The finish callback may be null, so it is only invoked when given.
        if (scheduler != null) {
            scheduler.onFinish();
        }
        items.size();
        repository.logSuccess(new ItemsPayload(items));
    }
}
