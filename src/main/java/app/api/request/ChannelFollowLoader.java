/*
 * Runs two request loops that drive themselves: an asset list fetched in batches, and follow
 * checks made one channel at a time. Each round wraps a step object in a RetryRequest. The step's
 * callback calls back into this loader with the same result object and the shortened input list,
 * until that list is empty. The caller's requests and channelIds lists are consumed in place. The
 * result holders share the success, error and result fields of CheckoutResult.
 */
package app.api.request;

import app.checkout.payment.tag.TagL;
import app.kaltura.request.KalturaRequestManager;
import app.checkout.result.CheckoutResult;
import app.phoenix.model.PhoenixRequest;
import kaltura.asset.KalturaAsset;
import personallist.PersonalList;
import app.catalog.list.ChannelEntry;
import io.reactivex.SingleEmitter;
import java.util.ArrayList;
import java.util.List;

public class ChannelFollowLoader extends KalturaRequestManager
        implements TagL {

    public final void fetchAssetsBatch(SingleEmitter<AssetListResult> emitter,
                                  AssetListResult result, List<PhoenixRequest> requests) {
        // At most 25 requests go into one multi-request.
        List<PhoenixRequest> page = new ArrayList<>(requests.subList(0,
                requests.size() < 25 ? requests.size() : 25));
        requests.removeAll(page);

        // An empty page ends the loop, whether every batch has been sent or none were given. The
        // result goes out with success set to true.
        if(page.isEmpty()) {
            result.success = true;
            emitter.onSuccess(result);
        } else {
            new RetryRequest(true, new AssetsStep(this,
                    page, result, emitter, requests), true).execute();
        }
    }
    /**
     * Example: channelIds [5, 7] checks 5 with pending [7], then 7 with pending [], and then emits
     * followedChannelIds as the result's ids.
     */
    public final void fetchFollowStatus(SingleEmitter<FollowIdsResult> emitter,
                                   FollowIdsResult result, List<Long> channelIds, List<Long> followedChannelIds) {
        if(channelIds.isEmpty()) {
            result.success = true;
            result.ids = followedChannelIds;
            emitter.onSuccess(result);
        } else {
            // The first id is taken, and the shortened list becomes the next step's pending list.
            long channelId = channelIds.remove(0);
            channelIds.size();
            new RetryRequest(true, new FollowCheckStep(this,
                    channelId, followedChannelIds,
                    emitter, result, channelIds), true).execute();
        }
    }

    public static class FollowIdsResult extends CheckoutResult {
        public List<Long> ids;
    }

    /**
     * assets starts empty and collects the items of every batch, since the same instance travels
     * through all steps.
     */
    public static class AssetListResult extends CheckoutResult {
        public List<KalturaAsset> assets = new ArrayList<>();
    }

    public static class MixedListResult extends CheckoutResult {
        public ArrayList<PersonalList> channels = new ArrayList<>();
        public List<KalturaAsset> programs = new ArrayList<>();
    }

    public static class ChannelListResult extends CheckoutResult {
        public List<ChannelEntry> entries;
    }

}
