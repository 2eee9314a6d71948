/*
 * Shows a progress bar that eases toward a running target instead of jumping to it. Callers add
 * increments through addProgress. While the animating flag is set, each increment cancels the
 * running animation and starts a ProgressAnimation from the current progress to the new target.
 * When an animation drives the bar to its maximum, it starts live playback through the listener,
 * once per animation.
 */
package com.calmetra.vodafonetv.general.components.view.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

import app.init.RealmHelpers;
import preload.observers.PreloadProgressListener;
import app.ui.progress.ProgressAnimationListener;
import app.ui.progress.ProgressShowTask;
import app.settings.AppUtils2;

import java.util.concurrent.atomic.AtomicBoolean;

public class SmoothProgressBar extends ProgressBar {

    public interface ProgressListener {
    }

    /**
     * Gate for addProgress: while false, increments only raise target and the visible progress
     * stays where it is.
     */
    public final AtomicBoolean animating = new AtomicBoolean(false);
    /**
     * Running sum of every increment since the last reset; each new animation heads for this
     * value.
     */
    public int target = 0;
    public final Runnable pendingRunnable = new ProgressShowTask(this);
    /**
     * Milliseconds for a sweep across the whole range; addProgress scales it by the distance left
     * to cover.
     */
    public long duration = 2000L;
    public ProgressListener listener;

    public SmoothProgressBar(Context context) {
        super(context);
        init();
    }

    public SmoothProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SmoothProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        reset();
        setSelected(true);
    }

    public final void reset() {
        // Cancels any running ProgressAnimation first, so it cannot push the progress back up
        // after the values below are zeroed.
        AppUtils2.cancelAnimation(this);
        AppUtils2.animateVisibility(this, false, 0L, new ProgressAnimationListener(this, false), true);

        target = 0;
        setProgress(0);
    }

    public void addProgress(int progress) {
        // An increment of -1 is ignored and leaves target unchanged.
        if (progress != -1) {
            target += progress;
            if (animating.get()) {
                AppUtils2.cancelAnimation(this);
                int current = getProgress();
                Animation animation = new ProgressAnimation(this, current, target, listener);
                // Time grows with distance: with duration 2000, max 100, current 30 and target 80,
                // this gives 2000 / 100 * 50 = 1000 ms; the long division truncates before the
                // multiply.
                animation.setDuration(duration / getMax() * Math.abs(target - current));
                startAnimation(animation);
            }
        }
    }

    public static class ProgressAnimation extends Animation {
        public final float startValue;
        public final float endValue;
        public final ProgressBar progressBar;
        public final ProgressListener listener;
        public boolean completed;

        public ProgressAnimation(ProgressBar progressBar, float start, float end, ProgressListener listener) {
            this.progressBar = progressBar;
            startValue = start;
            endValue = end;
            this.listener = listener;
            completed = false;
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation transformation) {
            super.applyTransformation(interpolatedTime, transformation);
            float value = RealmHelpers.interpolate(endValue, startValue, interpolatedTime, startValue);
            progressBar.setProgress((int) value);
            // The completed flag makes the playback call fire at most once per animation; a
            // non-null listener must be a PreloadProgressListener or the cast below throws.
            if (null != listener && !completed) {
                if (progressBar.getProgress() == progressBar.getMax()) {
                    completed = true;
                    ((PreloadProgressListener) listener).activity.startLivePlayback(true);
                }
            }
        }
    }
}
