/*
 * Sets the activity's animationSettled flag the opposite way to AnimatorStateListener. A cancelled
 * animation sets the flag to true and a finished one sets it to false. Other animator callbacks
 * fall through to NoOpAnimatorListener.
 */
package app.tvguide.controller;

import android.animation.Animator;

import androidx.annotation.Nullable;

import com.calmetra.vodafonetv.view.tvguide.TVGuideActivity;

import e.h.d.q.animation.NoOpAnimatorListener;

public class InverseAnimatorStateListener extends NoOpAnimatorListener {

    private final TVGuideActivity activity;

    public InverseAnimatorStateListener(TVGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationCancel(@Nullable Animator animation) {
        this.activity.animationSettled.set(true);
    }

    @Override
    public void onAnimationEnd(@Nullable Animator animation) {
        this.activity.animationSettled.set(false);
    }
}
