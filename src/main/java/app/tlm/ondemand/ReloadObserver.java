/*
 * On any reload signal, empties the fragment's category list and then asks it to refresh data with
 * the flag set to true, so the refresh starts without stale categories.
 */
package app.tlm.ondemand;

import androidx.lifecycle.Observer;

import app.settings.AppUtils2;

public final class ReloadObserver implements Observer {
    public final OnDemandFragment fragment;

    public ReloadObserver(OnDemandFragment onDemandFragment) {
        this.fragment = onDemandFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        OnDemandFragment onDemandFragment = this.fragment;
        AppUtils2.clearList(onDemandFragment.categories);
        onDemandFragment.getLifecycle().getCurrentState();
        onDemandFragment.refreshData(true);
    }
}
