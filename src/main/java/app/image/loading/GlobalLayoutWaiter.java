/*
 * Reports a view's height once: on the next global layout it unregisters itself, so later layouts
 * stay silent, then passes view.getHeight() to the callback's onOffsetChanged.
 */
package app.image.loading;

import android.view.View;
import android.view.ViewTreeObserver;

public class GlobalLayoutWaiter implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View view;
    public final RailViewUtils.FocusIndexListener callback;

    public GlobalLayoutWaiter(View view, RailViewUtils.FocusIndexListener callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void onGlobalLayout() {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        callback.onOffsetChanged(view.getHeight());
    }

}
