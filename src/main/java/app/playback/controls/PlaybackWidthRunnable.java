/*
 * Posted task that makes the remaining-time and elapsed-time labels exactly as wide as the
 * scrubber layout is when the task runs.
 */
package app.playback.controls;

import android.view.ViewGroup;

import com.calmetra.vodafonetv.view.playback.controls.PlaybackControls;

public final class PlaybackWidthRunnable implements Runnable {

    public final PlaybackControls controls;

    public PlaybackWidthRunnable(PlaybackControls playbackControls) {
        this.controls = playbackControls;
    }

    @Override
    public final void run() {
        PlaybackControls controls2 = this.controls;
        // The width is read at run time, so posting after layout gives the laid-out width. Before
        // the first layout, getWidth returns 0 and both labels get width 0.
        int width = controls2.binding.scrubberLayout.getWidth();
        ViewGroup.LayoutParams layoutParams = controls2.binding.remainingTime.getLayoutParams();
        // The params object is changed in place and then set back, because setLayoutParams is what
        // requests a new layout.
        layoutParams.width = width;
        controls2.binding.remainingTime.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams2 = controls2.binding.elapsedTime.getLayoutParams();
        layoutParams2.width = width;
        controls2.binding.elapsedTime.setLayoutParams(layoutParams2);
    }
}
