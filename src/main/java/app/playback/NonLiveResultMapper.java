/*
 * Prepares recommendation data from a next-episode items holder. The items and the seasons from
 * the holder's page info are sorted, and the channel EPG ids of the program items are collected.
 * The matching channels are loaded from the EPG without cache and filtered down to those ids. The
 * sorted items, the seasons and the channels then go to RecommendationsFunction, which builds the
 * returned Single.
 */
package app.playback;

import app.catalog.ContentItem;
import app.catalog.Program;
import app.catalog.sync.NextEpisodeRepository;
import app.settings.AppUtils2;
import app.settings.EpisodeSpriteCache;
import app.catalog.list.ContentAssetUI;
import app.catalog2.model.UpdateState;

import com.calmetra.vodafonetv.viewmodel.playback.NonLivePlaybackViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class NonLiveResultMapper implements io.reactivex.functions.Function {
    public final ContentAssetUI channel;
    public final NonLivePlaybackViewModel viewModel;

    public NonLiveResultMapper(NonLivePlaybackViewModel nonLivePlaybackViewModel, ContentAssetUI contentAssetUI) {
        this.viewModel = nonLivePlaybackViewModel;
        this.channel = contentAssetUI;
    }

    @Override
    public final Object apply(Object obj) {
        NonLivePlaybackViewModel nonLivePlaybackViewModel = this.viewModel;
        ContentAssetUI contentAssetUI = this.channel;
        NextEpisodeRepository.ItemsHolder itemsHolder = (NextEpisodeRepository.ItemsHolder) obj;
        EpisodeSpriteCache episodeSpriteCache = itemsHolder.pageInfo;
        List<ContentItem> list = itemsHolder.items;
        // The seasons are copied out of the map's values into a list so that they can be sorted.
        ArrayList arrayList = new ArrayList<>(episodeSpriteCache.seasons.values());
        // The holder's own items list is sorted in place, so the holder sees the new order too.
        AppUtils2.sortItems(list);
        AppUtils2.sortItems(arrayList);
        HashSet hashSet = new HashSet<>();
        for (ContentItem contentItem : list) {
            if (contentItem instanceof Program) {
                hashSet.add(((Program) contentItem).channelEpgId);
            }
        }
        io.reactivex.Single single;
        // With no program items there is nothing to match, so no EPG request is made and an empty
        // channel list is used.
        if (hashSet.isEmpty()) {
            single = new io.reactivex.internal.operators.single.SingleJust<>(new ArrayList<>());
        } else {
            single = nonLivePlaybackViewModel.epgRepository.loadEpgNoCache(UpdateState.Normal, nonLivePlaybackViewModel.stateStore, nonLivePlaybackViewModel.repository.getOverlayActions()).map(new EpgIdFilter(hashSet));
        }
        return single.flatMap(new RecommendationsFunction(nonLivePlaybackViewModel, contentAssetUI, list, arrayList));
    }
}
