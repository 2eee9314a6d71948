/*
 * Animator update listener that paints a banner card's background view with each animated color as
 * frames advance.
 */
package app.ui.focus.animation;

import android.animation.ValueAnimator;

import com.calmetra.vodafonetv.general.components.view.card.tlm.TopLevelBannerCardView;

/**
 * Animation listener for TopLevelBannerCardView.
 */
public final class BannerColorAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final TopLevelBannerCardView card;

    public BannerColorAnimator(TopLevelBannerCardView card) {
        this.card = card;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an animator that yields Integer values, such as ValueAnimator.ofArgb or
        // ofInt; a Float animator would throw ClassCastException.
        int color = (Integer) animation.getAnimatedValue();
        card.binding.backgroundView.setBackgroundColor(color);
    }
}
