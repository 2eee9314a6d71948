/*
 * Drives the skip button's first appearance: focus is requested as the fade-in starts, and the
 * button is made visible when it ends.
 */
package app.ftu;

import android.animation.Animator;
import android.view.View;

import androidx.annotation.Nullable;

import app.image.loading.RailViewUtils;
import e.h.d.q.animation.NoOpAnimatorListener;

/**
 * Listener for the fade in animation of the intro button
 */
public class IntroFadeAnimatorListener extends NoOpAnimatorListener {

    public final IntroFragment fragment;

    public IntroFadeAnimatorListener(IntroFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationStart(@Nullable Animator animation) {
        // binding is cleared in IntroFragment.onDestroyView, so an animation that outlives the
        // view does nothing.
        if (fragment.binding != null) {
            fragment.binding.actionButton.requestFocus();
        }
    }

    @Override
    public final void onAnimationEnd(@Nullable Animator animation) {
        if (fragment.binding != null) {
            RailViewUtils.setVisibilityOnUi(View.VISIBLE, fragment.binding.actionButton);
        }
    }
}
