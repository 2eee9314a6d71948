/*
 * Receives error holders from a live data stream and passes each one to the fragment's view
 * tracking under the on-demand trigger. The fragment is checked for null first, so a missing
 * fragment fails here rather than inside tracking.
 */
package app.tlm.ondemand;

import androidx.lifecycle.Observer;

import app.catalog.ErrorHolder;
import analytics.events.model.Trigger;
import app.tlm.menu.BaseTopLevelFragment;

import java.util.Objects;

public final class OnDemandErrorTrackingObserver implements Observer {
    public final OnDemandFragment fragment;

    public OnDemandErrorTrackingObserver(OnDemandFragment onDemandFragment) {
        this.fragment = onDemandFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        BaseTopLevelFragment baseTopLevelFragment = this.fragment;
        ErrorHolder errorHolder = (ErrorHolder) obj;
        Objects.requireNonNull(baseTopLevelFragment);
        baseTopLevelFragment.trackView(errorHolder, Trigger.OnDemand);
    }
}
