/*
 * Passes a load error to the buttons fragment's on-demand error tracking, then clears its paused
 * flag, the same flag that RailsLoadObserver clears on a successful load.
 */
package app.zalvelix.buttons;

import androidx.lifecycle.Observer;

import app.catalog.ErrorHolder;

public final class ZalveLixChangeObserver implements Observer {

    public final ZalveLixButtonsFragment fragment;

    public ZalveLixChangeObserver(ZalveLixButtonsFragment zalveLixButtonsFragment) {
        this.fragment = zalveLixButtonsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ZalveLixButtonsFragment zalveLixButtonsFragment = this.fragment;
        ErrorHolder errorHolder = (ErrorHolder) obj;
        zalveLixButtonsFragment.trackOnDemandError(errorHolder);
        zalveLixButtonsFragment.paused = false;
    }
}
