/*
 * Passes each value it observes to the locked adapter of the fragment given at construction, as
 * the channels that grid shows.
 */
package app.settings.screens;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * Shows the filtered locked channels in the locked grid.
 */
public final class ListAdapterObserver implements Observer {

    public final LockedChannelsFragment settingsScreen;

    public ListAdapterObserver(LockedChannelsFragment lockedChannelsFragment) {
        this.settingsScreen = lockedChannelsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The value is cast without a check, so anything but a List fails here.
        List list = (List) obj;
        settingsScreen.lockedAdapter.setChannels(list);
    }
}
