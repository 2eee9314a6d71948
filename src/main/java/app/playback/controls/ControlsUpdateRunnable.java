package app.playback.controls;

import com.calmetra.vodafonetv.view.playback.controls.PlaybackControls;

import app.image.loading.RailViewUtils;

/**
 * Posted task that resets the controls layout of the holder's playback controls.
 */
public final class ControlsUpdateRunnable implements Runnable {

    public final PlaybackControls.ControlsHolder holder;

    public ControlsUpdateRunnable(PlaybackControls.ControlsHolder controlsHolder) {
        this.holder = controlsHolder;
    }

    @Override
    public final void run() {
        RailViewUtils.resetLayout(holder.controls.binding.controlsLayout);
    }
}
