/*
 * Picks the first episode of a series or of one season from a playback-assets result and posts it
 * as a series deep-link response. Every missing piece posts an error response and returns. A
 * season number with no map entry gives SEASON_ERROR, and every other gap gives SERIES_ERROR.
 */
package app.deeplink;

import com.calmetra.vodafonetv.viewmodel.deeplinkin.DeepLinkViewModel;

import app.catalog.ContentItem;
import app.catalog.Season;
import app.catalog.list.ContentAssetUI;
import e.h.d.n.l.deeplink.DeepLinkError;
import e.h.d.n.l.deeplink.DeepLinkResponse;
import app.catalog2.PlaybackAssets;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Resolves a series deep link to one episode: item 0 of episode list 0, in the season given by
 * number or, for -1, the first of all seasons.
 */
public final class SeriesSeasonHandler implements io.reactivex.functions.Consumer {
    public final DeepLinkViewModel viewModel;

    public final int seasonNumber;

    public SeriesSeasonHandler(DeepLinkViewModel viewModel, int seasonNumber) {
        this.viewModel = viewModel;
        this.seasonNumber = seasonNumber;
    }

    @Override
    public final void accept(Object o) {
        DeepLinkViewModel viewModel = this.viewModel;
        int seasonNumber = this.seasonNumber;
        PlaybackAssets assets = (PlaybackAssets) o;
        ContentItem contentItem;
        // A null result and a result whose changed flag is false both end in the SERIES_ERROR at
        // the bottom.
        if (assets != null && assets.changed) {
            if (seasonNumber == -1) {
                // assetList is only checked for emptiness; the episode itself comes from the
                // seasons map, not from this list.
                Collection<ContentItem> assetList = assets.assetList;
                if (assetList == null || assetList.isEmpty()) {
                    viewModel.getSeriesResult().postValue(new DeepLinkResponse(null, DeepLinkError.SERIES_ERROR));
                    return;
                }
                Map<Integer, Season> seasons = assets.channelInfo.seasons;
                if (seasons == null || seasons.isEmpty()) {
                    viewModel.getSeriesResult().postValue(new DeepLinkResponse(null, DeepLinkError.SERIES_ERROR));
                    return;
                }
                // The first season is the first in the map's iteration order, which depends on the
                // Map implementation in channelInfo.
                List<List<ContentItem>> episodes = seasons.values().iterator().next().seasonEpisodes;
                if (episodes == null || episodes.isEmpty()) {
                    viewModel.getSeriesResult().postValue(new DeepLinkResponse(null, DeepLinkError.SERIES_ERROR));
                    return;
                }
                contentItem = episodes.get(0).get(0);
            } else {
                Map<Integer, Season> seasonMap = assets.channelInfo.seasons;
                // Unlike the -1 branch, this branch does not reject an empty map; an empty map
                // just yields a null season below.
                if (seasonMap == null) {
                    viewModel.getSeriesResult().postValue(new DeepLinkResponse(null, DeepLinkError.SERIES_ERROR));
                    return;
                }
                // seasonNumber is used directly as the map key. Example: seasonNumber 3 with keys
                // {1, 2} returns null and posts SEASON_ERROR.
                Season season = seasonMap.get(seasonNumber);
                if (season == null) {
                    viewModel.getSeriesResult().postValue(new DeepLinkResponse(null, DeepLinkError.SEASON_ERROR));
                    return;
                }
                if (season.seasonEpisodes == null || season.seasonEpisodes.isEmpty()) {
                    viewModel.getSeriesResult().postValue(new DeepLinkResponse(null, DeepLinkError.SERIES_ERROR));
                    return;
                }
                contentItem = season.seasonEpisodes.get(0).get(0);
            }
            // Both branches reach this point with contentItem set, and null is passed as the
            // second argument to fromAsset.
            ContentAssetUI assetUI = ContentAssetUI.fromAsset(contentItem, null);
            viewModel.getSeriesResult().postValue(new DeepLinkResponse(assetUI, DeepLinkError.NONE));
        } else {
            viewModel.getSeriesResult().postValue(new DeepLinkResponse(null, DeepLinkError.SERIES_ERROR));
        }
    }
}
