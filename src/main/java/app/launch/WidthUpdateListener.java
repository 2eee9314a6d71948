/*
 * Writes each animated integer into a view's layout width and requests a new layout so the change
 * shows.
 */
package app.launch;

import android.animation.ValueAnimator;
import android.view.View;

public final class WidthUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public WidthUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Changes the existing params object in place without calling setLayoutParams, so
        // requestLayout is what makes the new width take effect.
        view.getLayoutParams().width = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        view.requestLayout();
    }
}
