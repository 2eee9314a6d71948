/*
 * Attaches logos to the held channel list using the response's channels and providers, then
 * returns that same held list, not the response's channels.
 */
package app.catalog.sync;

import app.catalog.Channel;
import app.remote.response.guide.ChannelListResponse;

import java.util.List;
import io.reactivex.functions.Function;

/**
 * List store updater.
 */
public final class ListStoreUpdater implements Function<ChannelListResponse, List<Channel>> {
    public final ChannelLogoAttacher repository;
    public final List ids;

    public ListStoreUpdater(ChannelLogoAttacher repository, List list) {
        this.repository = repository;
        this.ids = list;
    }

    @Override
    public List<Channel> apply(ChannelListResponse channelListResult) {
        repository.attachChannelLogos(ids, channelListResult.channels, channelListResult.providers);

        return ids;
    }
}
