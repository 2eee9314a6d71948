/*
 * Reacts to a newly delivered list of search categories by rebuilding the callback's row map and
 * then starting any work that was waiting for the categories. Each category gets an entry keyed by
 * its title, holding the category and an empty asset list that ResultsUpdateObserver later fills.
 * The first non-empty delivery also submits the query once, and a search marked as pending resets
 * the screen's focus and runs.
 */
package app.search.listener;

import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.search.SearchActivity;

import app.settings.AppUtils2;
import app.catalog.list.item.SearchCategory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ItemsLoadedObserver implements Observer {
    public final CardCallback owner;

    public ItemsLoadedObserver(CardCallback cardCallback) {
        this.owner = cardCallback;
    }

    @Override
    public final void onChanged(Object obj) {
        CardCallback cardCallback = this.owner;
        List list = (List) obj;
        Objects.requireNonNull(cardCallback);
        AppUtils2.sanitize(list);
        // An empty list leaves the existing rows and both flags untouched, so a later non-empty
        // delivery still triggers them.
        if (!AppUtils2.isEmpty(list)) {
            cardCallback.rowsByKey.clear();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                SearchCategory category = (SearchCategory) it.next();
                category.getTitle();
                // Categories with the same title overwrite each other in the map, so only the last
                // one with a given title keeps an entry.
                cardCallback.rowsByKey.put(category.getTitle(), Pair.create(category, new ArrayList<>()));
            }
            // The flag is cleared before submitQuery is called, so the query is submitted at most
            // once per callback.
            if (cardCallback.firstLoad) {
                cardCallback.firstLoad = false;
                cardCallback.submitQuery();
            }
            if (cardCallback.searchPending) {
                cardCallback.searchPending = false;
                FragmentActivity activity = cardCallback.getActivity();
                // The search only runs when the hosting activity is the search screen, but the
                // pending flag has already been cleared either way.
                if (activity instanceof SearchActivity) {
                    SearchActivity searchActivity = (SearchActivity) activity;
                    searchActivity.resetSearchFocus();
                    searchActivity.performSearch();
                }
            }
        }
    }
}
