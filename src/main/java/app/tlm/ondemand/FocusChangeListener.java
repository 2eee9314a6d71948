/*
 * Reports focus on a plain view to the on-demand fragment, storing it as the selected view before
 * the fragment refreshes its layout with its categories, so that refresh sees the new focus.
 */
package app.tlm.ondemand;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final OnDemandFragment fragment;

    public FocusChangeListener(OnDemandFragment onDemandFragment) {
        this.fragment = onDemandFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        OnDemandFragment onDemandFragment = this.fragment;
        onDemandFragment.selectedView = view;
        onDemandFragment.updateView(view, hasFocus, onDemandFragment.categories, false);
    }
}
