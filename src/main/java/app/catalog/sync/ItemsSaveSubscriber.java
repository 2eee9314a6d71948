/*
 * Emits the stored ChannelListResponse with its channel list replaced. When saveToCache is set,
 * SettingsUtils.mergeChannels receives the pagination context, the given items and a new list to
 * fill. Otherwise the response is emitted with an empty channel list.
 */
package app.catalog.sync;

import java.util.ArrayList;
import java.util.List;

import app.catalog.Channel;
import app.catalog.PaginationContext;
import app.remote.response.guide.ChannelListResponse;
import app.settings.SettingsUtils;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class ItemsSaveSubscriber implements SingleOnSubscribe {

    public final boolean enabled;
    public final List<Channel> items;
    public final boolean saveToCache;
    public final PaginationContext listener;
    public final ChannelListResponse response;

    public ItemsSaveSubscriber(boolean enabled, List<Channel> items, boolean saveToCache,
            PaginationContext listener, ChannelListResponse response) {
        this.enabled = enabled;
        this.items = items;
        this.saveToCache = saveToCache;
        this.listener = listener;
        this.response = response;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        if (items != null) {
            items.size();
        }
        ArrayList<Channel> ret = new ArrayList<>();
        if (this.saveToCache) {
            SettingsUtils.mergeChannels(listener, items, ret);
        }
        // The response is changed in place before it is emitted, so every holder of this object
        // sees the new channels.
        response.channels = ret;
        emitter.onSuccess(response);
    }
}
