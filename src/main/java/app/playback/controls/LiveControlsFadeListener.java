/*
 * Animator listener that acts on the live controls' buffer bar when an animation ends.
 * onAnimationEnd is its only override, so the other callbacks keep the base class behaviour.
 */
package app.playback.controls;

import android.animation.Animator;
import android.view.View;

import androidx.annotation.Nullable;

import com.calmetra.vodafonetv.view.playback.controls.LivePlaybackControls;

import e.h.d.q.animation.NoOpAnimatorListener;

/**
 * Same end handling as LiveControlsHideListener: the buffer bar turns invisible and its
 * translation is reset.
 */
public class LiveControlsFadeListener extends NoOpAnimatorListener {

    public final LivePlaybackControls controls;

    public LiveControlsFadeListener(LivePlaybackControls controls) {
        this.controls = controls;
    }

    @Override
    public void onAnimationEnd(@Nullable Animator animation) {
        controls.binding.bufferBar.setVisibility(View.INVISIBLE);
        // The reset comes after the bar is made invisible, so the bar is already hidden when it is
        // moved back.
        LivePlaybackControls.resetTranslation(controls, controls.binding.bufferBar, false);
    }
}
