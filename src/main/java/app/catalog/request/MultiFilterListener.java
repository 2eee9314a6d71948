/*
 * Results callback that completes a PurchasesRequest. It passes the received rows and the entries
 * list to loadPages, runs the finish callback when one is given, and only then logs a result built
 * from entries as success.
 */
package app.catalog.request;

import app.data.realm.transactions.RealmTransactionHelper;

import java.util.List;

public final class MultiFilterListener implements RealmTransactionHelper.ResultsCallback {
    public final PurchasesRequest request;
    public final List entries;

    public MultiFilterListener(PurchasesRequest request, List entries) {
        this.request = request;
        this.entries = entries;
    }

    @Override
    public final void onResults(List response, RealmTransactionHelper.FinishCallback callback) {
        PurchasesRequest request = this.request;
        List entries = this.entries;
        request.loadPages(response, entries);
        entries.size();
        if (callback != null) {
            callback.onFinish();
        }
        request.logSuccess(request.buildResult(entries));
    }
}
