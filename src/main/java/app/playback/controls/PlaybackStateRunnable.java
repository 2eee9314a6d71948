/*
 * Posted task run when the hide delay elapses. While scrubbing or stopped it restarts the hide
 * timer; in any other state it calls hideControls with 500.
 */
package app.playback.controls;

import com.calmetra.vodafonetv.view.playback.controls.PlaybackControls;

public final class PlaybackStateRunnable implements Runnable {

    public final PlaybackControls controls;

    public PlaybackStateRunnable(PlaybackControls playbackControls) {
        this.controls = playbackControls;
    }

    @Override
    public final void run() {
        PlaybackControls controls2 = this.controls;

        // The state is compared by exact string, so any value not listed here falls to the hide
        // branch.
        if (controls2.state.equals("SCRUBBING_START")
                || controls2.state.equals("SCRUBBING_STOP")
                || controls2.state.equals("STOPPED")) {
            controls2.resetHideTimer();
        } else {
            controls2.hideControls(500);
        }
    }
}
