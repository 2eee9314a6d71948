/*
 * Passes each digit emitted on an RxJava stream to the live activity's channel-digit handling.
 */
package app.playback.handlers;

import com.calmetra.vodafonetv.view.playback.LivePlaybackActivity;

import io.reactivex.functions.Consumer;

public final class LiveIntegerConsumer implements Consumer {
    public final LivePlaybackActivity activity;

    public LiveIntegerConsumer(LivePlaybackActivity livePlaybackActivity) {
        this.activity = livePlaybackActivity;
    }

    @Override
    public final void accept(Object obj) {
        // The cast fails for any value that is not an Integer.
        this.activity.onChannelDigit((Integer) obj);
    }
}
