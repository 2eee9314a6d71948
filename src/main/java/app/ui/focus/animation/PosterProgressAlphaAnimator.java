/*
 * Animator update listener that fades a poster card's progress bar by applying each animated float
 * as its alpha.
 */
package app.ui.focus.animation;

import android.animation.ValueAnimator;

import com.calmetra.vodafonetv.general.components.view.card.tlm.TopLevelPosterCardView;

public final class PosterProgressAlphaAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final TopLevelPosterCardView $card;

    public PosterProgressAlphaAnimator(TopLevelPosterCardView topLevelPosterCardView) {
        this.$card = topLevelPosterCardView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator value) {
        // The animator must produce Float values, as from ValueAnimator.ofFloat; Integer values
        // would fail the cast.
        this.$card.getProgressBarView().setAlpha(((Float) value.getAnimatedValue()).floatValue());
    }
}
