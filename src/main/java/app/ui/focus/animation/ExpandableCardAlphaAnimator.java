/*
 * Animator update listener that fades an expandable card's content view by applying each animated
 * float as its alpha.
 */
package app.ui.focus.animation;

import android.animation.ValueAnimator;

import com.calmetra.vodafonetv.general.components.view.card.tlm.ExpandableCardView;

public final class ExpandableCardAlphaAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final ExpandableCardView $view;

    public ExpandableCardAlphaAnimator(ExpandableCardView expandableCardView) {
        this.$view = expandableCardView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator value) {
        // The animator must yield Float values, as from ValueAnimator.ofFloat; an Integer animator
        // would fail this cast.
        this.$view.contentView.setAlpha(((Float) value.getAnimatedValue()).floatValue());
    }
}
