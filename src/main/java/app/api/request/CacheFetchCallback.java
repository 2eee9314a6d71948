/*
 * Receives the outcome of one channel fetch started by CacheFetchStep. On success or failure, it
 * appends a channel item for that step's channel id to the shared item list. It then hands the
 * emitter, the channel ids and the list back to ProgramSource.continueLoading. An error or a null
 * container both produce an item built with a null channel.
 */
package app.api.request;

import api.model.ResponseCallback;
import app.phoenix.model.PhoenixErrorResponse;
import channel.Channel;
import channel.ChannelListContainer;

public class CacheFetchCallback extends ResponseCallback<ChannelListContainer> {
    public final CacheFetchStep step;

    public CacheFetchCallback(CacheFetchStep cacheFetchStep, Class<ChannelListContainer> cls) {
        super(cls);
        this.step = cacheFetchStep;
    }

    @Override
    public void onError(PhoenixErrorResponse phoenixErrorResponse) {
        CacheFetchStep cacheFetchStep = this.step;
        // An error still adds an item, so each answered fetch leaves exactly one entry in the list
        // before loading carries on.
        cacheFetchStep.items.add(ProgramSource.buildChannelItem(cacheFetchStep.source, cacheFetchStep.channelId, null));
        CacheFetchStep cacheFetchStep2 = this.step;
        cacheFetchStep2.source.continueLoading(cacheFetchStep2.emitter, cacheFetchStep2.channelIds, cacheFetchStep2.items);
    }

    @Override
    public void onSuccess(ChannelListContainer channelListContainer) {
        Channel channel;
        CacheFetchStep cacheFetchStep = this.step;
        ProgramSource programSource = cacheFetchStep.source;
        int i = cacheFetchStep.channelId;
        // A null container is handled like a missing result rather than dereferenced.
        if (channelListContainer == null) {
            channel = null;
        } else {
            channel = channelListContainer.getResult();
        }
        cacheFetchStep.items.add(ProgramSource.buildChannelItem(programSource, i, channel));
        CacheFetchStep cacheFetchStep2 = this.step;
        cacheFetchStep2.source.continueLoading(cacheFetchStep2.emitter, cacheFetchStep2.channelIds, cacheFetchStep2.items);
    }
}
