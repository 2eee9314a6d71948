package app.ondemand.base;

import androidx.lifecycle.Observer;

import app.catalog.list.Category;

import java.util.List;

/**
 * Rebuilds the rails of the fragment when the category list changes.
 */
public final class RailListObserver implements Observer {

    private final OnDemandRailsFragment fragment;
    public RailListObserver(OnDemandRailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // The cast is unchecked, and a null value throws at size() before refreshRows is reached.
        List<Category> categories = (List<Category>) o;
        categories.size();
        fragment.refreshRows(categories);
    }
}
