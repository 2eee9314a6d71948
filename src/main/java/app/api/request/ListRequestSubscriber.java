/*
 * On each subscription, hands the emitter, a new AssetListResult and the stored item list to
 * ChannelFollowLoader.fetchAssetsBatch, which is responsible for completing the Single.
 */
package app.api.request;

import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleEmitter;

import java.util.List;
import java.util.Objects;

public final class ListRequestSubscriber
        implements SingleOnSubscribe {
    @Override public final void subscribe(SingleEmitter param)
    {
        ChannelFollowLoader service = this.service;
        List items = this.items;
        // A null loader throws here, before the fetch starts.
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
