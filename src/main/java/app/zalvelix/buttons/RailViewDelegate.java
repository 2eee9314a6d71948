/*
 * Focus navigator that forwards next-focus lookups to the series info fragment and does nothing
 * when focus state changes.
 */
package app.zalvelix.buttons;

import android.view.View;

import app.ui.focus.FocusNavigator;

public class RailViewDelegate implements FocusNavigator {

    public final SeriesInfoFragment fragment;

    public RailViewDelegate(SeriesInfoFragment seriesInfoFragment) {
        this.fragment = seriesInfoFragment;
    }

    @Override // app.ui.focus.FocusNavigator
    public View findNextFocus(View view, View next, int direction) {
        SeriesInfoFragment seriesInfoFragment = this.fragment;
        return seriesInfoFragment.findNextFocus(view, next, direction);
    }

    /**
     * Focus state changes need no action here.
     */
    @Override // app.ui.focus.FocusNavigator
    public void onFocusStateChanged(View view, boolean focused) {
    }
}
