/*
 * Posts the channels of a response straight to channelsLiveData, with no caching or filtering, and
 * then posts the response's badges.
 */
package app.tvguide.callbacks;

import com.calmetra.vodafonetv.viewmodel.tvguide.TVGuideViewModel;

import app.catalog.Channel;
import app.remote.response.guide.ChannelListResponse;
import app.settings.AppUtils2;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ChannelListObserver implements Consumer {
    public final TVGuideViewModel viewModel;

    public ChannelListObserver(TVGuideViewModel tVGuideViewModel) {
        this.viewModel = tVGuideViewModel;
    }

    @Override
    public final void accept(Object obj) {
        TVGuideViewModel tVGuideViewModel = this.viewModel;
        ChannelListResponse channelListResponse = (ChannelListResponse) obj;
        Objects.requireNonNull(tVGuideViewModel);
        boolean wasSuccessful = channelListResponse.success;
        AppUtils2.ensureNotNull(channelListResponse.channels);
        boolean success = channelListResponse.success;
        List<Channel> arrayList = channelListResponse.channels;
        // On failure an empty list is posted in place of the response's channels. On success the
        // response's own list is posted, not a copy.
        if (!success) {
            arrayList = new ArrayList<>();
        }
        tVGuideViewModel.channelsLiveData.postValue(arrayList);
        tVGuideViewModel.postBadges(channelListResponse);
    }
}
