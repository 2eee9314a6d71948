/*
 * Keeps the on-demand tab's activated state in step with the selected tab name. The tab is
 * activated only when the name equals on_demand, and a null name deactivates it. Each time it ends
 * up activated, the navigation state is dispatched without an item.
 */
package app.tlm.ondemand;

import androidx.lifecycle.Observer;

public final class TabSelectionObserver implements Observer {
    public final OnDemandFragment fragment;

    public TabSelectionObserver(OnDemandFragment onDemandFragment) {
        this.fragment = onDemandFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        OnDemandFragment onDemandFragment = this.fragment;
        String str = (String) obj;
        onDemandFragment.binding.onDemandTab.setActivated("on_demand".equals(str));
        if (onDemandFragment.binding.onDemandTab.isActivated()) {
            onDemandFragment.dataSource.dispatch(onDemandFragment.getNavigationState(), "On Demand", null, null);
        }
    }
}
