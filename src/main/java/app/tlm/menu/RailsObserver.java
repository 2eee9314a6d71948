/*
 * Opens the item described by each ErrorHolder value the observed LiveData emits, passing it to
 * the activity's openItemWith with the RailsNavigation trigger.
 */
package app.tlm.menu;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity;

import analytics.events.model.Trigger;
import app.catalog.ErrorHolder;

/**
 * Handle rails navigation by opening an item
 */
public final class RailsObserver implements Observer<ErrorHolder> {
    public final TopLevelMenuActivity activity;

    /**
     * Constructor
     *
     * @param activity Activity
     */
    public RailsObserver(final TopLevelMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(final ErrorHolder asset) {
        // The four trailing arguments are always null for rails navigation.
        activity.openItemWith(asset, Trigger.RailsNavigation, null, null, null, null);
    }
}
