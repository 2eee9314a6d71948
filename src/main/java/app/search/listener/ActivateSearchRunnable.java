/*
 * Wraps the search screen in a Runnable so the search can run later, calling its performSearch
 * method when the Runnable is executed.
 */
package app.search.listener;

import com.calmetra.vodafonetv.view.search.SearchActivity;

public final class ActivateSearchRunnable implements Runnable {
    public final SearchActivity activity;

    public ActivateSearchRunnable(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void run() {
        SearchActivity searchActivity = this.activity;
        searchActivity.performSearch();
    }
}
