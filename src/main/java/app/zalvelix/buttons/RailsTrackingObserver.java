/*
 * Tracks each non-null emitted ErrorHolder as an event with the RailsNavigation trigger through
 * TrackingHelper, leaving the other tracking arguments null.
 */
package app.zalvelix.buttons;

import androidx.lifecycle.Observer;

import app.analytics.actions.TrackingHelper;
import analytics.events.model.Trigger;
import app.catalog.ErrorHolder;

public final class RailsTrackingObserver implements Observer {
    public final RelatedRailsFragment owner;

    @Override
    public final void onChanged(Object obj) {
        ErrorHolder errorHolder = (ErrorHolder) obj;
        // Null emissions are dropped, so nothing is tracked for them.
        if (errorHolder != null) {
            TrackingHelper.trackEvent(errorHolder, Trigger.RailsNavigation, null, null, null, null);
        }
    }

    public RailsTrackingObserver(RelatedRailsFragment relatedRailsFragment) {
        this.owner = relatedRailsFragment;
    }
}
