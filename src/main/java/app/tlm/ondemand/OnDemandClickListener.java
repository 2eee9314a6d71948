/*
 * Handles a click on the on-demand entry by reporting the selection to the parent listener as an
 * OK press on on_demand; the click is ignored while the fragment has no categories loaded.
 */
package app.tlm.ondemand;

import android.view.View;

import app.settings.AppUtils2;

public final class OnDemandClickListener implements View.OnClickListener {
    public final OnDemandFragment fragment;

    public OnDemandClickListener(OnDemandFragment onDemandFragment) {
        this.fragment = onDemandFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OnDemandFragment onDemandFragment = this.fragment;
        if (AppUtils2.isEmpty(onDemandFragment.categories)) {
            return;
        }
        onDemandFragment.parentListener.trackSelection("on_demand", true, null, "OK");
    }
}
