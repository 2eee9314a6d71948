package e.h.d.s.medialibrary.items;

import androidx.lifecycle.Observer;

import analytics.events.model.Trigger;
import app.catalog.ErrorHolder;

/**
 * Register an observer to watch the updates of the error holder.
 */
public final class MyTvStateObserver implements Observer<ErrorHolder> {
    public final MyTvFragment owner;

    /**
     * Constructor
     *
     * @param owner the caller.
     */
    public MyTvStateObserver(final MyTvFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(final ErrorHolder dataholder) {
        // Every error holder update is reported as a view tracking event with the MyTV trigger,
        // with no further checks.
        owner.trackView(dataholder, Trigger.MyTV);
    }
}
