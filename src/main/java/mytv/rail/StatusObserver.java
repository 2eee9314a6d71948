/*
 * Passes each emission, cast to LoadedBadgesEvent, to the adult rail fragment's onRowDataChanged.
 */
package mytv.rail;

import androidx.lifecycle.Observer;

import app.event.LoadedBadgesEvent;

public final class StatusObserver implements Observer {
    public final AdultRailFragment fragment;

    public StatusObserver(AdultRailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        this.fragment.onRowDataChanged((LoadedBadgesEvent) obj);
    }
}
