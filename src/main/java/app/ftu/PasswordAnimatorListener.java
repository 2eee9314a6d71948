/*
 * Listens to the field-switch animation. At its start both inputs lose focusability and the
 * divider holds focus. At its end the first input fades in over the same duration, after which
 * FocusUsernameRunnable is posted to focus it and show the keyboard.
 */
package app.ftu;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.os.Handler;

import androidx.leanback.R;

import app.image.loading.RailViewUtils;
import e.h.d.q.animation.NoOpAnimatorListener;
import app.settings.AppUtils2;

/**
 * Animator listener for switching the focused field. When done, the first input fades in and gets focus.
 */
public class PasswordAnimatorListener extends NoOpAnimatorListener {
    public final LoginFragment fragment;
    public final int duration;

    public PasswordAnimatorListener(LoginFragment fragment, int duration) {
        this.fragment = fragment;
        this.duration = duration;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // With no binding, both callbacks do nothing.
        if (fragment.binding == null) {
            return;
        }
        fragment.binding.firstInput.setFocusable(false);
        fragment.binding.secondInput.setFocusable(false);
        // The button label comes from the leanback library's resources, not the app's.
        fragment.binding.firstButton.setText(RailViewUtils.getString(R.string.lb_onboarding_accessibility_next));
        // The divider takes focus so that no input holds focus while neither can accept it.
        fragment.binding.dividerView.setFocusable(true);
        fragment.binding.dividerView.requestFocus();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (fragment.binding == null) {
            return;
        }
        AnimatorSet fadeInAnimator = new AnimatorSet();
        fadeInAnimator.addListener(new NoOpAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                FocusUsernameRunnable runnable = new FocusUsernameRunnable(fragment);
                Handler handler = fragment.handler;
                // Posted after the fade ends. If the fragment has no handler, the input is never
                // focused.
                if (handler != null) {
                    handler.post(runnable);
                }
            }
        });
        fadeInAnimator.setDuration(duration);
        fadeInAnimator.playTogether(AppUtils2.createFadeAnimators(true, fragment.binding.firstInput));
        fadeInAnimator.start();
    }
}
