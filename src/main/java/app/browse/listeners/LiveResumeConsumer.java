/*
 * On each emission, opens live playback through the navigator, but only when the rail fragment is
 * both in grid layout and resumed. Otherwise nothing happens.
 */
package app.browse.listeners;

import app.launch.Navigator;

import io.reactivex.functions.Consumer;

/**
 * Launches live playback when the fragment is resumed in grid layout.
 */
public final class LiveResumeConsumer implements Consumer {

    public final BaseRowFragment rail;

    public LiveResumeConsumer(final BaseRowFragment rail) {
        this.rail = rail;
    }

    @Override
    public final void accept(Object value) {
        BaseRowFragment rail = this.rail;
        Boolean requested = (Boolean) value;
        boolean resumed = rail.isResumed();
        // Both checks are made at emission time. An emission that arrives while the fragment is
        // not resumed is dropped, not deferred.
        if (rail.isGridLayout() && resumed)
            Navigator.launchLivePlaybackByName(rail.getActivity(), true,
                "LIVE", true, true);
    }
}
