package app.zalvelix.buttons;

import androidx.lifecycle.Observer;

import app.event.SettingEntry;
import app.settings.AppUtils2;

import java.util.ArrayList;

/**
 * Takes SettingEntry results for the controller. Null results and keys the controller did not
 * request are ignored.
 */
public final class SeasonDataObserver implements Observer {

    public final RelatedRailsFragment controller;

    /**
     * Construct a new {@code @SeasonDataObserver} with the given
     * {@code controller}.
     *
     * @param controller the object to be called back with the results
     */
    public SeasonDataObserver(RelatedRailsFragment controller) {
        this.controller = controller;
    }

    /**
     * Hands the items of a rail this fragment shows, or is loading, to that rail.
     */
    @Override
    public final void onChanged(Object o) {
        RelatedRailsFragment controller = this.controller;
        SettingEntry result = (SettingEntry) o;

        if (result != null && (controller.hasRow(result.key) || controller.pendingRowIds.contains(result.key))) {
            AppUtils2.sizeOf(result.items);
            controller.updateRowData(result.key, new ArrayList<>(result.items));
        }
    }
}
