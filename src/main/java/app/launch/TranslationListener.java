/*
 * Moves a view vertically when a rail's focus offset changes, animating translationY over the
 * given duration.
 */
package app.launch;

import android.view.View;

import app.image.loading.RailViewUtils;

public final class TranslationListener implements RailViewUtils.FocusIndexListener {
    public final boolean animate;
    public final View target;
    public final int duration;

    public TranslationListener(boolean animate, View target, int duration) {
        this.animate = animate;
        this.target = target;
        this.duration = duration;
    }

    @Override
    public final void onOffsetChanged(int yTranslation) {
        // When animate is true the view returns to 0 rather than following the offset; when false
        // it moves to the offset, e.g. 40 gives translationY 40.
        int translation = animate ? 0 : yTranslation;
        target.animate().translationY((float) translation).setDuration((long) duration).start();
    }
}
