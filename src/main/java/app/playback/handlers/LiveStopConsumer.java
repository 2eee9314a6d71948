/*
 * On each Rx emission, whatever its value, closes the live activity's overlays. Then, only if a
 * player is active, it stops playback in the STOPPING state, so overlays close even when no player
 * is running.
 */
package app.playback.handlers;

import com.calmetra.vodafonetv.view.playback.LivePlaybackActivity;

import io.reactivex.functions.Consumer;

public final class LiveStopConsumer implements Consumer {
    public final LivePlaybackActivity activity;

    public LiveStopConsumer(LivePlaybackActivity livePlaybackActivity) {
        this.activity = livePlaybackActivity;
    }

    @Override
    public final void accept(Object obj) {
        LivePlaybackActivity livePlaybackActivity = this.activity;
        livePlaybackActivity.closeOverlays();
        if (livePlaybackActivity.hasActivePlayer()) {
            livePlaybackActivity.stopWithState(false, "STOPPING");
        }
    }
}
