package app.ftu;

import android.animation.AnimatorSet;

import app.settings.AppUtils2;

/**
 * ({@link Runnable}) that performs the fragment's intro animation after a delay since the view creation
 */
public final class ShowIntroAnimationRunnable implements Runnable {

    public final IntroFragment fragment;

    public ShowIntroAnimationRunnable(IntroFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // A 350 ms fade-in of the skip button. IntroFadeAnimatorListener focuses the button when
        // the fade starts and makes it visible when it ends.
        AnimatorSet animator = new AnimatorSet();
        animator.setDuration(350L);
        animator.addListener(new IntroFadeAnimatorListener(fragment));
        animator.playTogether(AppUtils2.createFadeAnimators(true, fragment.binding.actionButton));
        animator.start();
    }
}
