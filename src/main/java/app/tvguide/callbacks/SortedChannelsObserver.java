/*
 * Handles a channel list response by storing it in hdChannels. On success the channels are sorted
 * by number, copied into the view model's hdChannels and posted. On failure an empty list is
 * posted, then the badges, and the response goes to StatusResponse.fromResult.
 */
package app.tvguide.callbacks;

import com.calmetra.vodafonetv.viewmodel.tvguide.TVGuideViewModel;

import app.catalog2.StatusResponse;
import app.remote.response.guide.ChannelListResponse;
import app.settings.AppUtils2;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class SortedChannelsObserver implements Consumer {
    public final TVGuideViewModel viewModel;

    public SortedChannelsObserver(TVGuideViewModel tVGuideViewModel) {
        this.viewModel = tVGuideViewModel;
    }

    @Override
    public final void accept(Object obj) {
        TVGuideViewModel tVGuideViewModel = this.viewModel;
        ChannelListResponse channelListResponse = (ChannelListResponse) obj;
        Objects.requireNonNull(tVGuideViewModel);
        if (channelListResponse.success) {
            AppUtils2.ensureNotNull(tVGuideViewModel.hdChannels);
            // The sort reorders the response's own list in place, so hdChannels and the posted
            // list share that order.
            Collections.sort(channelListResponse.channels, ChannelNumberComparator.INSTANCE);
            tVGuideViewModel.hdChannels.clear();
            tVGuideViewModel.hdChannels.addAll(channelListResponse.channels);
            tVGuideViewModel.channelsLiveData.postValue(channelListResponse.channels);
            return;
        }
        // Here badges are posted only on failure, unlike in the other channel observers.
        tVGuideViewModel.channelsLiveData.postValue(new ArrayList<>());
        tVGuideViewModel.postBadges(channelListResponse);
        StatusResponse.fromResult(channelListResponse);
    }
}
