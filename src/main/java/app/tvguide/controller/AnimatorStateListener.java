/*
 * Tracks the activity's animationSettled flag from animator events. The flag is set to true when
 * an animation ends and to false when one is cancelled. Other animator callbacks fall through to
 * NoOpAnimatorListener.
 */
package app.tvguide.controller;

import android.animation.Animator;

import androidx.annotation.Nullable;

import com.calmetra.vodafonetv.view.tvguide.TVGuideActivity;

import e.h.d.q.animation.NoOpAnimatorListener;

public class AnimatorStateListener extends NoOpAnimatorListener {

    private final TVGuideActivity activity;

    public AnimatorStateListener(TVGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationCancel(@Nullable Animator animation) {
        this.activity.animationSettled.set(false);
    }

    @Override
    public void onAnimationEnd(@Nullable Animator animation) {
        this.activity.animationSettled.set(true);
    }
}
