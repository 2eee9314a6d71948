/*
 * On each Rx emission, whatever its value, retunes the live activity to its live channel by EPG
 * id. This happens only if a player is active.
 */
package app.playback.handlers;

import com.calmetra.vodafonetv.view.playback.LivePlaybackActivity;

import io.reactivex.functions.Consumer;

public final class LiveEpgConsumer implements Consumer {
    public final LivePlaybackActivity activity;

    public LiveEpgConsumer(LivePlaybackActivity livePlaybackActivity) {
        this.activity = livePlaybackActivity;
    }

    @Override
    public final void accept(Object obj) {
        LivePlaybackActivity livePlaybackActivity = this.activity;
        if (livePlaybackActivity.hasActivePlayer()) {
            livePlaybackActivity.tuneChannel("LIVE", "CHANNEL_EPG_ID", -1);
        }
    }
}
