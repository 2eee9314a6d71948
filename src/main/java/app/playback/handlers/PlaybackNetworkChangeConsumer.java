/*
 * On each network-change event, fetches the log tag and runs the activity's return-from-background
 * path, so a reconnect is handled like coming back to the foreground.
 */
package app.playback.handlers;

import com.calmetra.vodafonetv.view.playback.PlaybackActivity;

import io.reactivex.functions.Consumer;

public final class PlaybackNetworkChangeConsumer implements Consumer {
    public final PlaybackActivity activity;

    public PlaybackNetworkChangeConsumer(PlaybackActivity playbackActivity) {
        this.activity = playbackActivity;
    }

    @Override
    public final void accept(Object obj) {
        PlaybackActivity playbackActivity = this.activity;
        playbackActivity.getLogTag();
        playbackActivity.onReturnFromBackground();
    }
}
