package app.tlm.menu;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity;

import app.image.loading.RailViewUtils;

/**
 * Expands the option bar.
 */
public final class OptionBarExpandRunnable implements Runnable {

    public final TopLevelMenuActivity activity;
    public final View view;

    /**
     * Constructor
     *
     * @param activity  the activity to wrap.
     * @param view      the view to wrap.
     */
    public OptionBarExpandRunnable(final TopLevelMenuActivity activity,
                                   final View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        final OptionBarFragment optionBar = activity.optionBarFragment;
        if (optionBar != null) {
            final Animator collapseAnimator = optionBar.collapseAnimator;
            // A running collapse is cancelled and the in-progress flag cleared, so the expand
            // check below is not blocked by that collapse.
            if (collapseAnimator != null && collapseAnimator.isRunning()) {
                // Cancel the running collapse animation
                collapseAnimator.cancel();
                optionBar.bindingInProgress.set(false);
            }

            // Expansion starts only when no expand is running and the flag is clear, so repeated
            // runs don't stack animations.
            final Animator expandAnimator = optionBar.expandAnimator;
            // If there's no expand animation bound or the animation isn't running
            if (!(expandAnimator != null && expandAnimator.isRunning())
                    && !optionBar.bindingInProgress.get()) {
                // Get the collapsed and expanded widths
                final int normalWidth = RailViewUtils.getDimenSafe(optionBar.getContext(), R.dimen.tlm_option_bar_normal_width);
                final int expandedWidth = RailViewUtils.getDimenSafe(optionBar.getContext(), R.dimen.tlm_option_bar_expanded_width);
                // Create the animation to expand the option bar
                final Animator alphaAnimator = optionBar.createAnimator(true);
                // Create the width animation to expand the option bar
                final Animator widthAnimator = RailViewUtils.animateWidth(optionBar.binding.barView,
                        normalWidth, expandedWidth, 250, null,
                        new LinearInterpolator());
                // Create the animation set following the listed order
                final AnimatorSet animatorSet = new AnimatorSet();
                // Width grows first, over 250 ms linearly from the normal to the expanded
                // dimension, then the alpha animation plays.
                animatorSet.playSequentially(widthAnimator, alphaAnimator);
                // Store the concrete expand animator
                optionBar.expandAnimator = animatorSet;
                // Start animation
                animatorSet.start();
                // Marks an animation in progress so later runs skip starting another expansion.
                optionBar.bindingInProgress.set(true);
            }
            // Checked whether or not an expansion started; a null focus state counts as not
            // focused.
            final Boolean isFocused = activity.resolveCardFocusState(view);
            if (isFocused != null && isFocused) {
                // Hide option bar
                activity.slideOptionBarOut();
            }
        }
    }
}
