/*
 * Gathers every asset of one series from up to four sources and groups them into seasons of
 * episodes. The sources are recordings, purchases, downloads and a paged search for the remaining
 * asset types. execute removes each special type from assetTypes, counts one pending source for
 * each type needed and enqueues the matching sub-requests. Event-bus handlers add returned items
 * to retrievedAssets and call onRequestDone, which runs groupIntoSeasons once the count reaches
 * zero. Grouping merges into seasons; when program episodes are present, their channels are first
 * fetched through an Rx subscription, and then deliverSeries posts the EpisodesResponse.
 */
package app.request.paged;

import app.catalog.Channel;
import app.catalog.ContentItem;
import app.catalog.ContentType;
import app.catalog.ContentItemType;
import app.catalog.PaginationContext;
import app.catalog.Program;
import app.catalog.ProgramSort;
import app.catalog.QueryField;
import app.catalog.RecordingStatus;
import app.catalog.SearchSortOrder;
import app.catalog.Season;
import app.catalog.SubscriptionSort;
import app.access.control.EventDispatcher;
import app.data.handler.HandlerRegistry;
import app.content.merge.ApiRequest;
import app.badging.request.DownloadToPlayItemsRequest;
import app.catalog.request.PurchasesRequest;
import app.recording.request.RecordingsRequest;
import collection2.ItemsRequest;
import kaltura.recording.request.SourcesRequest;
import e.h.d.l.f.u.search.EpisodesResponse;
import e.h.d.l.f.u.search.PagedAssetsResponse;
import e.h.d.l.f.u.vod.VodItemsResponse;
import app.settings.ContentUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Returns assets by a series id, grouped into seasons. Uses separate requests for recordings, purchases,
 * downloads and the remaining asset types, and fetches channel details for program episodes.
 * <p/>
 * Also picks up the series asset, if one is returned.
 */
public class SeriesAssetsRequest extends AssetRequest {

    /**
     * Passed to every sub-request as the filter value and echoed in both success and error
     * responses.
     */
    private String                   seriesId;
    /**
     * Page of the search source; incremented for each follow-up page.
     */
    private int                      pageNumber;
    /**
     * Page size of the search source; a response whose totalItems equals it counts as a full page.
     */
    private int                      pageSize;
    private List<RecordingStatus>    recsStatus;
    /**
     * When set, it is added to retrievedAssets along with the search results and is grouped like
     * any returned item, or becomes seriesAsset if it is a VodSeries.
     */
    private ContentItem              mAsset;
    /**
     * Number of sources still outstanding; decremented only inside the synchronized onRequestDone
     * because handlers run on background threads.
     */
    private int                      requestCountdown;
    /**
     * Accumulated seasons keyed by number; updated through ContentUtils.mergeSeasons and delivered
     * as a list of its values.
     */
    private Map<Integer, Season>     seasons;
    /**
     * Channel-details subscription; disposed on delivery and on failure.
     */
    private io.reactivex.disposables.Disposable                mDisposable;
    /**
     * First VodSeries item seen; it is delivered separately and never placed in a season.
     */
    private ContentItem seriesAsset;

    protected SeriesAssetsRequest() {
        super(null, null, null);
    }

    /**
     * Group series assets into seasons, each season containing its corresponding episodes.
     */
    public final void groupIntoSeasons() {
        // Gathers the channel EPG ids of Program episodes so their channels can be fetched after
        // grouping.
        HashSet<Integer> channelEpgIds = new HashSet<>();

        // A TreeMap keeps the new seasons ordered by season number.
        TreeMap<Integer, Season> newSeasons = new TreeMap<>();
        if (!retrievedAssets.isEmpty()) {
            // Season number maps to episode number maps to items, so items that share both numbers
            // form one episode entry, e.g. two items for season 2 episode 5 become one two-item
            // list.
            HashMap<Integer, HashMap<Integer, List<ContentItem>>> episodesMap = new HashMap<>();
            for (ContentItem contentItem : retrievedAssets) {
                // Skip invalid assets
                if (contentItem == null) {
                    continue;
                }

                // Only the first VodSeries item is kept; later ones are dropped, and none of them
                // enter a season.
                if (contentItem.type == ContentItemType.VodSeries) {
                    // Search for a Series asset
                    if (seriesAsset == null) {
                        seriesAsset = contentItem;
                    }
                    continue;
                }

                // Add asset Episode at its corresponding Season
                int episodeNumber = contentItem.episodeNumber;
                int seasonNumber = contentItem.seasonNumber;
                if (!episodesMap.containsKey(seasonNumber)) {
                    episodesMap.put(seasonNumber, new HashMap<Integer, List<ContentItem>>());
                }

                HashMap<Integer, List<ContentItem>> seasonEpisodesMap = episodesMap.get(seasonNumber);
                if (!seasonEpisodesMap.containsKey(episodeNumber)) {
                    seasonEpisodesMap.put(episodeNumber, new ArrayList<ContentItem>());
                }
                List<ContentItem> episodes = seasonEpisodesMap.get(episodeNumber);
                episodes.add(contentItem);

                if (contentItem instanceof Program) {
                    channelEpgIds.add(((Program) contentItem).channelEpgId);
                }
            }

            // Group all seasons along with their episodes
            for (Map.Entry<Integer, HashMap<Integer, List<ContentItem>>> seasonEntry : episodesMap.entrySet()) {
                Season season = new Season();
                season.seasonNumber = seasonEntry.getKey();
                // Episode lists are appended in the HashMap's iteration order, which is not
                // guaranteed to follow episode numbers.
                for (Map.Entry<Integer, List<ContentItem>> episodesEntry : seasonEntry.getValue().entrySet()) {
                    List<ContentItem> episodes = episodesEntry.getValue();
                    if (!episodes.isEmpty()) {
                        season.seasonEpisodes.add(episodes);
                    }
                }
                newSeasons.put(season.seasonNumber, season);
            }
        }

        // Update seasons with newly fetched ones
        ContentUtils.mergeSeasons(seasons, newSeasons);

        // If no program episodes need channel details, deliver now, otherwise fetch those details first
        if (channelEpgIds.isEmpty()) {
            // With no programs the result is delivered right away without channels. Otherwise the
            // lineup handler fetches those channels in RETRIEVE_ALL mode on the io scheduler, and
            // SearchResultConsumer receives the result along with this request.
            deliverSeries(null);
        } else {
            // Fetch channel details for the program episodes
            mDisposable = HandlerRegistry.getBackgroundLineupHandler()
                    .fetchProgramsFiltered(ApiRequest.RequestMode.NORMAL,
                            new PaginationContext(PaginationContext.ContextMode.RETRIEVE_ALL,
                                    PaginationContext.MergeRules.SKIP, context.allowedParental),
                            new ArrayList<>(channelEpgIds), null)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(new SearchResultConsumer(this));
            channelEpgIds.size();
        }
    }

    /**
     * Unregisters and disposes the channel fetch before posting, so no later event reaches this
     * request. When channels is non-null it is attached to the EpisodesResponse alongside the
     * seasons and series asset.
     */
    public final void deliverSeries(List<Channel> channels) {
        EventDispatcher.unregister(this);

        // Be sure to dispose search result subscription
        if (mDisposable != null) {
            mDisposable.dispose();
        }

        EventDispatcher.unregister(this);

        if (channels == null) {
            EpisodesResponse successFlag = new EpisodesResponse(seriesId, new ArrayList<Season>(seasons.values()), seriesAsset);
            logSuccess(successFlag);
        } else {
            EpisodesResponse successFlag = new EpisodesResponse(seriesId, new ArrayList<Season>(seasons.values()),
                    channels, seriesAsset);
            logSuccess(successFlag);
        }
    }

    /**
     * Enqueues one search page at the current pageNumber with newest-first sort and records its
     * tag; the response handler calls it again for each further page.
     */
    public final void requestSeriesAssets() {
        ApiRequest subRequest = new SearchAssetsPageRequest(
                buildTag(mTag), searchAssetsParams, assetTypes,
                pageSize, pageNumber, SearchSortOrder.NEWEST);
        requestTags.add(subRequest.mTag);
        EventDispatcher.enqueueRequest(subRequest);
    }

    /**
     * Synchronized because handlers can finish concurrently on background threads. Grouping runs
     * when the count reaches zero, e.g. with recordings and search pending the count goes 2, 1, 0.
     */
    public final synchronized void onRequestDone() {
        requestCountdown -= 1;
        if (requestCountdown == 0) {
            retrievedAssets.size();

            groupIntoSeasons();
        }
    }

    @Override
    public void execute() {
        super.execute();
        // Registered before any sub-request is enqueued, so no response can arrive unobserved.
        EventDispatcher.registerOnce(this);

        // Apply asset types
        applyAssetTypes();

        // Series assets request involves multiple request types, so we start each request and keep count
        // to determine when they are finished.
        requestCountdown = 0;

        boolean reqRecs = false;
        boolean reqPurchases = false;
        boolean reqDownloads = false;
        boolean reqSearch = false;

        // 1. Check if any of the request types involve recordings
        if (assetTypes.contains(ContentType.Recordings)) {
            // assetTypes is modified in place, so the later search and filterAssets see only the
            // remaining types.
            assetTypes.remove(ContentType.Recordings);
            requestCountdown += 1;
            reqRecs = true;
        }

        // 2. Check if any of the request types involve purchases
        if (assetTypes.contains(ContentType.Purchases)) {
            assetTypes.remove(ContentType.Purchases);
            requestCountdown += 1;
            reqPurchases = true;
        }

        // 3. Check if any of the request types involve downloads
        if (assetTypes.contains(ContentType.Downloads)) {
            assetTypes.remove(ContentType.Downloads);
            requestCountdown += 1;
            reqDownloads = true;
        }

        // 4. Now use a request for the rest of the asset types
        if (!assetTypes.isEmpty()) {
            requestCountdown += 1;
            // mAsset joins the results only when the search source is used.
            if (mAsset != null) {
                // Include asset in "retrieved" assets before sending request for the rest
                retrievedAssets.add(mAsset);
            }

            reqSearch = true;
        }

        // With no source needed, grouping runs at once from whatever retrievedAssets already
        // holds.
        if (requestCountdown == 0) {
            groupIntoSeasons();
        } else {
            // 1. recordings request
            if (reqRecs) {
                // Each sub-request gets its own PaginationContext copying mode, merge rules and
                // parental setting, so its paging never moves this request's context.
                PaginationContext paginationContext
                        = new PaginationContext(context.contextMode, context.mergeRules, context.allowedParental);
                // Recordings are selected by series id, sorted by start date ascending and limited
                // to recsStatus.
                ApiRequest subRequest = new RecordingsRequest(
                        buildTag(mTag), QueryField.SeriesId, Collections.singletonList(seriesId),
                        ProgramSort.START_DATE_ASC,
                        ApiRequest.RequestMode.NORMAL, recsStatus, paginationContext, null);
                requestTags.add(subRequest.mTag);
                EventDispatcher.enqueueRequest(subRequest);
            }

            // 2. purchases request
            if (reqPurchases) {
                PaginationContext paginationContext =
                        new PaginationContext(context.contextMode, context.mergeRules, context.allowedParental);
                ApiRequest subRequest = new PurchasesRequest(
                        buildTag(mTag),
                        Collections.singletonList(seriesId),
                        paginationContext,
                        SubscriptionSort.SUBSCRIPTION_DATE_ASC);
                requestTags.add(subRequest.mTag);
                EventDispatcher.enqueueRequest(subRequest);
            }

            // 3. downloads request
            if (reqDownloads) {
                PaginationContext paginationContext =
                        new PaginationContext(context.contextMode, context.mergeRules, context.allowedParental);
                ApiRequest subRequest = new DownloadToPlayItemsRequest(
                        buildTag(mTag),
                        paginationContext,
                        Collections.singletonList(seriesId),
                        ContentUtils.getDownloads(),
                        QueryField.SeriesId);
                requestTags.add(subRequest.mTag);
                EventDispatcher.enqueueRequest(subRequest);
            }

            // 4. asset request
            if (reqSearch) {
                requestSeriesAssets();
            }
        }
    }

    @Override
    public void onFinish() {
        // Failure path: posts an error response with the series id, then stops the channel fetch
        // and unregisters.
        EpisodesResponse errorFlag = new EpisodesResponse(seriesId);
        logError(errorFlag, mThrowable);

        // Be sure to dispose search result subscription
        if (mDisposable != null) {
            mDisposable.dispose();
        }

        EventDispatcher.unregister(this);
    }

    /**
     * Subscribe to search assets responses and collect the result
     *
     * @param response The PagedAssetsResponse posted by SearchAssetsPageRequest
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(final PagedAssetsResponse response) {
        // Removing the tag drops responses for other requests and repeats of one already handled.
        if (!requestTags.remove(response.message)) return;

        // Store the returned searchAssetsParams.
        if (response.filter != null) {
            searchAssetsParams = response.filter;
        }

        // A null or empty page completes the search source.
        if (response.assets != null && !response.assets.isEmpty()) {
            List<ContentItem> filteredAssets = new ArrayList<>();
            filterAssets(filteredAssets, response.assets, false, assetTypes);

            // merge the result
            List<ContentItem> mergedResult = new ArrayList<>();
            mergeAssets(filteredAssets, mergedResult);

            // Update assets
            retrievedAssets.addAll(mergedResult);

            // Request the next page if this one was full
            if (response.totalItems == pageSize) {
                // A full page, e.g. pageSize 25 and totalItems 25, requests the next page without
                // completing the source, so the countdown drops only after the last short or empty
                // page.
                pageNumber += 1;
                requestSeriesAssets();
            } else {
                onRequestDone();
            }
        } else {
            onRequestDone();
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(final SourcesRequest response) {
        // Each of these other sources reports once. Its items are appended as-is, without
        // filterAssets, and the source counts as done even when it returned nothing.
        if (!requestTags.remove(response.message)) return;

        if (response.items != null && !response.items.isEmpty()) {
            retrievedAssets.addAll(response.items);
        }

        onRequestDone();
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(final ItemsRequest response) {
        // Same one-response completion as the handler above, for this event type.
        if (!requestTags.remove(response.message)) return;

        if (response.items != null && !response.items.isEmpty()) {
            retrievedAssets.addAll(response.items);
        }

        onRequestDone();
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(final VodItemsResponse response) {
        // Same one-response completion again, for this response type.
        if (!requestTags.remove(response.message)) return;

        if (response.items != null && !response.items.isEmpty()) {
            retrievedAssets.addAll(response.items);
        }

        onRequestDone();
    }
}
