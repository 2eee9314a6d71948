/*
 * Turns a next-episode lookup result into the up-next state of a non-live playback view model,
 * stored under the key given at construction.
 */
package app.playback;

import app.catalog.ContentItem;
import app.catalog.list.ContentAssetUI;
import app.event.UpNextEvent;

import com.calmetra.vodafonetv.viewmodel.playback.NonLivePlaybackViewModel;

public final class ChannelInfoConsumer implements io.reactivex.functions.Consumer {
    public final NonLivePlaybackViewModel viewModel;
    public final String key;

    public ChannelInfoConsumer(NonLivePlaybackViewModel nonLivePlaybackViewModel, String str) {
        this.viewModel = nonLivePlaybackViewModel;
        this.key = str;
    }

    @Override
    public final void accept(Object obj) {
        NonLivePlaybackViewModel nonLivePlaybackViewModel = this.viewModel;
        String str = this.key;
        NonLivePlaybackViewModel.NextSeriesEpisode nextSeriesEpisode = (NonLivePlaybackViewModel.NextSeriesEpisode) obj;
        ContentItem episode = nextSeriesEpisode.nextEpisode;
        // With an episode, it is wrapped as an asset UI inside an up-next event; with no episode,
        // null is passed for the same key instead of an event.
        if (episode != null) {
            ContentAssetUI contentAssetUI = ContentAssetUI.fromAsset(episode, null);
            nonLivePlaybackViewModel.setNextEpisode(str, new UpNextEvent(contentAssetUI, null));
        } else {
            nonLivePlaybackViewModel.setNextEpisode(str, null);
        }
    }
}
