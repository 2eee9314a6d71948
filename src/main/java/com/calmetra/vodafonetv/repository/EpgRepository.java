/*
 * Builds the RxJava Singles that load channel lists and programme schedules for the guide, plus
 * helpers that post-process their results. Each loader creates a PaginationContext that carries
 * the forbidden parental levels and asks a handler from HandlerRegistry for programmes. It then
 * maps the reply through a mapper object that is handed this repository. fetchEpg can answer
 * straight from a PlaybackSessionCache and refresh it in the background, and syncChannelEpgs
 * writes a successful reply back into such a cache. Lock checks read the parental-control
 * preferences, and loadChannelSchedule chooses between the background-sync cache and the EPG API
 * for each request.
 */
package com.calmetra.vodafonetv.repository;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.kaltura.request.ServiceLocator;
import app.api.request.EpgFetcher;
import app.catalog.Channel;
import app.catalog.ChannelCategory;
import app.catalog.ContentType;
import app.catalog.Item;
import app.catalog.MenuItem;
import app.catalog.PaginationContext;
import app.catalog.ParentalOption;
import app.catalog.list.CategoryResponse;
import app.catalog.list.ProgramUI;
import app.catalog.list.cache.PlaybackSessionCache;
import app.catalog.list.item.PaginatedCategory;
import app.catalog.sync.EpgLoader;
import app.catalog.sync.ProgramRepository;
import app.content.merge.ApiRequest;
import app.channels.ChannelsRequest;
import app.data.handler.CatalogHandler;
import app.data.handler.HandlerRegistry;
import app.content.provider.SqlSearchUseCase;
import app.content.provider.NoOpCallback;
import app.fetch.EpgFilterMapper;
import app.fetch.EpgLoadMapper;
import app.fetch.EpgRefreshMapper;
import app.fetch.EpgSaveConsumer;
import app.fetch.EpgTagMapper;
import app.fetch.EpgUpdateMapper;
import app.fetch.ReadFlagConsumer;
import app.image.loading.RailViewUtils;
import app.image.loading.RankComparator;
import app.programme.seasons.KeyCodeUtils;
import app.remote.response.guide.ChannelListResponse;
import app.result.BaseResult;
import app.settings.AppSettings;
import app.settings.AppUtils2;
import app.settings.ChannelGroup;
import app.settings.SettingsUtils;
import app.catalog2.model.UpdateState;

import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Repository that loads and updates the EPG data of the app
 */
public class EpgRepository extends BaseRepository {

    /**
     * Serialized so that onNext calls from different threads reach subscribers one at a time; as a
     * PublishSubject it keeps no value, so only subscribers present at emission time receive it.
     */
    public final Subject<CategoryResponse<PaginatedCategory, ProgramRepository.ProgramResult>> cacheSubject = PublishSubject.<CategoryResponse<PaginatedCategory, ProgramRepository.ProgramResult>>create().toSerialized();

    /**
     * Load list of channels and schedules
     *
     * @return observable
     */
    public Single<ChannelListResponse> loadEpgNoCache(UpdateState state, PlaybackSessionCache cache, List<ParentalOption.OptionType> forbiddenLevels) {
        // Passing false means a usable cache is returned as is, with no background refresh;
        // without one the call falls through to the same network fetch as fetchEpg.
        return fetchEpg(state, cache, false, forbiddenLevels);
    }

    /**
     * Load list of channels and schedules
     *
     * @return observable
     */
    @SuppressLint("CheckResult")
    public Single<ChannelListResponse> fetchEpg(UpdateState state, PlaybackSessionCache cache, boolean useCacheOrUpdate, List<ParentalOption.OptionType> forbiddenLevels) {
        // The same RETRIEVE_ALL context with NORMAL merge rules serves both the background refresh
        // and the direct fetch below.
        PaginationContext paginationContext = new PaginationContext(PaginationContext.ContextMode.RETRIEVE_ALL,
                PaginationContext.MergeRules.NORMAL, forbiddenLevels);
        if (cache != null) {
            // Filters the cached channels with the negated show-unsubscribed setting, the
            // forbidden levels and the TV group; the filter's result is what gets returned, not
            // cache.channels itself.
            List<Channel> channelsToReturn = KeyCodeUtils.filterChannels(cache.channels, !AppSettings.isShowUnsubscribedChannels(), forbiddenLevels, ChannelGroup.TV);
            // A null filter result means the cache cannot answer, and control drops to the network
            // fetch at the end.
            if (channelsToReturn != null) {
                AppUtils2.sortItems(channelsToReturn);
                try {
                    // Emits the filtered cached channels immediately, with an empty second list in
                    // the response; SingleJust is the RxJava class behind Single.just.
                    return new io.reactivex.internal.operators.single.SingleJust<>(new ChannelListResponse(channelsToReturn, new ArrayList<>()));
                } finally {
                    // The finally block runs after the cached Single is built but before it is
                    // returned, so the refresh starts as a side effect the caller never sees. Its
                    // result goes through EpgLoadMapper with the same cache and is consumed by
                    // ReadFlagConsumer, and the subscription is handed to addDisposable.
                    if (useCacheOrUpdate) {
                        addDisposable(AppUtils2.applySchedulers(HandlerRegistry.getSyreTiaHandler().fetchProgramsForChannel(state.getMode(), paginationContext)
                                .map(new EpgLoadMapper(this, cache, forbiddenLevels))).subscribe(ReadFlagConsumer.INSTANCE));
                    }
                }
            }
        }
        // Reached when no cache was given or filtering returned null; the network reply is the
        // result here, mapped by EpgRefreshMapper, which is passed the cache even when it is null.
        return AppUtils2.applySchedulers(HandlerRegistry.getSyreTiaHandler().fetchProgramsForChannel(state.getMode(), paginationContext)
                .map(new EpgRefreshMapper(this, cache, forbiddenLevels)));
    }

    /**
     * Nothing is returned: the search result is subscribed here and handed to EpgSaveConsumer
     * together with the category, and the subscription goes to addDisposable. The request uses the
     * state's mode, the category's own pagination context and menu item, and an empty content-type
     * list.
     */
    public void refreshEpg(@NonNull UpdateState updateMode, @NonNull PaginatedCategory category, ChannelsRequest.TimeUnit2 timeFormat) {
        // Creates the shared catalog handler on first use; the cast below requires the registered
        // handler to be a SqlSearchUseCase.
        if (HandlerRegistry.profileHandler == null) {
            HandlerRegistry.profileHandler = new SqlSearchUseCase();
        }
        CatalogHandler catalogHandler = HandlerRegistry.profileHandler;
        ApiRequest.RequestMode mode = updateMode.getMode();
        PaginationContext paginationContext = category.getContext();
        MenuItem menuItem = category.getMenuItem();
        ArrayList<ContentType> contentTypes = new ArrayList<>();
        addDisposable(AppUtils2.applySchedulers(((SqlSearchUseCase) catalogHandler).fetchSearchResults(mode, paginationContext, menuItem, contentTypes, timeFormat, null, true))
                .subscribe(new EpgSaveConsumer(this, category)));
    }

    /**
     * Requests one channel by its EPG id, always in NORMAL request mode whatever the update state,
     * with SKIP merge rules; EpgFilterMapper gets the channel and levels to post-process the
     * reply.
     */
    public Single<ChannelListResponse> loadEpgForChannel(ProgramUI channel, List<ParentalOption.OptionType> forbiddenLevels) {
        PaginationContext paginationContext = new PaginationContext(PaginationContext.ContextMode.RETRIEVE_ALL,
                PaginationContext.MergeRules.SKIP, forbiddenLevels);
        return AppUtils2.applySchedulers(HandlerRegistry.getSyreTiaHandler().fetchProgramsForChannels(ApiRequest.RequestMode.NORMAL, paginationContext, Collections.singletonList(channel.getChannelEpgId()))
                .map(new EpgFilterMapper(this, channel, forbiddenLevels)));
    }

    /**
     * Unlike loadEpgForChannel, this uses the caller's update mode and NORMAL merge rules; the
     * nullable channelGroup is only passed on to EpgUpdateMapper.
     */
    public final Single<ChannelListResponse> loadEpgForCategory(UpdateState state, ChannelCategory category, List<ParentalOption.OptionType> forbiddenLevels, @Nullable ChannelGroup channelGroup) {
        PaginationContext paginationContext = new PaginationContext(PaginationContext.ContextMode.RETRIEVE_ALL,
                PaginationContext.MergeRules.NORMAL, forbiddenLevels);
        return AppUtils2.applySchedulers(HandlerRegistry.getSyreTiaHandler().fetchProgramsForSchedule(state.getMode(), category, paginationContext)
                .map(new EpgUpdateMapper(this, category, forbiddenLevels, channelGroup)));
    }

    /**
     * Load EPG for a group of channel ids
     *
     * @param ids             of channels
     * @param entitlementsIds list of ids passed along with the channel ids
     * @param forbiddenLevels list of forbidden levels
     * @return an Observable for the api's result of EPG
     */
    public Single<ChannelListResponse> loadEpgByIds(List<Integer> ids, List<String> entitlementsIds
            , List<ParentalOption.OptionType> forbiddenLevels) {
        PaginationContext paginationContext = new PaginationContext(PaginationContext.ContextMode.RETRIEVE_ALL,
                PaginationContext.MergeRules.SKIP, forbiddenLevels);
        // The same ids list goes both to the API call and to EpgTagMapper.
        return AppUtils2.applySchedulers(HandlerRegistry.getSyreTiaHandler().fetchProgramsFiltered(ApiRequest.RequestMode.NORMAL, paginationContext
                , ids, entitlementsIds)
                .map(new EpgTagMapper(this, ids, forbiddenLevels)));
    }

    public Single<ChannelListResponse> loadMostWatchedEpg(UpdateState state, List<ParentalOption.OptionType> forbiddenLevels) {
        // Builds the category locally from a fixed id string and the MOST_WATCHED type and reuses
        // the category path with the TOP_CHANNELS group.
        ChannelCategory category = new ChannelCategory("CATEGORY_FILTER_MOST_WATCHED_ID", ChannelCategory.CategoryType.MOST_WATCHED);
        return loadEpgForCategory(state, category, forbiddenLevels, ChannelGroup.TOP_CHANNELS);
    }

    /**
     * Mutates the given response and returns that same object: response.channels is replaced by
     * the filtered list, which is sorted again. The filter gets !cacheOnly where fetchEpg passes
     * the negated show-unsubscribed setting; syncChannelEpgs passes that setting as cacheOnly, so
     * both paths filter the same way.
     */
    public final ChannelListResponse applyEpgFilter(ChannelListResponse response, boolean cacheOnly, List<ParentalOption.OptionType> forbiddenLevels, @Nullable ChannelGroup channelGroup) {
        AppUtils2.sortItems(response.channels);
        AppUtils2.sortItems(response.channels = KeyCodeUtils.filterChannels(response.channels, !cacheOnly, forbiddenLevels, channelGroup));
        return response;
    }

    public final ChannelListResponse syncChannelEpgs(PlaybackSessionCache sessionCache, List<ParentalOption.OptionType> forbiddenLevels, ChannelListResponse response) {
        // The cache is rewritten only when a cache is present and the response succeeded; the
        // sorting and filtering below run in every case, so a failed response still comes back
        // filtered.
        if (sessionCache != null && response.success) {
            List<Channel> channels = response.channels;
            List<Channel> cachedChannels = sessionCache.channels;

            // A missing list is replaced by an empty synchronized one and an existing one is
            // emptied, so a response without channels leaves the cache empty rather than stale.
            if (cachedChannels == null) {
                sessionCache.channels = Collections.synchronizedList(new ArrayList<Channel>());
            } else {
                cachedChannels.clear();
            }
            if (channels != null) {
                // Collections.synchronizedList wraps the response's own list instead of copying
                // it. After applyEpgFilter assigns a filter result to response.channels, the cache
                // still refers to the list that was there before.
                List<Channel> syncedChannels = sessionCache.channels = Collections.synchronizedList(channels);
                List entries = app.catalog.list.Channel.wrapAll(syncedChannels);
                boolean isEmpty = AppUtils2.isEmpty(entries);
                // number of digits of the highest channel number, -1 when there are no channels
                int maxNumberLength = -1;
                if (!isEmpty) {
                    app.catalog.list.Channel maxEntry = (app.catalog.list.Channel) Collections.max(entries, RankComparator.INSTANCE);
                    if (maxEntry != null) {
                        // For example, if the entry chosen by RankComparator has number 105, its
                        // text is "105" and the stored length is 3.
                        maxNumberLength = Integer.toString(maxEntry.getNumber()).length();
                    }
                }
                // position is written only when the response carried a channel list; with a null
                // list it keeps its previous value.
                sessionCache.position = maxNumberLength;
            }
        }
        AppUtils2.sortItems(response.channels);
        // Passes the show-unsubscribed setting as given and null for the group, unlike fetchEpg's
        // TV group.
        applyEpgFilter(response, AppSettings.isShowUnsubscribedChannels(), forbiddenLevels, null);
        return response;
    }

    /**
     * Checks if the provided channel is in the locked channels set; when
     * showOnlyLockedChannels is set, the lock setting must be enabled as well
     */
    public boolean isChannelLocked(int epgId, boolean showOnlyLockedChannels) {
        AppSettings.getInstance();
        // Locked channels are stored as a set of EPG ids in text form; the empty default means no
        // channel counts as locked while the preference was never written.
        Set<String> lockedChannels = SettingsUtils.getStringSetPref("key_settings_parental_control_locked_channels",
                new HashSet<String>());
        // The int id is compared as text, so epgId 42 matches the stored entry "42".
        boolean isLocked = lockedChannels.contains(Integer.toString(epgId));
        if (!showOnlyLockedChannels) {
            return isLocked;
        } else {
            // The enabled flag defaults to false, so in this mode a locked channel reads as
            // unlocked until that setting is turned on.
            return isLocked && SettingsUtils.getBoolean("key_settings_parental_control_locked_channels_enabled", false);
        }
    }

    /**
     * Returns false for a null entry or one without an underlying item, otherwise delegates with
     * that item's epgId.
     */
    public boolean isEpgLocked(app.catalog.list.Channel channel, boolean showOnlyLockedChannels) {
        Item epgChannel = null;
        if (channel != null) {
            epgChannel = channel.getChannel();
        }
        return epgChannel != null && isChannelLocked(epgChannel.epgId, showOnlyLockedChannels);
    }

    /**
     * Uses the background-sync cache when this mode needs no update and holds this exact
     * request, otherwise calls the EPG API; an invalid id or range yields a failed, empty result.
     */
    public Single<EpgLoader.ChannelEpgResult> loadChannelSchedule(UpdateState state, Channel channel, long startDate, long endDate) {
        if (HandlerRegistry.catalogHandler == null) {
            HandlerRegistry.catalogHandler = new NoOpCallback();
        }
        ApiRequest.RequestMode mode = state.getMode();
        Integer epgId = channel.epgId;
        EpgLoader epgLoader = new EpgLoader();
        Single result;
        // intValue() unboxes epgId, so channel.epgId must be non-null. For example startDate 100
        // and endDate 100 fails the range test and returns the failed result without any I/O.
        if (epgId.intValue() > 0 && startDate < endDate) {
            // Asks for the first page, offset 0, with a limit of 75; the same request object feeds
            // the cache check, the cache read and the API call.
            final EpgLoader.EpgRequest request = new EpgLoader.EpgRequest(mode, epgId, startDate, endDate, 75, 0);
            if (!epgLoader.needsUpdate(mode) && epgLoader.countBackgroundSyncAssets2(request)) {
                // fromCallable defers the cache read until the Single is subscribed.
                result = Single.fromCallable(() -> epgLoader.loadEpgCache(request));
            } else {
                EpgFetcher epgApi = (EpgFetcher) ServiceLocator.getConfigProvider();
                result = epgApi.fetchEpg(request.epgChannelId, request.utcFromDateInSeconds, request.utcToDateInSeconds, request.limit, request.offset)
                        .flatMap(epgItems -> epgLoader.fetchEpgForChannels(epgItems, request));
            }
        } else {
            // The failed result keeps the requested id and range with an empty map, so a caller
            // can still tell which request it answers.
            BaseResult emptyResult = new EpgLoader.ChannelEpgResult(epgId, startDate, endDate, new HashMap<>());
            emptyResult.success = false;
            result = new io.reactivex.internal.operators.single.SingleJust<>(emptyResult);
        }
        return AppUtils2.applySchedulers(result);
    }
}
