/*
 * Ends a non-linear stop in two steps: it reports the NON_LINEAR_STOP event to the activity, then
 * calls resumePlayback(false).
 */
package app.playback.handlers;

import com.calmetra.vodafonetv.view.playback.LivePlaybackActivity;

import app.catalog2.model.PlaybackEvent;

public final class LiveStopRunnable implements Runnable {
    public final LivePlaybackActivity activity;

    public LiveStopRunnable(LivePlaybackActivity livePlaybackActivity) {
        this.activity = livePlaybackActivity;
    }

    @Override
    public final void run() {
        LivePlaybackActivity livePlaybackActivity = this.activity;
        // The stop event is reported first, so the state change is recorded before playback is
        // resumed.
        livePlaybackActivity.onPlaybackStateChanged(PlaybackEvent.NON_LINEAR_STOP);
        livePlaybackActivity.resumePlayback(false);
    }
}
