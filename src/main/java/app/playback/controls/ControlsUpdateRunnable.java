package app.playback.controls;

import com.calmetra.vodafonetv.view.playback.controls.PlaybackControls;

import app.image.loading.RailViewUtils;

/**
 * Posted task that resets the controls layout of the given playback controls.
 */
public final class ControlsUpdateRunnable implements Runnable {

    public final PlaybackControls controls;

    public ControlsUpdateRunnable(PlaybackControls controls) {
        this.controls = controls;
    }

    @Override
    public final void run() {
        RailViewUtils.resetLayout(controls.binding.controlsLayout);
    }
}
