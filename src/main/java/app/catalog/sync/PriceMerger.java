/*
 * Serves as the combiner of a channel-list response and an asset-price response. It writes prices
 * onto the folder list it was built with and returns that same list, changed in place. The two
 * passes are independent, so a failure in one response still lets the other apply.
 */
package app.catalog.sync;

import android.text.TextUtils;

import app.catalog.Folder;
import app.catalog.PurchaseProduct;
import app.catalog.SubscriptionPurchase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.functions.BiFunction;

/**
 * Attaches bundle and subscription prices to the given folders.
 */
public final class PriceMerger implements BiFunction<
        AssetRepository.ChannelListResponse, AssetRepository.AssetMapResponse, List<Folder>> {

    public final StubSyncTask priceSource;
    /**
     * A raw list, cast to Folder when it is read.
     */
    public final List         items;

    public PriceMerger(StubSyncTask priceSource, List items) {
        this.priceSource = priceSource;
        this.items       = items;
    }

    @Override
    public List<Folder> apply(AssetRepository.ChannelListResponse channelResponse,
                                  AssetRepository.AssetMapResponse assetResponse) {
        // Only movie folders are looked up, by collection id. A missing map or a missing entry
        // sets the bundle price to null, overwriting any earlier value.
        if (assetResponse.success && items != null) {
            for (Folder collection : (List<Folder>) items) {
                if (collection.isMovie()) {
                    Map<String, PurchaseProduct> prices = assetResponse.map;
                    if (prices == null) {
                        prices = new HashMap<>();
                    }
                    collection.bundlePrice = prices.get(collection.collectionId);
                }
            }
        }

        if (channelResponse.success && items != null) {
            for (Folder collection : (List<Folder>) items) {
                if (collection.isSubscriptionFolder() && !TextUtils.isEmpty(collection.subscriptionId)) {
                    List<SubscriptionPurchase> subscriptions = channelResponse.channels;
                    if (subscriptions == null) {
                        subscriptions = new ArrayList<>();
                    }
                    // The loop does not stop at a match, so when subscription ids repeat the last
                    // one wins; no match leaves the price as it was.
                    for (SubscriptionPurchase sub : subscriptions) {
                        if (collection.subscriptionId.equals(sub.subscriptionId)) {
                            collection.subscriptionPrice = sub;
                        }
                    }
                }
            }
        }

        return items;
    }
}
