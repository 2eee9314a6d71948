/*
 * Attaches subscription prices to folders and returns them as a page result. For a successful
 * response, each returned price with a non-empty subscriptionId is set on the folder stored under
 * that id, and ids with no folder are skipped. Whatever the response, the target's items become a
 * new list of all folders in the map, so a failed request still yields the folders, just without
 * new prices. The returned object is the same target passed in.
 */
package app.catalog.sync;

import android.text.TextUtils;

import app.catalog.Folder;
import app.catalog.SubscriptionPurchase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import io.reactivex.functions.Function;

/**
 * Subscription price mapper.
 */
public final class SubscriptionPriceMapper implements Function<AssetRepository.ChannelListResponse, ChannelPageLoader.ItemsPageResult> {
    public final Map itemsBySubscriptionId;
    public final ChannelPageLoader.ItemsPageResult target;

    public SubscriptionPriceMapper(Map itemsBySubscriptionId, ChannelPageLoader.ItemsPageResult target) {
        this.itemsBySubscriptionId = itemsBySubscriptionId;
        this.target = target;
    }

    @Override
    public ChannelPageLoader.ItemsPageResult apply(AssetRepository.ChannelListResponse channelListResult) {
        if (channelListResult.success) {
            List<SubscriptionPurchase> channels = channelListResult.channels;
            if (channels == null) {
                channels = new ArrayList<>();
            }

            for (SubscriptionPurchase subscriptionPrice : channels) {
                if (!TextUtils.isEmpty(subscriptionPrice.subscriptionId)) {
                    Folder folder = (Folder) itemsBySubscriptionId.get(subscriptionPrice.subscriptionId);
                    if (folder != null) {
                        folder.subscriptionPrice = subscriptionPrice;
                    }
                }
            }
        }

        target.items = new ArrayList<>(itemsBySubscriptionId.values());

        return target;
    }
}
