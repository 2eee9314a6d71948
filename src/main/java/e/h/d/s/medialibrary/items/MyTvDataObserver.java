/*
 * Rebinds the My TV rail each time the view model emits a Section. The section's assets and
 * category are copied onto the owner, or a default category is used when the section has none; the
 * rail is then shown through showAssets, cached for owners that are not subpage items, and card
 * focus is reapplied through applyCardFocus.
 */
package e.h.d.s.medialibrary.items;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.viewmodel.tlm.TopLevelMenuViewModel;

import app.catalog.list.AssetUI;
import app.catalog.list.FillerAssetUI;
import app.catalog.list.item.TvCategory;
import e.h.d.n.l.asset.MyTvAsset;
import app.image.loading.RailViewUtils;
import app.settings.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Register an observer to consume the section events.
 */
public final class MyTvDataObserver implements Observer<TopLevelMenuViewModel.Section> {
    public final MyTvFragment owner;

    /**
     * Constructor
     *
     * @param owner the caller.
     */
    public MyTvDataObserver(final MyTvFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(final TopLevelMenuViewModel.Section dataholder) {
        List<MyTvAsset> result;
        final TvCategory sectionCategory = dataholder.item;
        // A null section category means no data: the rail is shown with a null result and a
        // default WATCH_NEXT category, and railAssets is cleared.
        if (sectionCategory != null) {
            final ArrayList<AssetUI> assets = new ArrayList<>();
            for (final MyTvAsset asset : dataholder.items) {
                assets.add(asset.asset);
            }
            result = dataholder.items;
            owner.railAssets = assets;
            owner.category = sectionCategory;
        } else {
            // Create default category.
            result = null;
            owner.category = new TvCategory(null, "WATCH_NEXT", null);
            // Sanitize properties
            owner.railAssets = null;
        }

        // Cache current focus state
        final boolean hasFocus = RailViewUtils.hasFocusedChild(owner.binding.container);
        // Sanitize property

        // Bind items
        owner.showAssets(result, owner.category);
        // Subpage items skip caching; other owners store the assets of owner.lastResult under the
        // current category, or an empty list when lastResult or its second part is null.
        if (!(owner instanceof TlmSubpageItem)) {
            // Update cached assets
            final ArrayList<AssetUI> finalAssets = new ArrayList<>();
            if (owner.lastResult != null) {
                if (owner.lastResult.second != null) {
                    // Store asset
                    for (final MyTvAsset asset : owner.lastResult.second) {
                        // Filler entries are excluded, so the cache holds only real assets.
                        if (!(asset.asset instanceof FillerAssetUI)) {
                            finalAssets.add(asset.asset);
                        }
                    }
                }
            }
            owner.viewModel.cacheManager.store(owner.category, finalAssets);
        }

        // Apply rail focus if needed
        owner.applyCardFocus(null,
                hasFocus,
                owner.category,
                true);
    }
}
