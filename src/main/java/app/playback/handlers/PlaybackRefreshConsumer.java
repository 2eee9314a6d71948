/*
 * Asks the playback activity to refresh playback on every Rx emission, whatever value is emitted.
 */
package app.playback.handlers;

import com.calmetra.vodafonetv.view.playback.PlaybackActivity;

import io.reactivex.functions.Consumer;

public final class PlaybackRefreshConsumer implements Consumer {
    public final PlaybackActivity activity;

    public PlaybackRefreshConsumer(PlaybackActivity playbackActivity) {
        this.activity = playbackActivity;
    }

    @Override
    public final void accept(Object obj) {
        PlaybackActivity playbackActivity = this.activity;
        playbackActivity.getLogTag();
        // No state is kept here, so each emission triggers its own refresh.
        playbackActivity.refreshPlayback();
    }
}
