/*
 * Source for the Single built by NonLiveFetchMapper: when that Single is subscribed, it hands the
 * emitter to the view model's next-episode search, which must emit the success or error.
 */
package app.playback;

import app.catalog.list.ContentAssetUI;

import com.calmetra.vodafonetv.viewmodel.playback.NonLivePlaybackViewModel;

import java.util.List;

public final class NonLiveSubscriber implements io.reactivex.SingleOnSubscribe {
    public final ContentAssetUI channel;
    public final List assets;
    public final List epgItems;
    public final NonLivePlaybackViewModel viewModel;

    public NonLiveSubscriber(NonLivePlaybackViewModel nonLivePlaybackViewModel, ContentAssetUI contentAssetUI, List list, List list2) {
        this.viewModel = nonLivePlaybackViewModel;
        this.channel = contentAssetUI;
        this.assets = list;
        this.epgItems = list2;
    }

    @Override
    public final void subscribe(io.reactivex.SingleEmitter emitter) {
        // The channel, assets and EPG items given at construction are passed on unchanged, and
        // both trailing arguments start at zero.
        this.viewModel.findNextEpisode(emitter, this.channel, this.assets, this.epgItems, 0, 0);
    }
}
