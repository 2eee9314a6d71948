/*
 * Observes the view model's error stream and passes each ErrorHolder to the fragment's trackView
 * with the EPG TV guide trigger, so errors on this screen are reported under that trigger.
 */
package tvguide.onnow;

import androidx.lifecycle.Observer;

import analytics.events.model.Trigger;
import app.catalog.ErrorHolder;

public final class OnNowErrorTrackingObserver implements Observer {
    public final OnNowFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        OnNowFragment onNowFragment = this.fragment;
        ErrorHolder errorHolder = (ErrorHolder) obj;
        onNowFragment.trackView(errorHolder, Trigger.EPGTVGuide);
    }

    public OnNowErrorTrackingObserver(OnNowFragment onNowFragment) {
        this.fragment = onNowFragment;
    }
}
