/*
 * Observer that casts each emitted value to a List and passes it to setChannels on its
 * LockedChannelsFragment's permitted-channels adapter. A value that is not a List throws
 * ClassCastException.
 */
package app.settings.screens;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ListChangeObserver implements Observer {

    public final LockedChannelsFragment settingsScreen;

    @Override
    public final void onChanged(Object obj) {
        LockedChannelsFragment lockedChannelsFragment = this.settingsScreen;
        List list = (List) obj;
        lockedChannelsFragment.permittedAdapter.setChannels(list);
    }

    public ListChangeObserver(LockedChannelsFragment lockedChannelsFragment) {
        this.settingsScreen = lockedChannelsFragment;
    }
}
