/*
 * Posted task that hides the scrubber of the given playback controls by passing Boolean.FALSE to
 * setScrubberVisible when run.
 */
package app.playback.controls;

import com.calmetra.vodafonetv.view.playback.controls.PlaybackControls;

public final class ControlsHideRunnable implements Runnable {

    public final PlaybackControls controls;

    public ControlsHideRunnable(PlaybackControls playbackControls) {
        this.controls = playbackControls;
    }

    @Override
    public final void run() {
        controls.setScrubberVisible(Boolean.FALSE);
    }
}
