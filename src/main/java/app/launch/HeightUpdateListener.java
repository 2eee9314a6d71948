/*
 * Applies each animated integer as a view's height, reapplies the layout params and redraws the
 * view.
 */
package app.launch;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final boolean showOnGrow;

    public HeightUpdateListener(View view, boolean showOnGrow) {
        this.view = view;
        this.showOnGrow = showOnGrow;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        View view = this.view;
        boolean showOnGrow = this.showOnGrow;
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = intValue;
        view.setLayoutParams(layoutParams);
        // When showOnGrow is false, any height above zero makes the view visible; when it is true,
        // visibility is left as it is, e.g. a hidden view stays hidden while it grows.
        if (!showOnGrow && intValue > 0) {
            view.setVisibility(View.VISIBLE);
        }
        view.invalidate();
    }
}
