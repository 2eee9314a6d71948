/*
 * Animator update listener that sets a banner card's background view color to the animated value
 * on every frame.
 */
package app.ui.focus.animation;

import android.animation.ValueAnimator;

import com.calmetra.vodafonetv.general.components.view.card.tlm.TopLevelBannerCardView;

public final class BannerColorListener implements ValueAnimator.AnimatorUpdateListener {
    public final TopLevelBannerCardView $card;

    public BannerColorListener(TopLevelBannerCardView topLevelBannerCardView) {
        this.$card = topLevelBannerCardView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Integer values, as from ValueAnimator.ofArgb or ofInt; any
        // other value type fails the cast.
        this.$card.binding.backgroundView.setBackgroundColor(((Integer) animator.getAnimatedValue()).intValue());
    }
}
