/*
 * Picks the channel to show for a programme from a channel list response. A successful, non-empty
 * response replaces the channel given at construction with the wrapped first channel. A failed or
 * empty response keeps that channel, unless the programme is a ProgramUI, which gets null and an
 * error event instead. Details and related live data are posted on every path.
 */
package app.zalvelix.callbacks;

import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixViewModel;

import app.catalog.list.Channel;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.ProgramUI;
import app.settings.AppUtils2;
import app.remote.response.guide.ChannelListResponse;
import io.reactivex.functions.Consumer;

public final class ZalveLixPlaybackConsumer implements Consumer<Object> {
    public final ZalveLixViewModel viewModel;
    public final ContentAssetUI programme;
    public final Channel channel;

    public ZalveLixPlaybackConsumer(ZalveLixViewModel viewModel, ContentAssetUI programme,
                                         Channel channel) {
        this.viewModel = viewModel;
        this.programme = programme;
        this.channel = channel;
    }

    @Override
    public void accept(final Object details) {
        Channel channelToShow = channel;
        ChannelListResponse response = (ChannelListResponse) details;
        if (response.success && !AppUtils2.isEmpty(response.channels)) {
            channelToShow = Channel.wrap(AppUtils2.getFirst(response.channels));
        } else if (programme instanceof ProgramUI) {
            channelToShow = null;
            viewModel.errorEvent.postValue(response.errorInfo);
        }
        viewModel.detailsLiveData.postValue(channelToShow);
        viewModel.relatedLiveData.postValue(programme);
    }
}
