/*
 * Builds a ChannelListResponse from the local data store in two lists. The first holds channels
 * found by EPG id for keys; the second holds channels found by provider for ids. Each list is
 * filtered to ChannelGroup.ALL, merged using the pagination filter, and emitted as a single
 * success.
 */
package app.catalog.sync;

import java.util.ArrayList;
import java.util.List;

import app.access.control.ApiClient;
import app.catalog.Channel;
import app.catalog.PaginationContext;
import app.remote.response.guide.ChannelListResponse;
import app.settings.ChannelGroup;
import app.settings.ContentUtils;
import app.settings.SettingsUtils;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class ContentListEmitter implements SingleOnSubscribe {
    public final List keys;
    public final PaginationContext filter;
    public final List ids;

    public ContentListEmitter(List keys, PaginationContext filter, List ids) {
        this.keys = keys;
        this.filter = filter;
        this.ids = ids;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        List keys = this.keys;
        PaginationContext filter = this.filter;
        List channelIds = this.ids;
        ArrayList<Channel> channels = new ArrayList<>();

        // The lookup by keys feeds the first list of the response, and the lookup by provider ids
        // feeds the second.
        List keysToGet = ApiClient.getDataStore().selectChannelsByChannelEpgId(keys);
        SettingsUtils.mergeChannels(filter, ContentUtils.filterByGroup(keysToGet, ChannelGroup.ALL), channels);
        List idsToGet = ContentUtils.filterByGroup(ApiClient.getDataStore().selectChannelsByProvider(channelIds),
                ChannelGroup.ALL);

        ArrayList<Channel> mergedChannels = new ArrayList<>();
        SettingsUtils.mergeChannels(filter, idsToGet, mergedChannels);

        // The order of the arguments matters: the keys-based channels come first and the
        // provider-based channels second.
        ChannelListResponse response = new ChannelListResponse(channels, mergedChannels);
        SingleEmitter singleEmitter = emitter;
        singleEmitter.onSuccess(response);
    }
}
