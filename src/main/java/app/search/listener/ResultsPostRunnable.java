/*
 * Applies a prepared batch of search rows to the callback when run. ResultsUpdateObserver builds
 * the batch and posts this Runnable with a short delay after the first page of results arrives.
 */
package app.search.listener;

import android.text.TextUtils;

import java.util.List;
import java.util.Objects;

public final class ResultsPostRunnable implements Runnable {
    public final CardCallback owner;
    public final List items;
    public final String query;
    public final boolean hasResults;

    public ResultsPostRunnable(CardCallback cardCallback, boolean hasResults, String query, List items) {
        this.owner = cardCallback;
        this.hasResults = hasResults;
        this.query = query;
        this.items = items;
    }

    @Override
    public final void run() {
        CardCallback cardCallback = this.owner;
        boolean hasResults = this.hasResults;
        String query = this.query;
        List<CardCallback.SearchRowParams> list = this.items;
        Objects.requireNonNull(cardCallback);
        // The flag holds ResultsUpdateObserver's all-empty result, so existing rows are wiped only
        // when no category had results for a non-blank query and the empty-result row is about to
        // replace them.
        if (hasResults && !TextUtils.isEmpty(query)) {
            cardCallback.clearRows();
        }
        // Each row is inserted at the position recorded when the batch was built and is then
        // reported to the callback as updated, together with its items.
        for (CardCallback.SearchRowParams searchRowParams : list) {
            cardCallback.insertRowAtIndex(searchRowParams.presenter, searchRowParams.item, searchRowParams.items, searchRowParams.adapter, null, searchRowParams.rowListener, searchRowParams.position);
            cardCallback.onRowUpdated(searchRowParams.item, searchRowParams.items);
        }
    }
}
