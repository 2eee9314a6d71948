/*
 * Applies loaded badges and progress to My TV cards that are already bound. A LoadedBadgesEvent
 * for a TvCategory carries a badge map keyed by asset and a count map under the same keys; each
 * content asset with a card in the owner's cardViews gets its badges set and its card's progress
 * updated.
 */
package e.h.d.s.medialibrary.items;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.general.components.view.card.tlm.TopLevelCardView;

import app.catalog.list.AssetUI;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.item.TvCategory;
import app.event.LoadedBadgesEvent;
import app.settings.AppUtils;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Observer to update badges and progress on cards, if needed.
 */
public final class CardUpdateObserver implements Observer<LoadedBadgesEvent> {
    public final MyTvFragment owner;

    /**
     * Constructor
     *
     * @param owner the caller.
     */
    public CardUpdateObserver(final MyTvFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(final LoadedBadgesEvent badgesEvent) {
        // Proceed to binding the badges.
        if (badgesEvent.category instanceof TvCategory) {
            final Map updatedBadges = badgesEvent.badgeMap;
            final Map badgeCounts = badgesEvent.badgeCounts;

            // Both maps must be present; if either is null the event is ignored.
            if (updatedBadges != null
                    && badgeCounts != null) {
                for (Map.Entry assetEntry : (Set<Map.Entry>) updatedBadges.entrySet()) {
                    final AssetUI asset = (AssetUI) assetEntry.getKey();
                    // Non-content assets and assets without a bound card are skipped, so their
                    // badges are not set.
                    if (asset instanceof ContentAssetUI) {
                        // Proceed to looking up for the view associated to the event.
                        final TopLevelCardView cardView = owner.cardViews.get(asset);
                        if (cardView != null) {
                            asset.setBadges((List) assetEntry.getValue());
                            // The count is looked up in badgeCounts by the same asset key; a
                            // missing key passes a null Integer to updateProgress.
                            cardView.updateProgress((ContentAssetUI) asset,
                                    (Integer) badgeCounts.get(asset));

                            asset.getTitle();
                            assetEntry.getValue();
                        }
                    }
                }
            }
        }
    }
}
