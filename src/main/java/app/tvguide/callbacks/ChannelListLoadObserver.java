/*
 * Handles a channel list response for the TV guide. On failure it posts an empty list. On success
 * it refills the view model's channels list, then either posts that list or passes the chosen
 * category to onChannelGroupSelected. Badges are posted for every response.
 */
package app.tvguide.callbacks;

import com.calmetra.vodafonetv.viewmodel.tvguide.TVGuideViewModel;

import app.catalog.Channel;
import app.catalog.ChannelCategory;
import app.catalog2.StatusResponse;
import app.remote.response.guide.ChannelListResponse;
import app.settings.AppUtils2;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ChannelListLoadObserver implements Consumer {
    public final ChannelCategory filter;
    public final TVGuideViewModel viewModel;

    public ChannelListLoadObserver(TVGuideViewModel tVGuideViewModel, ChannelCategory channelCategory) {
        this.viewModel = tVGuideViewModel;
        this.filter = channelCategory;
    }

    @Override
    public final void accept(Object obj) {
        TVGuideViewModel tVGuideViewModel = this.viewModel;
        ChannelCategory channelCategory = this.filter;
        ChannelListResponse channelListResponse = (ChannelListResponse) obj;
        Objects.requireNonNull(tVGuideViewModel);
        List<Channel> arrayList = channelListResponse.channels;
        // A failed call and a missing list both count as failure, so observers still get a
        // non-null, empty list.
        if (!channelListResponse.success || arrayList == null) {
            StatusResponse.fromResult(channelListResponse);
            tVGuideViewModel.channelsLiveData.postValue(new ArrayList<>());
        } else {
            AppUtils2.ensureNotNull(arrayList);
            // The channels list is cleared and refilled before onChannelGroupSelected is called,
            // so it already holds this response's channels at that point.
            tVGuideViewModel.channels.clear();
            tVGuideViewModel.channels.addAll(arrayList);
            // With no filter or an empty list, the response's own list is posted as is.
            if (channelCategory == null || AppUtils2.isNullOrEmpty(arrayList)) {
                tVGuideViewModel.channelsLiveData.postValue(arrayList);
            } else {
                tVGuideViewModel.onChannelGroupSelected(channelCategory);
            }
        }
        tVGuideViewModel.postBadges(channelListResponse);
    }
}
