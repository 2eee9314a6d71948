/*
 * Reacts to a signal that carries no value by setting the view model's rotate flag to true. This
 * happens only when the fragment already has arranged assets and the view model reports it is
 * still in its initial load; otherwise the signal is ignored.
 */
package app.tlm.ondemand;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.viewmodel.tlm.TLMOnDemandViewModel;

public final class OnDemandStateObserver implements Observer {
    public final OnDemandFragment fragment;

    public OnDemandStateObserver(OnDemandFragment onDemandFragment) {
        this.fragment = onDemandFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        OnDemandFragment onDemandFragment = this.fragment;
        Void value = (Void) obj;
        if (onDemandFragment.arrangedAssets != null) {
            TLMOnDemandViewModel viewModel = onDemandFragment.viewModel;
            if (viewModel.getInitialLoad()) {
                viewModel.getShouldRotateFlag().set(true);
            }
        }
    }
}
