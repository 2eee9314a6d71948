/*
 * Requests rails once, the first time a content asset is published, using the fragment's entry
 * point. railsRequested is shared with RelatedRailsFragment.onRefresh, so whichever runs first
 * issues the only request.
 */
package app.zalvelix.buttons;

import androidx.lifecycle.Observer;

import app.catalog.list.ContentAssetUI;

public final class ProgrammeHeaderObserver implements Observer {

    public final RelatedRailsFragment fragment;

    public ProgrammeHeaderObserver(RelatedRailsFragment relatedRailsFragment) {
        this.fragment = relatedRailsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        RelatedRailsFragment relatedRailsFragment = this.fragment;
        ContentAssetUI contentAssetUI = (ContentAssetUI) obj;
        if (relatedRailsFragment.railsRequested) {
            return;
        }
        // Set before loading so a later change does not request again.
        relatedRailsFragment.railsRequested = true;
        relatedRailsFragment.railsViewModel.loadRails(contentAssetUI, relatedRailsFragment.getEntryPoint());
    }
}
