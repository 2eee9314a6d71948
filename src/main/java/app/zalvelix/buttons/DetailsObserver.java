package app.zalvelix.buttons;

import androidx.lifecycle.Observer;

import app.browse.listeners.BaseRowFragment;
import app.event.LoadedBadgesEvent;

public final class DetailsObserver implements Observer {

    public final RelatedRailsFragment controller;

    /**
     * Construct a new instance of {@code @DetailsObserver} with
     * the given {@code controller}.
     *
     * @param controller the object to be called back with the results
     */
    public DetailsObserver(RelatedRailsFragment controller) {
        this.controller = controller;
    }

    /**
     * Forwards the badge event through the controller's BaseRowFragment type. Any value that is
     * not a LoadedBadgesEvent makes the cast throw ClassCastException.
     */
    @Override
    public final void onChanged(Object o) {
        BaseRowFragment rowsFragment = this.controller;
        LoadedBadgesEvent loadedBadges = (LoadedBadgesEvent) o;

        rowsFragment.onRowDataChanged(loadedBadges);
    }
}
