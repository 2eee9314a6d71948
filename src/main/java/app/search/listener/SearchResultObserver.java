/*
 * Opens each delivered item on the search screen by passing it, as an ErrorHolder, to the
 * activity's openItem method with the Discovery trigger.
 */
package app.search.listener;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.search.SearchActivity;

import app.catalog.ErrorHolder;
import analytics.events.model.Trigger;

public final class SearchResultObserver implements Observer {
    public final SearchActivity activity;

    public SearchResultObserver(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SearchActivity searchActivity = this.activity;
        searchActivity.openItem((ErrorHolder) obj, Trigger.Discovery);
    }
}
