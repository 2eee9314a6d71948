/*
 * Handles playback events from an Rx stream by their ordinal. The event at ordinal 2 hides the
 * controls, the one at ordinal 3 disables playback in the view model, and every other event is
 * ignored.
 */
package app.playback.handlers;

import com.calmetra.vodafonetv.view.playback.NonLivePlaybackActivity;
import com.calmetra.vodafonetv.view.playback.PlaybackActivity;

import app.catalog2.model.PlaybackEvent;

import io.reactivex.functions.Consumer;

public final class NonLiveEventConsumer implements Consumer {
    public final NonLivePlaybackActivity activity;

    public NonLiveEventConsumer(NonLivePlaybackActivity nonLivePlaybackActivity) {
        this.activity = nonLivePlaybackActivity;
    }

    @Override
    public final void accept(Object obj) {
        PlaybackActivity playbackActivity = this.activity;
        PlaybackEvent event = (PlaybackEvent) obj;
        // Reordering the PlaybackEvent constants changes which events these branches catch.
        int ordinal = event.ordinal();
        if (ordinal != 2) {
            if (ordinal == 3) {
                // Playback stays disabled until a handler sets it enabled again, such as the
                // details consumer or the reset consumer in this package.
                playbackActivity.playbackViewModel.setPlaybackEnabled(false);
            }
        } else {
            playbackActivity.hideControls(false, true);
        }
    }
}
