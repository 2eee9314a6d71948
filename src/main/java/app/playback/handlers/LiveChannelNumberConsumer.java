/*
 * Handles a channel-number event by tuning the live activity with fixed arguments.
 */
package app.playback.handlers;

import com.calmetra.vodafonetv.view.playback.LivePlaybackActivity;

import io.reactivex.functions.Consumer;

public final class LiveChannelNumberConsumer implements Consumer {
    public final LivePlaybackActivity activity;

    public LiveChannelNumberConsumer(LivePlaybackActivity livePlaybackActivity) {
        this.activity = livePlaybackActivity;
    }

    @Override
    public final void accept(Object obj) {
        // The event object is not read; only LIVE, CHANNEL_NUMBER and -1 reach tuneChannel.
        this.activity.tuneChannel("LIVE", "CHANNEL_NUMBER", -1);
    }
}
