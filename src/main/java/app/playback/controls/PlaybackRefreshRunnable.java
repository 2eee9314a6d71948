/*
 * Posted task that schedules playback start and re-enables updates for the current asset, but only
 * while the controls' delayedPending flag is set.
 */
package app.playback.controls;

import com.calmetra.vodafonetv.view.playback.controls.PlaybackControls;

public final class PlaybackRefreshRunnable implements Runnable {

    public final PlaybackControls controls;

    public PlaybackRefreshRunnable(PlaybackControls playbackControls) {
        this.controls = playbackControls;
    }

    @Override
    public final void run() {
        PlaybackControls controls2 = this.controls;
        // The flag is read here, not cleared, so clearing it before this task runs cancels the
        // refresh.
        if (controls2.delayedPending.get()) {
            controls2.scheduleStartPlayback();
            controls2.enableUpdates(controls2.getCurrentAsset());
        }
    }
}
