/*
 * Turns each menu section update into the fragment's list of excluded assets and rebuilds the
 * on-demand content from it. The section's items are unwrapped to their assets, and the fragment's
 * category list is cleared on every path. updateContent runs only when the new list or the old
 * excluded list is non-empty and no request is pending.
 */
package app.tlm.ondemand;

import androidx.lifecycle.Observer;

import app.catalog.list.AssetUI;
import e.h.d.n.l.asset.MyTvAsset;
import app.settings.AppUtils2;
import com.calmetra.vodafonetv.viewmodel.tlm.TopLevelMenuViewModel;

import java.util.ArrayList;
import java.util.Objects;

public final class TopLevelMenuObserver implements Observer {
    public final OnDemandFragment fragment;

    public TopLevelMenuObserver(OnDemandFragment onDemandFragment) {
        this.fragment = onDemandFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        OnDemandFragment onDemandFragment = this.fragment;
        TopLevelMenuViewModel.Section section = (TopLevelMenuViewModel.Section) obj;
        Objects.requireNonNull(onDemandFragment);
        ArrayList<AssetUI> arrayList = new ArrayList<>();
        for (MyTvAsset item : section.items) {
            arrayList.add(item.asset);
        }
        // When both the new and old lists are empty, the lists are only cleared and no rebuild is
        // started.
        if (AppUtils2.isEmpty(arrayList) && AppUtils2.isEmpty(onDemandFragment.excludedAssets)) {
            AppUtils2.clearList(onDemandFragment.excludedAssets);
            AppUtils2.clearList(onDemandFragment.categories);
            return;
        }
        AppUtils2.clearList(onDemandFragment.excludedAssets);
        onDemandFragment.excludedAssets = arrayList;
        AppUtils2.clearList(onDemandFragment.categories);
        if (onDemandFragment.pendingRequest.get()) {
            return;
        }
        onDemandFragment.updateContent();
    }
}
