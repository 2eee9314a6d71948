package app.catalog.sync;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.catalog.ContentItem;
import app.catalog.Season;
import app.catalog.WatchHistoryEntry;
import app.catalog.BookmarkWatchStatus;
import app.settings.ContentUtils;
import app.settings.EpisodeSpriteCache;
import app.settings.ProgramUtils;
import app.tvapi.model.AssetKey;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleJust;

public final class NextEpisodeMapper implements Function {

    public final NextEpisodeRepository.ProgramResultHolder state;
    public final NextEpisodeRepository owner;
    public final ContentItem episode;

    public NextEpisodeMapper(final NextEpisodeRepository owner, final NextEpisodeRepository.ProgramResultHolder state, final ContentItem episode) {
        this.owner = owner;
        this.state = state;
        this.episode = episode;
    }

    /**
     * Picks the episodes after the reference episode that are not fully watched, split into
     * started and not started, then loads them.
     */
    @Override
    public final Object apply(final Object q) {

        final NextEpisodeRepository owner = this.owner;
        final NextEpisodeRepository.ProgramResultHolder state = this.state;
        final ContentItem episode = this.episode;
        final ContentRepository.ContentResult result = (ContentRepository.ContentResult) q;
        Objects.requireNonNull(owner);

        Map<String, List<WatchHistoryEntry>> watchHistoryMap = result.mediaMap;

        List<WatchHistoryEntry> asset;
        final String activeProfileId = result.profileId;
        // With an empty profile id, the history of every profile is used.
        if (!TextUtils.isEmpty(activeProfileId)) {

            // keep only the watch history of the active profile
            final Map<String, List<WatchHistoryEntry>> trackedMap = new HashMap<>();
            for (Map.Entry<String, List<WatchHistoryEntry>> currentItem : watchHistoryMap.entrySet()) {
                asset = currentItem.getValue();

                List<WatchHistoryEntry> filteredHistory = new ArrayList<>();
                for (WatchHistoryEntry watchHistoryEntry : asset) {
                    // Profile ids match regardless of case. Entries without a profile id are
                    // dropped.
                    if (activeProfileId.equalsIgnoreCase(watchHistoryEntry.profileId)) {
                        filteredHistory.add(watchHistoryEntry);
                    }
                }
                // An asset left with no entries stays as an empty list, which the loop below
                // treats like no history.
                trackedMap.put(currentItem.getKey(), filteredHistory);
            }
            watchHistoryMap = trackedMap;
        }

        // Sets of the keys of watched and partly watched episodes.
        HashSet<String> watchedList = new HashSet<>();
        HashSet<String> watchingList = new HashSet<>();

        // Iterate through each episode in the series list mapped by series ID.
        for (ContentItem series : state.items) {

            // The key must come out the same in both loops, because the two sets are matched
            // against it.
            String name = owner.buildEpisodeKey(series);
            // Retrieve the list of AssetKeys from the displayItem, filtered for asset ID
            List<AssetKey> keys = ContentUtils.getAssetKeys(Collections.singletonList(series));
            // If no AssetKeys are found for the displayItem, skip it.
            if (keys.isEmpty()) {
                continue;
            }
            // Get the watch history entries for the current displayItem.
            asset = watchHistoryMap.get(keys.get(0).getAssetId());
            // If no watch history entries are found for the current displayItem, continue to the next displayItem.
            if (null == asset || asset.isEmpty()) {
                continue;
            }

            for (WatchHistoryEntry watchHistoryEntry : asset) {
                int percentWatched = ProgramUtils.getWatchedPercent(series, watchHistoryEntry.position);
                // Over 95 percent counts as watched, 1 to 95 as watching, and 0 or less as
                // unwatched. Example: 96 is watched, 95 is watching.
                BookmarkWatchStatus watchStatus = percentWatched > 95 ? BookmarkWatchStatus.WATCHED : percentWatched > 0 ? BookmarkWatchStatus.WATCHING : BookmarkWatchStatus.UNWATCHED;
                switch (watchStatus) {
                    case UNWATCHED:
                        break;
                    case WATCHED:
                        series.getDuration();
                        watchedList.add(name);
                        break;
                    case WATCHING:
                        series.getDuration();
                        watchingList.add(name);
                        break;
                    default:
                        break;
                }
            }
        }

        // Reorganize the series items (episodes of the current series).
        List<ContentItem> seriesItem = state.items;
        // The episode and season number of the reference episode.
        final int lastEpisode = episode.episodeNumber;
        final int lastEpisodeSeason = episode.seasonNumber;

        // Initialize lists to store episodes based on their watched status and season condition.
        List<ContentItem> watchedSeasonEpisodes = new ArrayList<>();
        List<ContentItem> watchingSeasonEpisodes = new ArrayList<>();

        // Iterate through the series items (episodes).
        for (ContentItem series : seriesItem) {

            String name = owner.buildEpisodeKey(series);
            // Skip episodes that have already been watched.
            if (watchedList.contains(name)) {
                continue;
            }

            // Get the seasonNumber rule for the current displayItem.
            int seasonNumberRule = series.seasonNumber;

            // Check the season rule of the series
            if (seasonNumberRule > lastEpisodeSeason) {
                // Add to season episodes based on watching status.
                if (watchingList.contains(name)) {
                    watchingSeasonEpisodes.add(series);
                } else {
                    // This list takes the remaining episodes that are not in the watching set,
                    // that is, not started.
                    watchedSeasonEpisodes.add(series);
                }
            } else if (seasonNumberRule == lastEpisodeSeason && series.episodeNumber > lastEpisode) {
                // Add to season episodes based on watching status for the same season but in the next episode.
                if (watchingList.contains(name)) {
                    watchingSeasonEpisodes.add(series);
                } else {
                    watchedSeasonEpisodes.add(series);
                }
            }
        }

        watchedSeasonEpisodes.size();
        watchingSeasonEpisodes.size();

        // Started episodes are passed first, then the not-started ones.
        final List<ContentItem> items = new NextItemsList(owner, watchingSeasonEpisodes, watchedSeasonEpisodes);
        Single seed;
        // The loader runs only when there is something to load; otherwise an empty holder is used.
        if (!items.isEmpty()) {

            final EpisodeSpriteCache spriteCache = ContentUtils.buildSpriteCache(items);

            ArrayList<Season> instanceList = new ArrayList<>(spriteCache.seasons.values());

            // Load the items of the cache
            LoaderTask loaderTask = new LoaderTask(owner, spriteCache, instanceList);
            seed = new SingleCreate<>(loaderTask).flatMap(DefaultIfEmptyMapper.INSTANCE);

        } else {

            final NextEpisodeRepository.ItemsHolder evolutionSeed = new NextEpisodeRepository.ItemsHolder();
            seed = new SingleJust<>(evolutionSeed);
        }
        return seed;
    }


}
