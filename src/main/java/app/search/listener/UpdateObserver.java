/*
 * Forwards each loaded-badges event from the observed data to the owning row fragment's
 * onRowDataChanged method, so row handling stays in the fragment rather than in this observer.
 */
package app.search.listener;

import androidx.lifecycle.Observer;

import app.event.LoadedBadgesEvent;
import app.browse.listeners.BaseRowFragment;

public final class UpdateObserver implements Observer {
    public final CardCallback owner;

    public UpdateObserver(CardCallback cardCallback) {
        this.owner = cardCallback;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseRowFragment baseRowFragment = this.owner;
        LoadedBadgesEvent loadedBadgesEvent = (LoadedBadgesEvent) obj;
        baseRowFragment.onRowDataChanged(loadedBadgesEvent);
    }
}
