/*
 * Hands every ErrorHolder the observed LiveData emits to OnDemandActivity.openItem, always with
 * Trigger.RailsNavigation as the trigger. The observer keeps no state, so each emission opens one
 * item.
 */
package app.ondemand.base;

import androidx.lifecycle.Observer;

import analytics.events.model.Trigger;
import app.catalog.ErrorHolder;
import com.calmetra.vodafonetv.view.ondemand.OnDemandActivity;

/**
 * Opens the items emitted by the rails navigation LiveData.
 */
public final class RailsNavigationObserver implements Observer<ErrorHolder> {

    private final OnDemandActivity activity;
    public RailsNavigationObserver(OnDemandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ErrorHolder assetErrorHolder) {
        activity.openItem(assetErrorHolder, Trigger.RailsNavigation);
    }
}
