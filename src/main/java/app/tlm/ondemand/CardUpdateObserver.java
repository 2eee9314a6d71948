/*
 * Applies newly loaded badge data to the cards already shown on the on-demand screen. An event is
 * ignored unless its category is a menu category and both its badge map and count map are present.
 * In that case, each content asset key that already has a card in the fragment's asset-to-card map
 * gets its badge list set. That asset's card then has its progress redrawn with the asset's count.
 */
package app.tlm.ondemand;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.general.components.view.card.tlm.TopLevelCardView;

import app.catalog.list.AssetUI;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.item.MenuItemCategory;
import app.event.LoadedBadgesEvent;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class CardUpdateObserver implements Observer {
    public final OnDemandFragment fragment;

    public CardUpdateObserver(OnDemandFragment onDemandFragment) {
        this.fragment = onDemandFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        OnDemandFragment onDemandFragment = this.fragment;
        LoadedBadgesEvent loadedBadgesEvent = (LoadedBadgesEvent) obj;
        Objects.requireNonNull(onDemandFragment);
        Object category = loadedBadgesEvent.category;
        if (category instanceof MenuItemCategory) {
            Map badgeMap = loadedBadgesEvent.badgeMap;
            Map badgeCounts = loadedBadgesEvent.badgeCounts;
            if (badgeMap != null && badgeCounts != null) {
                // Keys that are not content assets, or that have no card yet, are skipped, so
                // badges for assets not on screen are dropped here rather than kept.
                for (Map.Entry entry : (Set<Map.Entry>) badgeMap.entrySet()) {
                    AssetUI key = (AssetUI) entry.getKey();
                    if (key instanceof ContentAssetUI) {
                        TopLevelCardView topLevelCardView = onDemandFragment.cardsByAsset.get(key);
                        if (topLevelCardView != null) {
                            key.setBadges((List) entry.getValue());
                            topLevelCardView.updateProgress((ContentAssetUI) key, (Integer) badgeCounts.get(key));
                            ((AssetUI) entry.getKey()).getTitle();
                            entry.getValue();
                        }
                    }
                }
            }
        }
    }
}
