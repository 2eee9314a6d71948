package e.h.d.s.medialibrary.items;

import androidx.lifecycle.Observer;

import app.settings.AppUtils;

/**
 * Observer that refreshes the rails.
 */
public final class MyTvRefreshObserver implements Observer<Void> {
    public final MyTvFragment owner;

    /**
     * Constructor
     *
     * @param owner the caller.
     */
    public MyTvRefreshObserver(final MyTvFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(final Void unused) {
        // Sanitize property
        // Refreshes with true each time the event fires; the event itself carries no value.
        owner.refreshData(true);
    }
}
