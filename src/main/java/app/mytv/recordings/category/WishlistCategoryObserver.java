/*
 * Passes each LoadedBadgesEvent from the view model's rows stream to the wishlist fragment's
 * onRowDataChanged. A payload of another type fails the cast.
 */
package app.mytv.recordings.category;

import androidx.lifecycle.Observer;

import app.event.LoadedBadgesEvent;
import app.browse.listeners.BaseRowFragment;

public final class WishlistCategoryObserver implements Observer {
    public final WishlistCategoryFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        BaseRowFragment fragment = this.fragment;
        LoadedBadgesEvent event = (LoadedBadgesEvent) obj;
        fragment.onRowDataChanged(event);
    }

    public WishlistCategoryObserver(WishlistCategoryFragment fragment) {
        this.fragment = fragment;
    }
}
