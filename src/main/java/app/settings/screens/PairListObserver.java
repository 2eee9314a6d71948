package app.settings.screens;

import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import app.catalog.list.Channel;

/**
 * Takes the loaded channels, split into (permitted, locked), as the sources of both grids and
 * filters them with the current search text.
 */
public final class PairListObserver implements Observer {

    public final LockedChannelsFragment settingsScreen;

    public PairListObserver(LockedChannelsFragment lockedChannelsFragment) {
        this.settingsScreen = lockedChannelsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Pair<List<Channel>, List<Channel>> lists = (Pair<List<Channel>, List<Channel>>) obj;
        LockedChannelsFragment fragment = settingsScreen;
        fragment.permittedChannels = lists.first != null ? new ArrayList<>(lists.first) : new ArrayList<>();
        fragment.lockedChannels = lists.second != null ? new ArrayList<>(lists.second) : new ArrayList<>();
        fragment.filterChannels();
    }
}
