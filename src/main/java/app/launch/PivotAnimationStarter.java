/*
 * Starts a rotation around the vertical axis for a group of views. Each view's pivot is moved to
 * its right edge, then one float animator runs from fromValue to toValue for duration
 * milliseconds, and a RotationUpdateListener applies each value as rotationY to every view. The
 * optional listener also receives the animator's lifecycle callbacks.
 */
package app.launch;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import java.util.List;

import e.h.d.q.animation.NoOpAnimatorListener;

public final class PivotAnimationStarter implements Runnable {
    public final List views;
    public final int fromValue;
    public final int toValue;
    public final NoOpAnimatorListener listener;
    public final long duration;

    public PivotAnimationStarter(List views, int fromValue, int toValue, NoOpAnimatorListener listener, long duration) {
        this.views = views;
        this.fromValue = fromValue;
        this.toValue = toValue;
        this.listener = listener;
        this.duration = duration;
    }

    @Override
    public final void run() {
        List<ViewGroup> viewsList = this.views;
        int fromValue = this.fromValue;
        int toValue = this.toValue;
        NoOpAnimatorListener listener = this.listener;
        long duration = this.duration;

        for (ViewGroup group : viewsList) {
            // Width is read when run, so the views should be laid out by then; a width of 0 puts
            // the pivot at the left edge.
            group.setPivotX((float) group.getWidth());
        }
        // Both ints become floats because RotationUpdateListener casts each animated value to
        // Float.
        ValueAnimator animator = ValueAnimator.ofFloat(new float[]{(float) fromValue, (float) toValue});
        animator.addUpdateListener(new RotationUpdateListener(viewsList));
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.setDuration(duration);
        animator.start();
    }
}
