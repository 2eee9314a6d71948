/*
 * Animator listener that takes the scrubber and controls layouts off screen when a hide animation
 * ends, unless keepVisible was set at construction.
 */
package app.playback.controls;

import android.animation.Animator;
import android.view.View;

import androidx.annotation.Nullable;

import com.calmetra.vodafonetv.view.playback.controls.PlaybackControls;

import e.h.d.q.animation.NoOpAnimatorListener;

public class PlaybackHideAnimatorListener extends NoOpAnimatorListener {

    public final PlaybackControls controls;
    public final boolean keepVisible;

    public PlaybackHideAnimatorListener(PlaybackControls controls, boolean keepVisible) {
        this.controls = controls;
        this.keepVisible = keepVisible;
    }

    @Override
    public void onAnimationEnd(@Nullable Animator animation) {
        if (!keepVisible) {
            // The scrubber stays in the layout as INVISIBLE, while the controls layout becomes
            // GONE and stops taking space. With keepVisible true, both keep their current
            // visibility.
            controls.binding.scrubberLayout.setVisibility(View.INVISIBLE);
            controls.binding.controlsLayout.setVisibility(View.GONE);
        }
    }
}
