package app.playback.controls;

import com.calmetra.vodafonetv.view.playback.controls.PlaybackControls;

/**
 * Posted task that lays out the controls layout of the given playback controls again.
 */
public final class ControlsUpdateRunnable implements Runnable {

    public final PlaybackControls controls;

    public ControlsUpdateRunnable(PlaybackControls controls) {
        this.controls = controls;
    }

    @Override
    public final void run() {
        controls.binding.controlsLayout.requestLayout();
    }
}
