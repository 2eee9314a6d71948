/*
 * Reduces a loaded ContentList to its subscribed channels. When there are any, they are persisted,
 * merged into a page according to the paging state, trimmed by limitToTopChannels and emitted
 * inside the captured response. When there are none, the captured upstream Single is returned
 * unchanged.
 */
package app.catalog.sync;

import app.catalog.Channel;
import app.catalog.PaginationContext;
import app.remote.response.guide.ChannelListResponse;
import app.settings.SettingsUtils;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

import java.util.ArrayList;
import app.model.page.ContentList;

public final class SubscribedItemsMapper implements Function {
    public final ChannelGuideRepository repository;
    public final Single upstream;
    public final PaginationContext pagingState;
    public final ChannelListResponse response;

    public SubscribedItemsMapper(ChannelGuideRepository repository, Single upstream, PaginationContext pagingState, ChannelListResponse response) {
        this.repository = repository;
        this.upstream = upstream;
        this.pagingState = pagingState;
        this.response = response;
    }

    @Override
    public final Object apply(Object obj) {
        ChannelGuideRepository repository = this.repository;
        Single upstream = this.upstream;
        PaginationContext pagingState = this.pagingState;
        ChannelListResponse response = this.response;
        ContentList contentList = (ContentList) obj;
        ArrayList<Channel> subscribed = new ArrayList<>();
        // A null channel list is replaced with an empty one on the ContentList itself, so later
        // readers of the same object also see a list.
        if (contentList.channels == null) {
            contentList.channels = new ArrayList<>();
        }
        for (Channel channel : contentList.channels) {
            if (channel.isSubscribed) {
                subscribed.add(channel);
            }
        }
        // With no subscribed channels, nothing is persisted and the captured response is left
        // untouched.
        if (!subscribed.isEmpty()) {
            repository.persistChannels(subscribed);
            ArrayList<Channel> page = new ArrayList<>();
            // The page list starts empty on every call, and mergeChannels fills it from the
            // subscribed channels and the paging state.
            SettingsUtils.mergeChannels(pagingState, subscribed, page);
            // The captured response object is changed in place and then emitted, so repeated calls
            // overwrite its channels.
            response.channels = repository.limitToTopChannels(page);
            upstream = new SingleJust<>(response);
        }
        return upstream;
    }
}
