/*
 * Collects the EPG ids of subscribed channels for the search view model. On a successful response
 * with a channel list, the view model's subscribedEpgIds is replaced by the ids of channels that
 * are subscribed and not streamless. Otherwise the error info is posted and the previous list is
 * left unchanged.
 */
package app.search.callbacks;

import com.calmetra.vodafonetv.viewmodel.search.SearchViewModel;

import app.catalog.Channel;
import app.remote.response.guide.ChannelListResponse;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class SubscribedEpgIdsConsumer implements Consumer<ChannelListResponse> {
    public final SearchViewModel viewModel;

    public SubscribedEpgIdsConsumer(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(final ChannelListResponse response) {
        boolean success = response.success;
        List<Channel> channels = response.channels;
        if (success && channels != null) {
            // A fresh list on each successful answer, so ids from an earlier response never mix
            // with this one.
            viewModel.subscribedEpgIds = new ArrayList<>();
            for (Channel channel : response.channels) {
                if (channel.isSubscribed && !channel.isStreamless()) {
                    viewModel.subscribedEpgIds.add(channel.epgId);
                }
            }
        } else {
            viewModel.errorLiveData.postValue(response.errorInfo);
        }
    }
}
