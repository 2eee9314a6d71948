package app.channel.lineup;

import app.access.control.AccessControlManager;
import app.access.control.ApiClient;
import app.catalog.AssetFile;
import app.catalog.Channel;
import app.catalog.ItemPrice;
import app.catalog.PriceType;
import app.events.AppEvents;
import app.remote.response.guide.ChannelFilterResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps the stored channel lineup in step with the server: the subscription state of each
 * channel, the stored channels and the order the user gave them.
 */
public final class SyreTiaManager {

    /**
     * Prices under which a stream can be watched without buying anything more.
     */
    private static final List<PriceType> WATCHABLE = Arrays.asList(PriceType.FREE, PriceType.PURCHASED,
            PriceType.SUBSCRIPTION_PURCHASED, PriceType.COLLECTION_PURCHASED);

    private SyreTiaManager() {
    }

    public static boolean isChannelReorderAndVisibilityEnabled() {
        return AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.CHANNEL_REORDER_AND_VISIBILITY);
    }

    /**
     * Attaches each price to the stream file it names and marks a channel subscribed when one of
     * its stream files has a watchable price. Channels are changed in place.
     */
    public static void applyStreamSubscriptions(List<Channel> channels, List<ItemPrice> prices) {
        if (channels == null || prices == null) {
            return;
        }
        for (Channel channel : channels) {
            if (channel == null || channel.streams == null) {
                continue;
            }
            boolean subscribed = false;
            for (List<AssetFile> files : channel.streams.values()) {
                if (files == null) {
                    continue;
                }
                for (AssetFile file : files) {
                    for (ItemPrice price : prices) {
                        if (price != null && price.fileId == file.id) {
                            file.addItemPrice(price);
                            subscribed |= WATCHABLE.contains(price.purchaseType);
                        }
                    }
                }
            }
            channel.isSubscribed = subscribed;
        }
    }

    /**
     * Stores a freshly loaded lineup.
     */
    public static void updateSyreTia(List<Channel> channels) {
        storeChannels(channels);
    }

    public static void storeChannels(List<Channel> channels) {
        if (channels != null && !channels.isEmpty()) {
            ApiClient.getDataStore().addChannels(channels);
        }
    }

    /**
     * Tells listeners about the stored lineup when the user's order no longer follows the channel
     * numbers, so lists sorted by number are rebuilt in the user's order.
     */
    public static void updateChannelOrderIfChanged() {
        if (!isChannelReorderAndVisibilityEnabled()) {
            return;
        }
        List<Channel> channels = ApiClient.getDataStore().selectChannels();
        if (channels == null) {
            return;
        }
        for (Channel channel : channels) {
            if (channel.getIndex() != channel.number) {
                AppEvents.publishRefreshChannels(new ChannelFilterResponse(new ArrayList<>(channels)));
                return;
            }
        }
    }
}
