/*
 * Skip action of the intro. The FTU is completed first, then the skip button fades out over 350 ms
 * and is removed from the layout.
 */
package app.ftu;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.image.loading.RailViewUtils;
import e.h.d.q.animation.NoOpAnimatorListener;
import app.presenter.view.ActionClickListener;
import app.presenter.view.LifecycleCallbacks;
import app.settings.AppUtils2;

/**
 * Click listener that executes the tasks to be done when the skip button is selected.
 */
public class SkipButtonClickHandler extends ActionClickListener {

    public final IntroFragment fragment;

    public SkipButtonClickHandler(IntroFragment fragment, LifecycleCallbacks owner, boolean forwardFocus) {
        super(owner, forwardFocus);
        this.fragment = fragment;
    }

    @Override
    public void handleClick(View view) {
        fragment.viewModel.completeFtu();

        AnimatorSet animator = new AnimatorSet();
        animator.setDuration(350L);
        animator.addListener(new NoOpAnimatorListener() {
            @Override
            public void onAnimationStart(@Nullable Animator animation) {
                // Forcing alpha 1 and VISIBLE makes the fade-out start from a fully shown button,
                // even if its own fade-in had not finished.
                if (fragment.binding != null) {
                    fragment.binding.actionButton.setAlpha(1f);
                    RailViewUtils.setVisibilityOnUi(View.VISIBLE, fragment.binding.actionButton);
                }
            }

            @Override
            public void onAnimationEnd(@Nullable Animator animation) {
                if (fragment.binding != null) {
                    // GONE, not just transparent, so the button no longer takes space or focus.
                    RailViewUtils.setVisibilityOnUi(View.GONE, fragment.binding.actionButton);
                }
            }
        });
        // false selects the fade-out direction, the opposite of the true used for the fade-in in
        // ShowIntroAnimationRunnable.
        animator.playTogether(AppUtils2.createFadeAnimators(false, fragment.binding.actionButton));
        animator.start();
    }
}
