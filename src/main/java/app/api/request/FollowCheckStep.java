/*
 * One step of the follow-check loop in ChannelFollowLoader. When its RetryRequest succeeds, it
 * sends a personal-list request for a single channelId, and FollowStatusCallback handles the
 * answer. The step carries the shared id list, the result, the emitter and the channels still
 * pending, so the callback can continue the chain.
 */
package app.api.request;

import app.access.control.CacheValidity;
import app.kaltura.request.KalturaRequestManager;
import personallist.PersonalListResponse;
import personallist.PhoenixRemoveRequest;
import personallist.PersonalListRequest;
import io.reactivex.SingleEmitter;
import java.util.List;

public class FollowCheckStep implements KalturaRequestManager.RequestCallback {

    public final long channelId;
    public final ChannelFollowLoader loader;
    /**
     * Collects the ids that end up in FollowIdsResult.ids; it is shared by every step of the
     * chain.
     */
    public final List ids;
    public final SingleEmitter emitter;
    public final ChannelFollowLoader.FollowIdsResult result;
    /**
     * Channel ids still to check; passed back to fetchFollowStatus after this check.
     */
    public final List pending;

    public FollowCheckStep(ChannelFollowLoader loader, long channelId,
                           List sids, SingleEmitter emitter,
                           ChannelFollowLoader.FollowIdsResult result, List pending) {
        this.loader = loader;
        this.channelId = channelId;
        this.ids = sids;
        this.emitter = emitter;
        this.result = result;
        this.pending = pending;
    }

    /**
     * An error ends the whole chain. Pending channels are not checked, success is set to false and
     * the error is stored.
     */
    @Override
    public void onError(Exception error) {
        result.success = false;
        result.error = error;
        result.result = null;
        emitter.onSuccess(result);
    }

    @Override
    public void onSuccess(KalturaRequestManager.RetryRequest request) {

        // The request is built with this step's RetryRequest, and its answer reaches
        // FollowStatusCallback, which reads channelId, ids and pending from this step.
        PersonalListRequest phoenixRequest = PhoenixRemoveRequest.create(loader.getOptions(),
                channelId,
                new FollowStatusCallback(this, PersonalListResponse.class), request);
        phoenixRequest.setCacheTtl(CacheValidity.getPropertyInt(phoenixRequest.requestName));
        loader.executeWithCache(phoenixRequest, phoenixRequest.cacheTtl, true);

    }
}
