/*
 * Passes each emitted LoadedBadgesEvent to the related rails fragment's onRowDataChanged, so
 * loaded badges reach the rows through the base row handling.
 */
package app.zalvelix.buttons;

import androidx.lifecycle.Observer;

import app.browse.listeners.BaseRowFragment;
import app.event.LoadedBadgesEvent;

public final class ZalveLixStateObserver implements Observer {
    public final ZalveLixRelatedRailsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        BaseRowFragment baseRowFragment = this.fragment;
        LoadedBadgesEvent loadedBadgesEvent = (LoadedBadgesEvent) obj;
        // The event is passed on with no null check.
        baseRowFragment.onRowDataChanged(loadedBadgesEvent);
    }

    public ZalveLixStateObserver(ZalveLixRelatedRailsFragment zalveLixRelatedRailsFragment) {
        this.fragment = zalveLixRelatedRailsFragment;
    }
}
