/*
 * Consumer that calls isChannelChangeEnabled on the live activity for every emitted value; it
 * ignores both the value and the returned result.
 */
package app.playback.handlers;

import com.calmetra.vodafonetv.view.playback.LivePlaybackActivity;

import io.reactivex.functions.Consumer;

public final class LiveRefreshConsumer implements Consumer {
    public final LivePlaybackActivity activity;

    public LiveRefreshConsumer(LivePlaybackActivity livePlaybackActivity) {
        this.activity = livePlaybackActivity;
    }

    @Override
    public final void accept(Object obj) {
        this.activity.isChannelChangeEnabled();
    }
}
