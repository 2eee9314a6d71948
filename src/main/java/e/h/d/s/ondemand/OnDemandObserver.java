/*
 * Forwards each loaded-badges event from the view model to the fragment's onRowDataChanged,
 * reached through the BaseRowFragment type. The event is passed on unchanged, null included.
 */
package e.h.d.s.ondemand;

import androidx.lifecycle.Observer;

import app.event.LoadedBadgesEvent;
import app.browse.listeners.BaseRowFragment;

public final class OnDemandObserver implements Observer {
    public final OnDemandFragment fragment;

    public OnDemandObserver(OnDemandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseRowFragment baseRowFragment = this.fragment;
        LoadedBadgesEvent event = (LoadedBadgesEvent) obj;
        baseRowFragment.onRowDataChanged(event);
    }
}
