/*
 * Ends a live-controls animation by hiding the buffer bar and resetting its translation. Its end
 * handling matches LiveControlsFadeListener step for step, so the two must be changed together to
 * stay in step.
 */
package app.playback.controls;

import android.animation.Animator;
import android.view.View;

import androidx.annotation.Nullable;

import com.calmetra.vodafonetv.view.playback.controls.LivePlaybackControls;

import e.h.d.q.animation.NoOpAnimatorListener;

/**
 * Hides the buffer bar when the animation ends.
 */
public class LiveControlsHideListener extends NoOpAnimatorListener {

    public final LivePlaybackControls controls;

    public LiveControlsHideListener(LivePlaybackControls controls) {
        this.controls = controls;
    }

    @Override
    public void onAnimationEnd(@Nullable Animator animation) {
        controls.binding.bufferBar.setVisibility(View.INVISIBLE);
        // The hide in the class comment is followed by this reset. The animation argument is not
        // read.
        LivePlaybackControls.resetTranslation(controls, controls.binding.bufferBar, false);
    }
}
