/*
 * Animator update listener that sets a poster card's progress bar alpha to the animated float
 * value on each frame.
 */
package app.ui.focus.animation;

import android.animation.ValueAnimator;

import com.calmetra.vodafonetv.general.components.view.card.tlm.TopLevelPosterCardView;

public final class PosterProgressAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final TopLevelPosterCardView $card;

    public PosterProgressAlphaListener(TopLevelPosterCardView topLevelPosterCardView) {
        this.$card = topLevelPosterCardView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Expects a Float-producing animator such as ValueAnimator.ofFloat; any other value type
        // throws ClassCastException.
        this.$card.getProgressBarView().setAlpha(((Float) animator.getAnimatedValue()).floatValue());
    }
}
