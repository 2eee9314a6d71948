package app.request.bundles;

import app.catalog.KalturaChannel;
import app.catalog.PurchaseOffer;
import app.catalog.SubscriptionType;
import app.content.merge.BaseApiRequest;
import channel.ChannelBase;
import collection.BundleCollection;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains utility methods used by
 * bundle requests.
 */
public abstract class BundleRequestBase extends BaseApiRequest {

    /**
     * Keys of sub-requests still awaited. Subclasses add a key before dispatching and remove it
     * when the response arrives, so an empty list means every response is in.
     */
    public List<String> requests = new ArrayList<>();

    /**
     * Create a new request.
     * @param tag The tag used to identify the request.
     * @param requestName The name of the request.
     */
    public BundleRequestBase(String tag, String requestName) {
        super(tag, requestName);
    }

    /**
     * Converts a collection to a PurchaseOffer holding its bundle data.
     * @param collection The collection to use to build a result.
     * @return A PurchaseOffer object with populated data.
     */
    public PurchaseOffer toBundleData(BundleCollection collection) {
        PurchaseOffer bundleData = new PurchaseOffer();
        bundleData.setId(collection.getId());
        bundleData.setDescription(collection.getDescription());
        bundleData.setEndDate(collection.getEndDate());
        bundleData.setExternalId(collection.getExternalId());
        bundleData.setName(collection.getName());
        bundleData.setStartDate(collection.getStartDate());
        bundleData.setPriceDetailsId(collection.getPriceDetailsId());
        // Without a usage module the purchase type is left unset.
        if (collection.getUsageModule() != null) {
            bundleData.setPurchaseType(SubscriptionType.determineType(collection.getUsageModule().getFullLifeCycle()));
        }
        // Channels stay null, not empty, when the collection has none. Each channel carries only
        // its id; other details are filled in later if needed.
        if (collection.getChannels() != null) {
            ArrayList<KalturaChannel> channels = new ArrayList<>();
            for (ChannelBase channel : collection.getChannels()) {
                channels.add(new KalturaChannel(channel.id));
            }
            bundleData.setKalturaChannels(channels);
        }
        return bundleData;
    }

}
