/*
 * Loads channel guide data as RxJava Singles. Channel lineups are built from a deferred refresh
 * check followed by a lineup source. Per-channel EPG windows are fetched in chunks through a
 * shared NrtEpgManager whose chunk and programme state outlive each call. The menu EPG list is
 * fetched after a session connect. Channel lists are persisted through ApiClient, whose channel
 * count also forces refreshes when the store is empty, and small helpers decide whether chunk
 * times and programmes are current.
 */
package app.catalog.sync;

import androidx.core.util.Pair;

import app.access.control.ApiClient;
import app.access.control.ChannelResponseConsumer;
import app.access.control.ChunkResponseConsumer;
import app.access.control.NrtEpgManager;
import app.access.control.NtpClock;
import app.access.control.ViewWindowFetchFunction;
import app.api.request.FetchListTask;
import app.api.request.PhoenixConnectTask;
import app.api.request.ProgramSource;
import app.catalog.Channel;
import app.catalog.ChannelCategory;
import app.catalog.CacheSection;
import app.catalog.MenuItem;
import app.catalog.PaginationContext;
import app.catalog.Program;
import app.config.AppConfig;
import app.config.NumberParser;
import app.content.merge.ApiRequest;
import app.data.handler.EpgFetcher;
import app.data.handler.FavoritesHandler;
import app.data.handler.HandlerRegistry;
import app.content.provider.NrtEpgFetcher;
import app.content.provider.PagedIdLoader;
import app.remote.response.guide.ChannelListResponse;
import app.settings.ContentUtils;
import app.settings.SettingsUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.internal.operators.single.SingleJust;
import io.reactivex.internal.operators.single.SingleZipIterable;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import app.model.page.ContentList;
import app.checkout.payment.tag.TagD;
import app.kaltura.request.ServiceLocator;

/**
 * EPG Repository.
 */
public class ChannelGuideRepository extends BaseSyncRepository {

    /**
     * Fetched from ServiceLocator once per repository instance and cast to ProgramSource in
     * loadMenuEpg; that cast throws ClassCastException if the session store is another type.
     */
    public final TagD epgService = ServiceLocator.getSessionStore();

    /**
     * Returns the response untouched; mode and item play no part here.
     */
    public ChannelListResponse applyResult(ApiRequest.RequestMode mode, ChannelCategory item, ChannelListResponse itemListResponse) {
        return itemListResponse;
    }

    @Override
    public boolean shouldRefresh(ApiRequest.RequestMode mode, CacheSection section) {
        // The inherited check runs first; when it says no, an empty local channel store still
        // forces a refresh, so a first run or a cleared store always loads channels.
        return super.shouldRefresh(mode, section) || ApiClient.getInstance().countChannels() == 0;
    }

    public final List<Channel> limitToTopChannels(List<Channel> channels) {
        channels.size();
        // Copying first means the returned sublist is a view over the copy, so changes made
        // through it never reach the caller's list.
        ArrayList<Channel> channelsCopy = new ArrayList<>(channels);
        // Keeps the first N channels, where N is the "topChannels" property capped at the list
        // size: with 20 channels and N = 8 the first 8 come back, with 5 channels all 5 do.
        List<Channel> topChannels = channelsCopy.subList(0,
                Math.min(NumberParser.parseInt(AppConfig.getProperties().getProperty("topChannels"), NumberParser.parseInt("8", 8)),
                channelsCopy.size()));
        topChannels.size();
        return topChannels;
    }

    public Single<ChannelListResponse> loadEpg(final ApiRequest.RequestMode mode, final PaginationContext paginRequest) {
        return loadEpgInternal(mode, paginRequest, false);
    }

    public Single<ChannelListResponse> loadEpgInternal(final ApiRequest.RequestMode mode, final PaginationContext paginRequest, boolean viewers) {
        // The lineup source is only wrapped here; SingleCreate runs VisibleChannelsLoader each
        // time the chain subscribes to it.
        VisibleChannelsLoader sourceObservable = new VisibleChannelsLoader(this, viewers, paginRequest, mode);
        SingleCreate source = new SingleCreate<>(sourceObservable);
        ChannelsRefreshCheck delegate = new ChannelsRefreshCheck(this, mode);
        // The refresh check runs as a callable on subscription, and its result goes, together with
        // the lineup source, to LineupRefreshMapper, which picks the next Single.
        return new SingleFromCallable<>(delegate).flatMap(new LineupRefreshMapper(this, source));
    }

    public Single<ChannelListResponse> loadEpgForChannels(final PaginationContext paginRequest, List<Integer> channelIdsList, List<String> channelsEpgIdList, ApiRequest.RequestMode mode) {
        // Same shape as loadEpgInternal, but the source is built from the given channel ids and
        // EPG ids instead of the visible lineup.
        ContentListEmitter sourceObservable = new ContentListEmitter(channelIdsList, paginRequest, channelsEpgIdList);
        SingleCreate source = new SingleCreate<>(sourceObservable);
        ChannelsLoader delegate = new ChannelsLoader(this, mode);
        return new SingleFromCallable<>(delegate).flatMap(new SyreTiaLoader(this, source));
    }

    public Single<ContentList> fetchChannelEpgWindows(List<Channel> ingestedChannels) {
        // Collected into a Set, so an EPG id shared by several channels is requested once.
        Set<Integer> epgIdList = ContentUtils.collectIds(ingestedChannels);

        if (!epgIdList.isEmpty()) {
            FavoritesHandler favoritesHandler = HandlerRegistry.getFavoritesHandler();
            // The favorites handler must also be a PagedIdLoader or the cast throws; 10 is passed
            // as the paging argument, and the loaded result is mapped together with the ingested
            // channels by ChannelFilterOperator.
            return ((PagedIdLoader) favoritesHandler).loadPaged(new ArrayList<>(epgIdList), 10)
                    .map(new ChannelFilterOperator(this, ingestedChannels));
        } else {
            // With no ids there is nothing to request, so the channels are wrapped as they are and
            // emitted at once.
            ContentList channelsEpgResult = new ContentList(ingestedChannels);
            return new SingleJust<>(channelsEpgResult);
        }
    }

    public Single<ChannelListResponse> loadTvGuideWindows(final ApiRequest.RequestMode mode, final ChannelCategory item, final PaginationContext paginRequest, final List<Channel> channelsList, final int x) {
        // The NTP-corrected time serves as both start and end of the requested window, while
        // currentTimeMillis below is the device clock; both go to the chunk consumers.
        final long correctLocalTime = NtpClock.getState().getCurrentTime();
        final EpgFetcher nrtEpgHandler = HandlerRegistry.getTimerHandler();
        // A LinkedHashMap keyed by epgId: a repeated epgId keeps its first position but its last
        // channel. A null or empty list leaves no ids, which leads to the cached-programs branch
        // with an empty map.
        LinkedHashMap<Integer, Channel> channelsByStreamIdMap = new LinkedHashMap<>();

        if (channelsList != null && !channelsList.isEmpty()) {
            for (Channel channel : channelsList) {
                channelsByStreamIdMap.put(channel.epgId, channel);
            }
        }

        ArrayList<Integer> channelIds = new ArrayList<>(channelsByStreamIdMap.keySet());
        Objects.requireNonNull((NrtEpgFetcher) nrtEpgHandler);
        // The shared manager is created and registered on first use; its requestedChunks and
        // programsByChannel state persist across calls.
        NrtEpgManager nrtEpgManager = NrtEpgManager.Companion.getInstance();
        if (nrtEpgManager == null) {
            nrtEpgManager = new NrtEpgManager();
            NrtEpgManager.Companion.setInstance(nrtEpgManager);
        }
        // The buffer list starts empty, so only the six-hour view-window chunks are
        // requested here.
        List<Pair<Long, Long>> viewWindowChunks = SettingsUtils.splitIntoSixHourSlots(correctLocalTime,
                correctLocalTime);
        ArrayList bufferChunks = new ArrayList<>();
        NrtEpgManager.ChunkWindows requestedChunks = nrtEpgManager.new ChunkWindows(viewWindowChunks, bufferChunks);
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList chunkResults = new ArrayList<>();
        // DATA_OUTSIDE_TV_GUIDE is neither BUFFER_WINDOW nor VIEW_WINDOW, so both loops below run
        // for each channel.
        NrtEpgManager.WindowType fetchMode = NrtEpgManager.WindowType.DATA_OUTSIDE_TV_GUIDE;
        ArrayList<Single> requests = new ArrayList<>();

        // Request every chunk of each channel that has not been loaded yet
        for (int channelId : channelIds) {
            // The first time a channel is seen, an empty per-channel chunk record is registered in
            // the shared manager, and later calls consult that record.
            NrtEpgManager.ChunkWindows channelChunks = nrtEpgManager.requestedChunks.get(channelId);
            if (channelChunks == null) {
                ArrayList loadedViewChunks = new ArrayList<>();
                ArrayList loadedBufferChunks = new ArrayList<>();
                channelChunks = nrtEpgManager.new ChunkWindows(loadedViewChunks, loadedBufferChunks);
                nrtEpgManager.requestedChunks.put(channelId, channelChunks);
            }
            if (fetchMode != NrtEpgManager.WindowType.BUFFER_WINDOW) {
                for (Pair chunk : requestedChunks.viewWindowChunks) {
                    // Chunks already recorded for this channel are skipped, so only new six-hour
                    // slots lead to a fetch.
                    if (channelChunks.viewWindowChunks.contains(chunk)) {
                        continue;
                    }
                    EpgFetcher chunkHandler = HandlerRegistry.getTimerHandler();
                    long from = ((Number) chunk.first).longValue();
                    long to = ((Number) chunk.second).longValue();
                    Single request = ((NrtEpgFetcher) chunkHandler).fetchNrtEpg(channelId, from, to);
                    // Every view-window consumer gets the same chunkResults list, which
                    // ViewWindowFetchFunction later receives, so results from all channels collect
                    // in one place.
                    ChannelResponseConsumer consumer = new ChannelResponseConsumer(requestedChunks, chunk, nrtEpgManager,
                            currentTimeMillis, channelId, false, correctLocalTime, fetchMode, false, chunkResults);
                    // The consumer runs only when the fetch succeeds; a failed fetch passes its
                    // error on without calling it.
                    requests.add(new SingleDoOnSuccess<>(request, consumer));
                }
            }
            if (fetchMode != NrtEpgManager.WindowType.VIEW_WINDOW) {
                // With the empty buffer list built above, this loop requests nothing in this
                // method.
                for (Pair chunk : requestedChunks.bufferWindowChunks) {
                    if (channelChunks.bufferWindowChunks.contains(chunk)) {
                        continue;
                    }
                    EpgFetcher chunkHandler = HandlerRegistry.getTimerHandler();
                    long from = ((Number) chunk.first).longValue();
                    long to = ((Number) chunk.second).longValue();
                    Single request = ((NrtEpgFetcher) chunkHandler).fetchNrtEpg(channelId, from, to);
                    // Buffer consumers receive the channel's own chunk record rather than the
                    // shared results list.
                    ChunkResponseConsumer consumer = new ChunkResponseConsumer(currentTimeMillis, fetchMode, channelId, false,
                            nrtEpgManager, chunk, requestedChunks, false, channelChunks);
                    requests.add(new SingleDoOnSuccess<>(request, consumer));
                }
            }
        }

        Single result;
        // With nothing to fetch, programmes come from the manager's cache for each channel over
        // the same start and end time, and every requested chunk is passed along.
        if (requests.isEmpty()) {
            HashMap<Integer, List<Program>> programsByChannel = new HashMap<>();
            for (int streamId : channelIds) {
                programsByChannel.put(streamId, nrtEpgManager.getProgramsInRange(streamId, nrtEpgManager.programsByChannel,
                        correctLocalTime, correctLocalTime, false));
            }
            result = nrtEpgManager.requestPrograms(currentTimeMillis, programsByChannel, Collections.emptyList(),
                    correctLocalTime, correctLocalTime, false, requestedChunks.getAllChunks());
        } else {
            Function<Object[], List> zipper = Arrays::asList;
            // Zips all requests into one list of responses; zip fails on the first error from any
            // request. On success ViewWindowFetchFunction builds the result from the manager and
            // chunkResults.
            result = new SingleZipIterable<Object, List>((List) requests, zipper).flatMap(new ViewWindowFetchFunction(nrtEpgManager, chunkResults,
                    channelIds, correctLocalTime, correctLocalTime, false, currentTimeMillis, requestedChunks));
        }
        // Both branches end in the same mapping, which receives the original channel list,
        // possibly null.
        return result.map(new WatchedItemsMapper(this, channelsList));
    }

    public boolean isChunkInRange(long currentTime, long renderTime, long chunkTimeUnix) {
        // currentTime is in milliseconds, while chunkTimeUnix and renderTime are in seconds,
        // matching the 45 * 60 style limits below.
        long currentTimeSec = TimeUnit.MILLISECONDS.toSeconds(currentTime);

        // A chunk time in the future is never in range.
        if (chunkTimeUnix > currentTimeSec) return false;

        // The allowed age grows with renderTime: up to 45 minutes allows a chunk up to 5 minutes
        // old, up to 90 minutes allows 10, and beyond that 15. Example: currentTime 10,000,000 ms
        // gives 10,000 s; with renderTime 600 a chunk at 9,700 passes and one at 9,699 fails.
        if (renderTime <= 45 * 60 && chunkTimeUnix >= currentTimeSec - 5 * 60) {
            return true;
        }

        if (renderTime > 45 * 60 && renderTime <= 90 * 60 && chunkTimeUnix >= currentTimeSec - 10 * 60) {
            return true;
        }

        if (renderTime > 90 * 60) {
            return chunkTimeUnix >= currentTimeSec - 15 * 60;
        }

        // Reached only when renderTime is at most 90 * 60 but the chunk is too old for its band.
        return false;
    }

    public Single<ContentList> loadMenuEpg() {
        Properties properties = AppConfig.getProperties();
        int itemId;

        try {
            // A missing property, a failing MenuItem parse or a non-numeric alias all end in the
            // catch below.
            MenuItem menuItem = new MenuItem(properties.getProperty("kaltura.sdk.menu.id.epg.url"));
            itemId = Integer.parseInt(menuItem.alias);
        } catch (Exception e) {
            // The error is not raised through onError: the empty list carries it via applyError
            // and is emitted as a normal success.
            ContentList channelFilterState = new ContentList(new ArrayList<>());
            applyError(channelFilterState, e, null);
            return new SingleJust<>(channelFilterState);
        }

        ProgramSource programSource = (ProgramSource) this.epgService;
        PhoenixConnectTask connectSource = new PhoenixConnectTask(programSource);
        SingleCreate session = new SingleCreate<>(connectSource);
        ProgramSource itemsProgramSource = (ProgramSource) this.epgService;
        FetchListTask itemsSource = new FetchListTask(itemsProgramSource, itemId);
        // zip subscribes to both the session connect and the list fetch and pairs their results,
        // failing if either fails; ChannelLineupMapper builds the next step from the pair.
        return Single.zip(session, new SingleCreate<>(itemsSource), PairCombiner.INSTANCE)
                .flatMap(new ChannelLineupMapper(this));
    }

    public final void persistChannels(List<Channel> epgItems) {
        epgItems.size();
        // An empty list leaves the stored channels as they are.
        if (!epgItems.isEmpty()) {
            try {
                // Old channels are deleted before the new ones are added; an exception from either
                // call is caught and not reported to the caller.
                ApiClient.getInstance().deleteChannels();
                ApiClient.getInstance().addChannels(epgItems);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * True while a programme that starts at startSeconds and lasts durationSeconds is airing at
     * nowMillis; the end second itself no longer counts.
     */
    public final boolean isOngoing(long nowMillis, int durationSeconds, long startSeconds) {
        // Integer division drops the milliseconds: with start 100 and duration 60, nowMillis
        // 159,999 gives now 159 and true, while 160,000 gives 160 and false.
        long now = nowMillis / 1000L;
        return startSeconds <= now && now < startSeconds + durationSeconds;
    }
}
