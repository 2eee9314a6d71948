/*
 * Focus listener for the title text: records the view as the fragment's selected view and forwards
 * the focus change with the stored scrubber state to applyFocus.
 */
package tvguide.onnow;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final OnNowFragment fragment;

    @Override
    public final void onFocusChange(View view, boolean z) {
        OnNowFragment onNowFragment = this.fragment;
        onNowFragment.selectedView = view;
        onNowFragment.applyFocus(view, z, onNowFragment.scrubberState, false);
    }

    public FocusChangeListener(OnNowFragment onNowFragment) {
        this.fragment = onNowFragment;
    }
}
