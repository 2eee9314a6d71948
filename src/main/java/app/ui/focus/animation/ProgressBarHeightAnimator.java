/*
 * Animator update listener that grows or shrinks a card's progress bar by writing each animated
 * int into its layout height.
 */
package app.ui.focus.animation;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.calmetra.vodafonetv.general.components.view.card.tlm.TopLevelCardView;

public final class ProgressBarHeightAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final TopLevelCardView $card;

    public ProgressBarHeightAnimator(TopLevelCardView topLevelCardView) {
        this.$card = topLevelCardView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Cards without a progress bar simply skip every frame.
        if (this.$card.getProgressBarView() != null) {
            int height = ((Integer) animator.getAnimatedValue()).intValue();
            ViewGroup.LayoutParams params = this.$card.getProgressBarView().getLayoutParams();
            params.height = height;
            // Reassigning the params requests a new layout; for a value of 12 the bar is laid out
            // 12 pixels tall.
            this.$card.getProgressBarView().setLayoutParams(params);
        }
    }
}
