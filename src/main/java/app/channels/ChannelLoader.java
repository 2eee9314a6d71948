/*
 * Builds a channel list and reports it through the merger's logSuccess or logError. execute
 * fetches the full lineup into allChannels and then the EPG category menu. onMenuResult either
 * serves cached top channels from the data store or starts one of two remote paths: paged category
 * requests that feed mergeCumulative, or a tagged top-channels task answered in
 * onEventBackgroundThread. Every path ends in deliverChannels or fail, and both dispose the shared
 * subscriptions and unregister from the event bus. tryFallback sits between them and serves
 * allChannels when hasFallback is set.
 */
package app.channels;

import com.calmetra.vodafonetv.lib.exception.InvalidArgsException;

import app.access.control.EventDispatcher;
import app.access.control.AccessControlManager;
import app.access.control.SeriesRecordingsTracker;
import app.network.ApiRequest;
import api.model.InitObject;
import api.model.ResponseCallback;
import app.client.sdk.phoenix.model.api.asset.AssetListResponse;
import app.client.sdk.phoenix.model.api.asset.AssetResponse;
import kaltura.asset.KalturaAsset;
import app.access.control.CacheValidity;
import app.catalog.Item;
import app.api.request.catalog.CatalogRequest;
import api.requests.asset.SyreTiaRequest;
import app.catalog.CategoryType;
import app.catalog.Channel;
import app.catalog.ContentItem;
import app.catalog.ErrorHolder;
import app.catalog.MenuCategory;
import app.catalog.MenuItem;
import app.catalog.ParentalOption;
import app.catalog.PaginationContext;
import app.catalog.Program;
import app.config.AppConfig;
import app.config.settings.MenuItemMapper;
import app.content.merge.AssetMerger;
import app.task.factory.TaskFactory;
import app.data.handler.HandlerRegistry;
import app.content.provider.SearchFetcher;
import app.migration.RealmDataStore;
import app.phoenix.model.PhoenixErrorResponse;
import app.remote.response.guide.ChannelListResponse;
import app.remote.response.guide.DefaultChannelListResponse;
import app.result.BaseResult;
import app.result.MenuResult;
import app.settings.AppSettings;
import app.settings.ContentUtils;
import app.settings.FeatureToggles;
import app.tvapi.model.ChannelRequest;
import app.tvapi.model.MediaObject;
import app.tvapi.model.OrderBy;
import app.tvapi.model.ChannelSortDirection;
import app.config.NumberParser;
import info.InfoRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class ChannelLoader extends AssetMerger {

    /**
     * Full lineup, copied from the first successful fetchAllChannels result. Remote results are
     * matched against it, and it is the list tryFallback delivers. It stays null until
     * onChannelsResult succeeds.
     */
    private List<Channel> allChannels;

    /**
     * Collects every page passed to mergeCumulative and is only read once a page arrives with
     * isLast set. Nothing in this class clears it, so it keeps growing across calls.
     */
    private List<Channel> cumulativeChannelResponse = new ArrayList<>();

    /**
     * Upper bound on delivered channels; -1, the starting value, disables the cap.
     */
    private int maxResults = -1;

    /**
     * Lower bound for topping up remote results from allChannels. -1 disables it, and at its
     * default of 0 the size check can never pass.
     */
    private int minResults;

    /**
     * When false, tryFallback goes straight to fail instead of delivering allChannels, and remote
     * results are never topped up.
     */
    private boolean hasFallback;

    /**
     * Tags of pending top-channel tasks. onEventBackgroundThread handles an InfoRequest only if it
     * can remove the request's message from here, so each tag is answered once.
     */
    private List<String> operations = new ArrayList<>();

    private RealmDataStore dbHelper;

    /**
     * Holds the lineup, menu and content subscriptions. It is created in execute and disposed by
     * both deliverChannels and fail.
     */
    private CompositeDisposable mChannelRefreshDisposable;

    /**
     * Origin of a delivered list. Only EXTERNAL and KALTURA lists are written back to the store as
     * top channels, sent to the fallback when filtering empties them, and topped up to minResults.
     */
    public enum ChannelSource {
        EXTERNAL, KALTURA, DB, FALLBACK
    }

    /**
     * Converts one page of Kaltura assets into channels, using the selected menu language and the
     * fallBmk flag, then adds them to the loader's running total. isLast tells mergeCumulative
     * whether to finish.
     */
    public static void appendChannels(ChannelLoader loader, ArrayList<KalturaAsset> filteredItems, boolean isLast, boolean fallBmk) {

        filteredItems.size();

        List<Item> itemList = MenuItemMapper.mapMenuItems(filteredItems, null, null, AppSettings.getMenuLanguageSelected(), fallBmk);

        List<Channel> result = ContentUtils.toChannels(itemList);

        loader.mergeCumulative(result, isLast);
    }

    /**
     * Copies the channels of source that pass the merger's allowed filter (parental rating and
     * availability, see filterAllowed) into out, in order. A null source adds nothing.
     */
    private void filterChannels(List<Channel> source, List<Channel> out) {
        if (source == null) {
            return;
        }
        List<Channel> allowed = new ArrayList<>(source);
        filterAllowed(allowed);
        out.addAll(allowed);
    }

    protected ChannelLoader() {
        super(null, null);
    }

    /**
     * Wraps the list for logSuccess or logError. A null list gives an empty response, and the
     * error argument is not used.
     */
    public final BaseResult buildResponse(List<Channel> channelList, ErrorHolder error) {
        if (channelList != null) {
            return new DefaultChannelListResponse(channelList);
        } else {
            return new DefaultChannelListResponse();
        }
    }

    /**
     * Maps one page of media objects to live channels, dropping any that the mapper returns as
     * null, then merges them the same way appendChannels does.
     */
    public final void appendKalturaChannels(ArrayList<MediaObject> tvPageList, boolean isLast) {

        tvPageList.size();
        List<Channel> responseList = new ArrayList<>();

        for (MediaObject tvPageEntry : tvPageList) {

            Channel channel = MenuItemMapper.mapLiveChannel(tvPageEntry, MenuItem.MenuItemType.KALTURA);
            if (channel != null) {
                responseList.add(channel);
            }
        }

        mergeCumulative(responseList, isLast);
    }

    /**
     * Runs on the io scheduler after execute. A failed, null or empty lineup ends the run through
     * fail without trying the fallback.
     */
    public void onChannelsResult(ChannelListResponse channelListResponse) {

        if (channelListResponse.success && channelListResponse.channels != null && !channelListResponse.channels.isEmpty()) {

            allChannels = new ArrayList<>(channelListResponse.channels);
            mChannelRefreshDisposable.add(((SearchFetcher) HandlerRegistry.getLineupHandler()).fetch(
                    CategoryType.EPG_CATEGORIES, Collections
                    .singletonList(ParentalOption.OptionType.show), true)
                    .subscribeOn(Schedulers.io())
                    .subscribe(this::onMenuResult));

        } else {
            mThrowable = channelListResponse.throwable;
            fail();
        }
    }


    /**
     * Only the first menu category matters. If the recommendations toggle is off, or that category
     * is missing, has no menu item or is not navigable, the result comes from the fallback.
     */
    public void onMenuResult(MenuResult menuResult) {

        if (menuResult.items != null) {

            menuResult.items.size();
        }

        if (menuResult.items != null && !menuResult.items.isEmpty()) {
            MenuCategory category = menuResult.items.get(0);

            if (FeatureToggles.isRecommendationsEnabled() && category != null && category.menuItem != null && category.menuItem.isNavigable()) {

                List<Channel> dbChannels;

                // Age limit for the cached top channels, read from the cachingRefresh property
                // with 0 passed as the default.
                int storedInSeconds = NumberParser.parseInt(AppConfig.getProperties().getProperty("cachingRefresh"), 0);

                boolean proceed = true;

                // Any exception from the store counts as no cache, so the remote paths run
                // instead.
                try {

                    if (dbHelper.areChannelsValid(storedInSeconds)) {
                        dbChannels = dbHelper.selectTopChannels();
                    } else {
                        dbChannels = null;
                    }

                } catch (Exception e) {
                    dbChannels = null;
                }

                // A non-empty valid cache is delivered as DB and ends the work here; DB lists are
                // neither stored again nor topped up.
                if (dbChannels != null && !dbChannels.isEmpty()) {
                    deliverChannels(dbChannels, ChannelSource.DB);
                    proceed = false;
                }

                // Starts true only when the cache was not used. Each known case clears it, so an
                // unknown menu type, or an alias that fails to parse, lands in tryFallback.
                boolean isPotentialGateway = proceed;
                if (proceed) {

                    // first menu type: category id in the alias; second: top channels query
                    switch (category.menuItem.type.ordinal()) {

                        case 0:

                            isPotentialGateway = false;

                            int entityId;
                            try {
                                entityId = Integer.parseInt(category.menuItem.alias);
                            } catch (Exception ex) {
                                isPotentialGateway = true;
                                mThrowable = ex;
                                break;
                            }

                            // Starts paging at index 0; loadPage keeps requesting until a short
                            // page arrives.
                            loadPage(entityId, 0);
                            break;

                        case 1:

                            isPotentialGateway = false;

                            PaginationContext pagination = new PaginationContext(PaginationContext.ContextMode.PAGESIZE,
                                    PaginationContext.MergeRules.SKIP, Arrays.asList(ParentalOption.OptionType.values()));
                            // Page size comes from the topChannels property and defaults to 8.
                            pagination.pageSize = NumberParser.parseInt(AppConfig.getProperties().getProperty("topChannels"),
                                    NumberParser.parseInt("8", 8));
                            // Keeps the task's tag so the matching InfoRequest can be picked out
                            // in onEventBackgroundThread. Nothing more happens on this path until
                            // that event arrives.
                            operations.add(TaskFactory.getInstance().createTagFor(
                                    app.content.merge.ApiRequest.RequestMode.NORMAL, category.configType, category.menuItem, pagination));
                            break;
                    }

                }

                if (isPotentialGateway) {
                    tryFallback();
                }

            } else {
                tryFallback();
            }

        } else {
            mThrowable = menuResult.throwable;
            tryFallback();
        }
    }

    /**
     * Finishes only on the last page. Each accumulated channel is compared by equals with every
     * lineup entry, and the lineup's own instance is kept, so the order follows the pages and a
     * channel equal to two lineup entries yields both. If nothing matches, the fallback runs.
     */
    public final void mergeCumulative(List<Channel> newChannels, boolean isLast) {

        cumulativeChannelResponse.addAll(newChannels);

        if (isLast) {

            List<Channel> kalturaChannels = new ArrayList<>();

            if (cumulativeChannelResponse != null && !cumulativeChannelResponse.isEmpty() && allChannels != null) {

                for (Channel kCh : cumulativeChannelResponse) {

                    for (Channel ch : allChannels) {

                        if (kCh.equals(ch)) {
                            kalturaChannels.add(ch);
                        }
                    }
                }
            }

            if (!kalturaChannels.isEmpty()) {
                deliverChannels(kalturaChannels, ChannelSource.KALTURA);
            } else {
                tryFallback();
            }

        }
    }

    /**
     * Delivers allChannels as FALLBACK when hasFallback is set; otherwise logs the error and ends
     * the run.
     */
    public final void tryFallback() {

        if (hasFallback) {
            deliverChannels(allChannels, ChannelSource.FALLBACK);

        } else {
            fail();
        }
    }

    /**
     * Reports an empty response with the last stored throwable, which may be null, then ends the
     * run by disposing subscriptions and leaving the event bus.
     */
    public final void fail() {
        logError(buildResponse(null, null), mThrowable);

        if (mChannelRefreshDisposable != null) {
            mChannelRefreshDisposable.dispose();
        }

        EventDispatcher.unregister(this);
    }

    /**
     * Final step of every successful path. The list is filtered and capped at maxResults. For
     * remote sources the unfiltered list replaces the stored top channels, and the result may be
     * topped up. logSuccess then receives the result.
     */
    public final void deliverChannels(List<Channel> externalChannelList, ChannelSource source) {

        if (externalChannelList != null) {
            externalChannelList.size();
        }

        List<Channel> filteredChannels = new ArrayList<>();
        filterChannels(externalChannelList, filteredChannels);

        if (externalChannelList != null) {
            externalChannelList.size();
        }
        filteredChannels.size();

        List<Channel> finalChannelResponse;
        if (!filteredChannels.isEmpty()) {

            finalChannelResponse = new ArrayList<>(filteredChannels);

            // subList keeps the first maxResults channels in their filtered order.
            if (maxResults != -1 && finalChannelResponse.size() > maxResults) {
                finalChannelResponse = finalChannelResponse.subList(0, maxResults);
            }

        } else {
            finalChannelResponse = null;
        }

        // Resort to fallback if extracts from extrernal response no regular channels
        if (source == ChannelSource.KALTURA || source == ChannelSource.EXTERNAL) {

            if (externalChannelList != null) {
                externalChannelList.size();
            }

            // Store failures are swallowed, so a write error does not block delivery.
            if (externalChannelList != null && !externalChannelList.isEmpty()) {
                try {
                    dbHelper.deleteTopChannels();
                    dbHelper.addTopChannels(externalChannelList);

                } catch (Exception dbe) {
                }
            }

            if (externalChannelList != null) {
                externalChannelList.size();
            }

            // If filtering removed every remote channel, the fallback decides the outcome and this
            // call does no more.
            if (filteredChannels.isEmpty()) {
                tryFallback();
                return;
            }
        }

        if (finalChannelResponse != null) {
            finalChannelResponse.size();
        }

        switch (source) {

            case EXTERNAL:
            case KALTURA:

                // Tops up from the filtered lineup. Example: with minResults 5, result epgIds
                // 1,2,3 and filtered lineup 2,4,5,6, channel 2 is skipped as already present, 4
                // and 5 are appended, and the loop stops at five channels, leaving 6 out.
                if (finalChannelResponse != null && hasFallback && minResults != -1 && finalChannelResponse.size() < minResults) {

                    List<Channel> extractedChannels = new ArrayList<>();
                    filterChannels(allChannels, extractedChannels);

                    if (allChannels != null) {
                        allChannels.size();
                    }

                    extractedChannels.size();

                    if (!finalChannelResponse.isEmpty()) {

                        nextChannel:
                        for (Channel fChannel : extractedChannels) {

                            boolean idMatch = false;
                            for (Channel rChannel : finalChannelResponse) {
                                if (fChannel.epgId == rChannel.epgId) {
                                    idMatch = true;
                                    break;
                                }
                            }

                            if (!idMatch) {
                                finalChannelResponse.add(fChannel);

                                if (finalChannelResponse.size() >= minResults) {
                                    break nextChannel;
                                }
                            }
                        }
                    } else if (extractedChannels.size() >= minResults) {
                        // Reached only when the result is empty, as when maxResults is 0. The
                        // lineup then supplies at most minResults channels.
                        finalChannelResponse = extractedChannels.subList(0, minResults);
                    } else {
                        finalChannelResponse = extractedChannels;
                    }
                }

        }

        // A null result becomes an empty response here.
        logSuccess(buildResponse(finalChannelResponse, null));

        if (finalChannelResponse != null) {
            finalChannelResponse.size();
        }

        if (mChannelRefreshDisposable != null) {
            mChannelRefreshDisposable.dispose();
        }

        EventDispatcher.unregister(this);
    }

    /**
     * Requests one page of 50 channels for category entityId. It uses the Phoenix asset search
     * when that feature is enabled and the catalog request otherwise. Example with 120 assets:
     * pages 0 and 1 hold 50 each and chain the next request, and page 2 holds 20 and is merged as
     * the last page.
     */
    public final void loadPage(int entityId, int index) {

        ApiRequest channelRequest;

        if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.API_PHOENIX)) {

            InitObject init = fetchConfig();
            boolean isChannelGenreListOrderChangeEnabled = FeatureToggles.isFeatureEnabledByDefault();
            final boolean finalSubFlag = isChannelGenreListOrderChangeEnabled;

            channelRequest = SyreTiaRequest.createSyreTiaRequest(init, null, String.valueOf(entityId), null, 50, index, finalSubFlag, new ResponseCallback<AssetResponse>(AssetResponse.class) {
                @Override
                public void onSuccess(AssetResponse response) {
                    if (response != null && response.getResult() != null) {
                        ArrayList<KalturaAsset> fResponse = response.getResult().getObjects();
                        // A full page may be followed by an empty one, which is still merged as
                        // the last page because 0 is below 50.
                        if (fResponse.size() < 50) {
                            appendChannels(ChannelLoader.this,fResponse, true, finalSubFlag);
                        } else {
                            appendChannels(ChannelLoader.this,fResponse, false, finalSubFlag);
                            loadPage(entityId, index + 1);
                        }
                    } else {
                        // A null response or result stops paging and goes to the fallback, leaving
                        // earlier pages unmerged.
                        tryFallback();
                    }
                }

                @Override
                public void onError(PhoenixErrorResponse error) {
                    // The Phoenix error message is wrapped so fail can report it as the stored
                    // throwable.
                    InvalidArgsException err = new InvalidArgsException(error.getMessage());
                    mThrowable = err;
                    tryFallback();
                }
            },new VolleyErrorListener(ChannelLoader.this));

        } else {

            // The catalog path asks for "full", 50 per page, in ascending alphabetical order. The
            // paged listener is given entityId and index so paging can continue.
            channelRequest = CatalogRequest.create(buildSession(false),
                    entityId, "full", 50, index, OrderBy.ABC,
                    ChannelSortDirection.ASCENDENT, new ArrayList<>(),
                    ChannelRequest.LogicalOperator.AND, new PagedProgrammeResponseListener(ChannelLoader.this, entityId, index),
                    new ThrowableErrorListener(ChannelLoader.this));
        }

        // The cache lifetime is read from the property named after the request.
        channelRequest.setCacheTtl(CacheValidity.getPropertyInt(channelRequest.requestName));

        deliverPaged(channelRequest, channelRequest.cacheTtl, true);
    }

    @Override
    public void execute() {
        super.execute();

        // The disposable must exist before the lineup subscription is added to it. The bus
        // registration happens before any tagged task starts, so onEventBackgroundThread can
        // receive the reply.
        mChannelRefreshDisposable = new CompositeDisposable();
        EventDispatcher.registerOnce(this);
        mChannelRefreshDisposable.add(HandlerRegistry.getBackgroundLineupHandler().fetchAllChannels().subscribeOn(Schedulers.io())
                .subscribe(this::onChannelsResult));
    }

    @Override
    public void onFinish() {
        // onFinish ends the run through fail, without trying the fallback.
        fail();
    }

    /**
     * Turns the task's program list into channels. For each program, the first lineup channel with
     * the same epgId is taken, so two programs on one channel add that channel twice, and programs
     * without a match add nothing.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(InfoRequest dummy) {

        if (operations.remove(dummy.message)) {

            if(dummy.infos != null) {
                dummy.infos.size();
            }

            boolean success = dummy.success;
            Throwable throwable = dummy.throwable;
            List<ContentItem> epgList = dummy.infos;
            List<Channel> extractedChannels = new ArrayList<>();
            if (epgList != null && allChannels != null) {
                for (ContentItem prog : epgList) {
                    if (prog instanceof Program) {
                        for (Channel ch : allChannels) {
                            if (((Program) prog).channelEpgId == ch.epgId) {
                                extractedChannels.add(ch);
                                break;
                            }
                        }
                    }
                }
            }

            // Matched channels go on to a content fetch whose results SubscribedProgrammeFilter
            // handles. A failed task, or one with no matches, goes to the fallback with the task's
            // throwable.
            if (success && !extractedChannels.isEmpty()) {
                mChannelRefreshDisposable.add(HandlerRegistry.getSyreTiaHandler().fetchChannelContents(extractedChannels)
                        .subscribeOn(Schedulers.io())
                        .subscribe(new SubscribedProgrammeFilter(ChannelLoader.this)));

            } else {
                mThrowable = throwable;
                tryFallback();
            }
        }
    }
}
