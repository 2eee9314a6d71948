/*
 * Passes a category response to the rail fragment's onRailItemsLoaded when it carries a response
 * list; a response without a list is dropped. The item itself must not be null, since its fields
 * are read directly.
 */
package e.h.d.s.ondemand;

import androidx.lifecycle.Observer;

import app.catalog.list.CategoryResponse;

import java.util.List;
import java.util.Objects;

public final class RailContentObserver implements Observer {
    public final RailFragment fragment;

    public RailContentObserver(RailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        RailFragment railFragment = this.fragment;
        CategoryResponse item = (CategoryResponse) obj;
        Objects.requireNonNull(railFragment);
        Object response = item.response;
        if (response != null) {
            railFragment.onRailItemsLoaded(item.category, (List) response);
        }
    }
}
