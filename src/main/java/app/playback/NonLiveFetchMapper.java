/*
 * Maps each incoming value to a new deferred Single that runs the next-episode search for the
 * channel, assets and EPG items captured at construction. The incoming value itself is not used.
 */
package app.playback;

import app.catalog.list.ContentAssetUI;

import com.calmetra.vodafonetv.viewmodel.playback.NonLivePlaybackViewModel;

import java.util.List;

public final class NonLiveFetchMapper implements io.reactivex.functions.Function {
    public final ContentAssetUI channel;
    public final List assets;
    public final List epgItems;
    public final NonLivePlaybackViewModel viewModel;

    public NonLiveFetchMapper(NonLivePlaybackViewModel nonLivePlaybackViewModel, ContentAssetUI contentAssetUI, List list, List list2) {
        this.viewModel = nonLivePlaybackViewModel;
        this.channel = contentAssetUI;
        this.assets = list;
        this.epgItems = list2;
    }

    @Override
    public final Object apply(Object obj) {
        NonLivePlaybackViewModel nonLivePlaybackViewModel = this.viewModel;
        ContentAssetUI contentAssetUI = this.channel;
        List list = this.assets;
        List list2 = this.epgItems;
        // SingleCreate calls its source once per subscriber, so the search starts only when the
        // Single is subscribed and runs again for each new subscription.
        return new io.reactivex.internal.operators.single.SingleCreate<>(new NonLiveSubscriber(nonLivePlaybackViewModel, contentAssetUI, list, list2));
    }
}
