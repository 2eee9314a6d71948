/*
 * Applies a channel-list reply to a programme. On success it sets the reply's channels, together
 * with the Channel given at construction, and the reply's providers on the programme. On failure
 * it posts the error. The programme is posted to the catchup live data either way.
 */
package app.zalvelix.callbacks;

import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixViewModel;

import app.catalog.list.Channel;
import app.catalog.list.ContentAssetUI;
import app.remote.response.guide.ChannelListResponse;
import io.reactivex.functions.Consumer;

public final class InfoPageConsumer implements Consumer {

    public final ZalveLixViewModel viewModel;
    public final ContentAssetUI programme;
    public final Channel options;

    public InfoPageConsumer(ZalveLixViewModel viewModel, ContentAssetUI programme, Channel options) {
        this.viewModel = viewModel;
        this.programme = programme;
        this.options = options;
    }

    @Override
    public final void accept(Object object) {
        ChannelListResponse response = (ChannelListResponse) object;
        if (response.success) {
            programme.setChannels(response.channels, options);
            programme.setProviders(response.providers);
        } else {
            viewModel.errorEvent.postValue(response.errorInfo);
        }
        // This runs after both branches, so a failed reply still republishes the programme with
        // its earlier channels.
        viewModel.catchupLiveData.postValue(programme);
    }
}
