/*
 * Animator update listener that resizes a card's progress bar by copying each animated int into
 * its layout params height.
 */
package app.ui.focus.animation;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.calmetra.vodafonetv.general.components.view.card.tlm.TopLevelCardView;

public final class ProgressBarHeightListener implements ValueAnimator.AnimatorUpdateListener {
    public final TopLevelCardView $card;

    public ProgressBarHeightListener(TopLevelCardView topLevelCardView) {
        this.$card = topLevelCardView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator value) {
        // When the card has no progress bar the frame is ignored.
        if (this.$card.getProgressBarView() != null) {
            int animatedValue = ((Integer) value.getAnimatedValue()).intValue();
            ViewGroup.LayoutParams layoutParams = this.$card.getProgressBarView().getLayoutParams();
            layoutParams.height = animatedValue;
            // Changing the height field alone does not relayout the view; setting the params back
            // does, so a value of 8 yields an 8-pixel bar.
            this.$card.getProgressBarView().setLayoutParams(layoutParams);
        }
    }
}
