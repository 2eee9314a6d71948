package app.playback;

import app.remote.response.guide.ChannelListResponse;
import app.catalog.Channel;
import app.catalog.list.ContentAssetUI;

import com.calmetra.vodafonetv.viewmodel.playback.PlaybackViewModel;

/**
 * Forwards a loaded channel list to onEpgDataLoaded with the content, channel and source
 * captured when this consumer was made.
 */
public final class PlaybackResultConsumer implements io.reactivex.functions.Consumer {
    public final PlaybackViewModel viewModel;
    public final ContentAssetUI content;
    public final Channel channel;
    public final String source;

    public PlaybackResultConsumer(PlaybackViewModel playbackViewModel, ContentAssetUI contentAssetUI, Channel channel, String str) {
        this.viewModel = playbackViewModel;
        this.content = contentAssetUI;
        this.channel = channel;
        this.source = str;
    }

    @Override
    public final void accept(Object obj) {
        this.viewModel.onEpgDataLoaded((ChannelListResponse) obj, this.content, this.channel, this.source);
    }
}
