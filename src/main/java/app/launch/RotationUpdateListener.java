/*
 * Sets each animated value as the Y-axis rotation of every view in the list, so all views turn
 * together.
 */
package app.launch;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.List;

public final class RotationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final List views;

    public RotationUpdateListener(List views) {
        this.views = views;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        List viewsList = this.views;
        // Needs a float animator such as ValueAnimator.ofFloat, since the value is cast to Float,
        // and every list element must be a ViewGroup.
        float animatedValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        Iterator it = viewsList.iterator();
        while (it.hasNext()) {
            ((ViewGroup) it.next()).setRotationY(animatedValue);
        }
    }
}
