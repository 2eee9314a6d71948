package app.api.request;

import g.a.Action;
import g.a.Emitter;

import java.util.List;
import java.util.Objects;

/**
 * Each run starts the batch fetch with a fresh AssetListResult, so repeated subscriptions never
 * share result state.
 */
public final class ListRequestSubscriber
        implements Action {
    @Override public final void execute(Emitter param)
    {
        ChannelFollowLoader service = this.service;
        List items = this.items;
        Objects.requireNonNull(service);
        service.fetchAssetsBatch(param, new ChannelFollowLoader.AssetListResult(), items);
    }

    public final ChannelFollowLoader service;
    public final List items;

    public ListRequestSubscriber(ChannelFollowLoader service, List items)
    {
        this.service = service;
        this.items = items;
    }
}
