/*
 * Moves a ConstraintLayout guideline while an animation runs, by writing each animated value into
 * its begin offset and reapplying the layout params.
 */
package app.launch;

import android.animation.ValueAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class GuidelineUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Guideline guideline;

    public GuidelineUpdateListener(Guideline guideline) {
        this.guideline = guideline;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) guideline.getLayoutParams();
        // The animator must yield Integer values, for example from ValueAnimator.ofInt; a float
        // animator makes this cast fail.
        layoutParams.guideBegin = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        guideline.setLayoutParams(layoutParams);
    }
}
