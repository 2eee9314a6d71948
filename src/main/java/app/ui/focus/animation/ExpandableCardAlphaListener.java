/*
 * Animator update listener that applies each animated float as the alpha of an expandable card's
 * content view.
 */
package app.ui.focus.animation;

import android.animation.ValueAnimator;

import com.calmetra.vodafonetv.general.components.view.card.tlm.ExpandableCardView;

public final class ExpandableCardAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final ExpandableCardView $view;

    public ExpandableCardAlphaListener(ExpandableCardView expandableCardView) {
        this.$view = expandableCardView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The animator must yield Float values, as from ValueAnimator.ofFloat; an Integer value
        // would throw ClassCastException here.
        this.$view.contentView.setAlpha(((Float) animator.getAnimatedValue()).floatValue());
    }
}
