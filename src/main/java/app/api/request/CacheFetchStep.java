/*
 * Holds what one channel fetch needs: the ProgramSource, the channel id, the shared item list, the
 * emitter and the channel id list. When KalturaRequestManager lets the request run, onSuccess
 * sends a channel get request answered by CacheFetchCallback. On error it records a null-channel
 * item and continues loading, as the callback does.
 */
package app.api.request;

import app.access.control.CacheValidity;
import app.kaltura.request.KalturaRequestManager;
import api.requests.channel.ChannelActionGetRequest;
import channel.ChannelListContainer;
import io.reactivex.SingleEmitter;

import java.util.List;

public class CacheFetchStep implements KalturaRequestManager.RequestCallback {
    public final ProgramSource source;
    public final int channelId;
    public final List items;
    public final SingleEmitter emitter;
    public final List channelIds;

    public CacheFetchStep(ProgramSource programSource, int i, List list, SingleEmitter emitter, List list2) {
        this.source = programSource;
        this.channelId = i;
        this.items = list;
        this.emitter = emitter;
        this.channelIds = list2;
    }

    @Override
    public void onError(Exception exc) {
        ProgramSource programSource = this.source;
        this.items.add(ProgramSource.buildChannelItem(programSource, this.channelId, null));
        this.source.continueLoading(this.emitter, this.channelIds, this.items);
    }

    @Override
    public void onSuccess(KalturaRequestManager.RetryRequest retryRequest) {
        // The callback gets this step so it can reach the same list, emitter and ids, and the
        // retryRequest is passed through to the request.
        ChannelActionGetRequest createChannelGetRequest = ChannelActionGetRequest.createChannelGetRequest(this.source.getOptions(), this.channelId, new CacheFetchCallback(this, ChannelListContainer.class), retryRequest, "*");
        // The cache lifetime comes from CacheValidity using the request's cache property and the
        // vodCache key, and the same value is then given to executeWithCache.
        createChannelGetRequest.setCacheTtl(CacheValidity.getOverridableInt(createChannelGetRequest.cacheProperty, "vodCache"));
        this.source.executeWithCache(createChannelGetRequest, createChannelGetRequest.cacheTtl, true);
    }
}
