/*
 * Global-layout listener that slides the controls layout vertically once the controls have been
 * laid out, so the heights it reads are the laid-out sizes. On its first callback it removes
 * itself, so the slide runs once per registration. It then animates the layout's y toward a target
 * derived from the two heights over the given duration, attaching endListener only when one is
 * supplied.
 */
package app.playback.controls;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;

import com.calmetra.vodafonetv.view.playback.controls.PlaybackControls;

import e.h.d.q.animation.NoOpAnimatorListener;

public class PlaybackSlideListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final PlaybackControls controls;
    public final boolean animateUp;
    public final long duration;
    public final NoOpAnimatorListener endListener;

    public PlaybackSlideListener(PlaybackControls controls,
                                 boolean animateUp,
                                 long duration,
                                 NoOpAnimatorListener endListener) {
        this.controls = controls;
        this.animateUp = animateUp;
        this.duration = duration;
        this.endListener = endListener;
    }

    @Override
    public void onGlobalLayout() {
        // remove listener since it is no longer needed
        controls.binding.controlsLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        // run slide
        View view = controls.binding.controlsLayout;
        // Moving up places the layout so that its bottom meets the controls' bottom edge. Moving
        // down places it fully past that edge. For example, a controls height of 1080 and a layout
        // height of 200 give 880 up and 1280 down.
        float slideTargetY = (animateUp) ? controls.getHeight() - controls.binding.controlsLayout.getHeight() :
                controls.getHeight() + controls.binding.controlsLayout.getHeight();
        if (view != null) {
            ViewPropertyAnimator animator = view.animate();
            animator.y(slideTargetY);
            animator.setDuration(duration);
            if (endListener != null) {
                animator.setListener(endListener);
            }
            animator.start();
        }
    }
}
