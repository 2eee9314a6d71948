/*
 * Gathers every episode of one series, or of one season when a season number is set, from several
 * content sources chosen by the menu item type, then filters, merges, de-duplicates and sorts them
 * into one ItemsEnvelope reported through logSuccess. execute builds a per-source filter map
 * (searchOn) and a priority list, then fetches the channel lineup; the lineup callback stores the
 * subscribed channels and calls requestSources. requestSources records each chosen source in
 * initialOp and enqueues its request, keeping every tag in requestTags. The event-bus handlers
 * accept only responses whose tag is still pending and pass their items to onSourceResults.
 * onSourceResults removes the source from initialOp and, once none remain, produces the final list
 * and calls finish to dispose the subscription and unregister.
 */
package app.badging.request;

import android.text.TextUtils;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import app.init.RealmHelpers;
import db.ksql.KsqlNode;
import app.config.NumberParser;
import app.account.ProfileHolder;
import app.remote.response.guide.ChannelListResponse;
import app.remote.response.guide.GroupedItemsResponse;
import collection2.ItemListResponse;
import collection2.ItemsEnvelope;
import collection2.ItemsRequest;
import info.InfoRequest;
import kaltura.recording.request.SourcesRequest;
import e.h.d.l.f.u.search.PagedAssetsResponse;
import app.config.settings.LocaleUtils;
import app.content.merge.ApiRequest;
import app.request.paged.AssetRequest;
import app.request.paged.SearchAssetsPageRequest;
import app.channels.ChannelsRequest;
import app.recording.request.RecordingsRequest;
import app.data.handler.HandlerRegistry;
import app.task.factory.TaskFactory;
import app.task.impl.AsyncTask2;
import app.task.impl.KeyTagFactory;
import app.task.core.Lifecycle2;
import app.task.core.Stoppable;
import app.access.control.AccessControlManager;
import app.access.control.EventDispatcher;
import app.catalog.GenreRequest;
import app.catalog.AudienceType;
import app.catalog.CategoryType;
import app.catalog.Channel;
import app.catalog.ChannelFilterContext;
import app.catalog.ContentItem;
import app.catalog.ContentType;
import app.catalog.FilterKey;
import app.catalog.Folder;
import app.catalog.GenreDescription;
import app.catalog.InstanceType;
import app.catalog.ListRequestType;
import app.catalog.MenuItem;
import app.catalog.PaginationContext;
import app.catalog.Program;
import app.catalog.QueryField;
import app.catalog.RecordingStatus;
import app.catalog.SortedRequest;
import app.catalog.SearchSortOrder;
import app.catalog.SortOrder;
import app.catalog.ChannelPagingState;
import app.catalog.ProgramSort;
import app.catalog.SubscriptionSort;
import app.catalog.SortedChannelContext;
import app.settings.AppUtils2;
import app.settings.ChannelGroup;
import app.settings.ContentUtils;
import app.settings.KidsEpgQueryBuilder;
import app.settings.ProgramUtils;
import app.settings.SearchQueryFactory;
import app.settings.SeriesFilterProvider;
import app.settings.SessionUtils;
import app.settings.SettingsUtils;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reads and fills inherited members such as context, assetTypes, searchAssetsParams, requestTags
 * and mThrowable alongside its own fields.
 */
public class SeasonContentRequest extends AssetRequest {

    /**
     * Fields such as allResults, searchAssetsResult, initialOp, aggregatedSourceList and
     * mPendingOperations have no initialisers in this class, and the list calls below need them to
     * be non-null.
     */
    protected SeasonContentRequest() {
        super(null, null, null);
    }
    /**
     * Returns the priority list built in execute; it stays null until one of execute's branches
     * assigns it.
     */
    public static List getPriority2(SeasonContentRequest seasonContentRequest) {
        return seasonContentRequest.priority;
    }
    public static final String TAG = "GetSeasonContentRequest";
    /**
     * Series whose items are gathered; execute does nothing but report an empty result when it is
     * empty.
     */
    private String mSeriesId;
    /**
     * A value of -1 leaves out the season filter, so every season of the series is gathered.
     */
    private int mSeasonNumber;
    /**
     * Collects items from every source; all writes happen while holding the lock on this, because
     * responses arrive on background threads.
     */
    private List<ContentItem> allResults;
    /**
     * Collects search-asset pages across pagination and goes to onSourceResults as a whole once
     * paging stops.
     */
    private List<ContentItem> searchAssetsResult;
    /**
     * Operations deferred until a matching ProfileHolder event arrives, currently only
     * GET_RECORDINGS.
     */
    private List<ListRequestType> mPendingOperations;
    /**
     * Lineup subscription from execute, disposed in finish.
     */
    private Disposable mDisposable;
    /**
     * Channels kept by ChannelGroup.SUBSCRIBED; the ENTITLED filter drops every Program whose
     * channelEpgId is not among them, and drops all programs while this is null.
     */
    private List<Channel> mSyreTia;
    private MenuItem menuItemType;
    /**
     * Keys choose which sources requestSources starts; values are the filters sent with each
     * request and, for most sources, applied again to the results.
     */
    private HashMap<SearchSource, HashMap<FilterKey, Object>> searchOn;
    private CategoryType configType;
    private GenreDescription genreDescription;
    private int contentChannelEpgId;
    /**
     * Sources still awaiting a response; when it becomes empty, the merge in onSourceResults runs.
     */
    private List<SearchSource> initialOp;
    /**
     * Channel ids for the CHANNELS source; KIDS_SUBSCRIPTIONS adds that source only when this list
     * is non-empty.
     */
    private List<String> channels;

    /**
     * Instance types in order of preference; it decides the sort before de-duplication and which
     * content types are searched.
     */
    private List<InstanceType> priority;
    private int pageSize;
    /**
     * Channel used by the series query and, for KidsChannels, by the CHANNEL filter.
     */
    private int channelEpgId;

    /**
     * Sub-requests sent together in one AggregatedSourcesRequest.
     */
    private List<GenreRequest> aggregatedSourceList;
    /**
     * A non-null context marks its source as chosen; requestSources and the request methods test
     * these contexts rather than searchOn.
     */
    private PaginationContext searchAggregatedSources;
    private PaginationContext searchDownloadsContext;
    private PaginationContext recordingsContext;
    private PaginationContext searchChannelsContext;
    private PaginationContext recommendationContext;
    private PaginationContext searchAssetsContext;

    /**
     * Takes one source's items and adds them to allResults, filtered unless the source is
     * SEARCH_ASSETS or CHANNELS under KidsChannels. For the other sources, each filter entry
     * narrows the previous pass's output in turn. For example, with SERIES_ID "s1" then
     * SEASON_NUMBER "2", five items of which three belong to s1 and two of those to season 2 leave
     * two items.
     */
    public final void onSourceResults(SearchSource source, List<ContentItem> results) {

        if (results != null) {
            results.size();
        }
        // menuItemType is non-null here because execute starts sources only after checking it.
        if(source == SearchSource.SEARCH_ASSETS || (source == SearchSource.CHANNELS && menuItemType.getAliasType() == MenuItem.KidsMenuAlias.KidsChannels)){
            if(results != null) {
                synchronized (this) {
                    allResults.addAll(results);
                }
            }
        }else {
            //Have to apply filters
            if (searchOn.get(source) != null) {
                //Filtering Keys
                Iterator entries = searchOn.get(source).entrySet().iterator();
                while (entries.hasNext()) {
                    Map.Entry entry = (Map.Entry) entries.next();
                    FilterKey key = (FilterKey) entry.getKey();
                    Object value = entry.getValue();
                    ArrayList<ContentItem> items = new ArrayList<ContentItem>();
                    if(results != null) {
                        for (ContentItem item : results) {
                            //This filtering should only apply programs
                            if (key == FilterKey.ENTITLED) {
                                if (item instanceof Program) {
                                    int channelEpgId = ((Program) item).channelEpgId;
                                    boolean ok = false;
                                    if (mSyreTia != null) {
                                        for (Channel channel : mSyreTia) {
                                            if (channel.epgId == channelEpgId) {
                                                ok = true;
                                                break;
                                            }
                                        }
                                    }
                                    if (ok)
                                        items.add(item);
                                } else
                                    items.add(item);
                            } else if (key == FilterKey.CHANNEL) {
                                // A program passes only when the value is an Integer equal to its
                                // channelEpgId, so a non-Integer value drops every program while
                                // other items still pass.
                                if (item instanceof Program) {
                                    if (value instanceof Integer) {
                                        if (((Integer) value).intValue() == ((Program) item).channelEpgId) {
                                            items.add(item);
                                        }
                                    }
                                } else
                                    items.add(item);
                            } else if (key == FilterKey.SEASON_NUMBER && value instanceof String) {
                                // Applies to all item kinds; "2" keeps season-2 items, while an
                                // unparsable value yields -1 and drops every item.
                                int seasonNumber = NumberParser.parseInt((String) value, -1);
                                if (seasonNumber != -1) {
                                    if (item.seasonNumber == seasonNumber) {
                                        items.add(item);
                                    }
                                }
                            } else if (key == FilterKey.SERIES_ID && value instanceof String) {
                                // Compares value to the item's seriesId using the value's equals,
                                // so an item with a null seriesId simply fails the test.
                                if (value.equals(item.seriesId))
                                    items.add(item);
                            } else {
                                //Don't know what kind of filtering is applied, just add
                                items.add(item);
                            }
                        }
                    }
                    // This pass's output feeds the next one, so a null input becomes an empty list
                    // after the first pass.
                    results = items;
                }
            }
            if(results != null) {
                synchronized (this) {
                    allResults.addAll(results);
                }
            }
        }
        // Removal and the emptiness check happen under the same lock, so concurrent responses see
        // a consistent initialOp.
        synchronized (this) {
            initialOp.remove(source);
            if (initialOp.isEmpty()) {
                // The priority sort runs only with at least two items and a non-empty priority
                // list; its order matters because removeDuplicateEpisodes keeps the first item of
                // each episode.
                if (allResults.size() > 1 && priority != null && !priority.isEmpty()) {
                    Collections.sort(allResults, new InstanceTypeComparator(this));
                }
                List<ContentItem> merged = new ArrayList<>();
                mergeAssets(allResults, merged);
                // For example, with [S1E3 VOD, S1E3 RECORDING], only the VOD item survives.
                List<ContentItem> filteredMerged = removeDuplicateEpisodes(merged);
                if (filteredMerged.size() > 1) {
                    // After de-duplication the list is put into its final order with
                    // SeasonEpisodeComparator.
                    Collections.sort(filteredMerged, new SeasonEpisodeComparator(this));
                }
                ItemsEnvelope envelope = new ItemsEnvelope(filteredMerged);
                logSuccess(envelope);
                finish();
            }
        }
    }

    /**
     * Called after any final result or error, so that no further responses reach the handlers and
     * the lineup subscription stops.
     */
    public final void finish() {
        if (mDisposable != null)
            mDisposable.dispose();
        EventDispatcher.unregister(this);
    }

    /**
     * Keeps the first item for each pair of seasonNumber and episodeNumber, comparing each item
     * against all items kept so far. For example, [S1E1 VOD, S1E1 REC, S1E2 REC] gives [S1E1 VOD,
     * S1E2 REC]; empty input gives an empty list.
     */
    public final List<ContentItem> removeDuplicateEpisodes(List<ContentItem> items) {
        List<ContentItem> unique = new ArrayList<>();
        for (ContentItem item : items) {
            boolean found = false;
            for (ContentItem cached : unique) {
                if (cached.seasonNumber == item.seasonNumber && cached.episodeNumber == item.episodeNumber) {
                    found = true;
                    break;
                }
            }
            if (!found){
                unique.add(item);

                InstanceType type = item.instanceType;
            }
        }
        return unique;
    }

    /**
     * Works in two phases: first it builds a context for each source in searchOn and adds that
     * source to initialOp, then it enqueues the requests. Because every source is pending before
     * any request leaves, an early response cannot empty initialOp and trigger the merge too soon.
     */
    public final void requestSources() {
        // With nothing to search, an empty result is reported at once and the request releases
        // itself.
        if (searchOn == null || searchOn.isEmpty()) {
            ItemsEnvelope envelope = new ItemsEnvelope(new ArrayList<>());
            logSuccess(envelope);
            finish();
        } else {



            // The three sub-requests are only collected here; they go out later in a single
            // AggregatedSourcesRequest, whose response counts as one source.
            if (searchOn.containsKey(SearchSource.AGGREGATED_SOURCES)) {
                searchAggregatedSources = new PaginationContext(PaginationContext.ContextMode.RETRIEVE_ALL, PaginationContext.MergeRules.SKIP, context.allowedParental);
                aggregatedSourceList.add(new SortedRequest(new PaginationContext(PaginationContext.ContextMode.RETRIEVE_ALL, PaginationContext.MergeRules.SKIP, context.allowedParental, 0, 50), ProgramSort.START_DATE_DESC, genreDescription));
                aggregatedSourceList.add(new SortedChannelContext(new PaginationContext(PaginationContext.ContextMode.RETRIEVE_ALL, PaginationContext.MergeRules.SKIP, context.allowedParental, 0, 50), genreDescription, SubscriptionSort.SUBSCRIPTION_DATE_DESC));

                aggregatedSourceList.add(new ChannelFilterContext(new PaginationContext(PaginationContext.ContextMode.RETRIEVE_ALL, PaginationContext.MergeRules.SKIP, context.allowedParental, 0, 50), genreDescription, new ChannelPagingState(PaginationContext.ContextMode.RETRIEVE_ALL, PaginationContext.MergeRules.SKIP, context.allowedParental, null), SortOrder.PURCHASE_DATE_DESC, searchOn.get(SearchSource.AGGREGATED_SOURCES), assetTypes, menuItemType));
                initialOp.add(SearchSource.AGGREGATED_SOURCES);
            }
            if (searchOn.containsKey(SearchSource.CHANNELS)) {
                // The context carries the configured channel ids and is reset before it is used.
                ChannelPagingState channelsContext = new ChannelPagingState(PaginationContext.ContextMode.RETRIEVE_ALL, PaginationContext.MergeRules.SKIP, context.allowedParental, channels);
                searchChannelsContext = channelsContext;
                channelsContext.reset();
                initialOp.add(SearchSource.CHANNELS);
            }
            if (searchOn.containsKey(SearchSource.DOWNLOAD)) {
                searchDownloadsContext = new PaginationContext(PaginationContext.ContextMode.RETRIEVE_ALL, PaginationContext.MergeRules.SKIP, context.allowedParental);

                initialOp.add(SearchSource.DOWNLOAD);
            }

            // The SEARCH_ASSETS filters become the criteria map of the inherited
            // searchAssetsParams, and the subscription types become an empty list; later pages
            // reuse these params.
            if (searchOn.containsKey(SearchSource.SEARCH_ASSETS)) {

                Map<FilterKey, Object> searchFilters = SearchQueryFactory.create().withRestrictions(searchOn.get(SearchSource.SEARCH_ASSETS));

                ArrayList<Folder.SubscriptionType> subscriptionType = new ArrayList<Folder.SubscriptionType>();
                searchAssetsParams.subscriptionTypes = subscriptionType;

                searchAssetsParams.criteriaMap = searchFilters;
                searchAssetsParams.criteriaSet = null;
                searchAssetsParams.criteriaFlags = null;
                searchAssetsParams.useSubFilter = true;
                searchAssetsContext = new PaginationContext(PaginationContext.ContextMode.RETRIEVE_ALL, PaginationContext.MergeRules.SKIP, context.allowedParental);
                initialOp.add(SearchSource.SEARCH_ASSETS);
            }
             if (searchOn.containsKey(SearchSource.RECORDING)) {
                 // A RECORDING key whose value is null does not make recordings a pending source.
                 if(searchOn.get(SearchSource.RECORDING)!=null) {
                     recordingsContext = new PaginationContext(PaginationContext.ContextMode.RETRIEVE_ALL, PaginationContext.MergeRules.SKIP, context.allowedParental);
                     initialOp.add(SearchSource.RECORDING);
                 }
            }
            if (searchOn.containsKey(SearchSource.RECOMMENDATION)) {
                recommendationContext = new PaginationContext(PaginationContext.ContextMode.RETRIEVE_ALL, PaginationContext.MergeRules.SKIP, context.allowedParental);
                initialOp.add(SearchSource.RECOMMENDATION);

            }
            // Reached when every key was skipped, for example when searchOn holds only a RECORDING
            // key with a null value.
            if (initialOp.isEmpty()) {
                ItemsEnvelope envelope = new ItemsEnvelope(new ArrayList<>());
                logSuccess(envelope);
                finish();
            } else {
                // Both methods check their own context, so each does nothing when its source was
                // not chosen.
                requestSearchAssets();
                requestRecordings();

                // The recommendation tag is stored so that an InfoRequest carrying it is accepted
                // as the RECOMMENDATION result.
                if (recommendationContext != null) {
                    TaskFactory requestTask = TaskFactory.getInstance();
                    String tag = requestTask.createTagFor(ApiRequest.RequestMode.NORMAL, CategoryType.KIDS_MENU, menuItemType, recommendationContext);
                    requestTags.add(tag);
                }

                if (searchChannelsContext != null) {
                    AsyncTask2.getInstance();
                    // The CHANNELS filters and paging context go with the request; its tag lets
                    // the GroupedItemsResponse handler recognise the reply.
                    ApiRequest channelsRequestreq = new ChannelsRequest(SessionUtils.getSession(), ApiRequest.RequestMode.NORMAL, menuItemType, assetTypes, searchOn.get(SearchSource.CHANNELS), true, searchChannelsContext);
                    requestTags.add(channelsRequestreq.mTag);
                    EventDispatcher.enqueueRequest(channelsRequestreq);
                }
                if (searchAggregatedSources != null) {
                    KeyTagFactory.getInstance();
                    ApiRequest aggregatedSourcesRequestreq = new AggregatedSourcesRequest(SessionUtils.getSession(), context, aggregatedSourceList);
                    requestTags.add(aggregatedSourcesRequestreq.mTag);
                    EventDispatcher.enqueueRequest(aggregatedSourcesRequestreq);
                }
                if (searchDownloadsContext != null) {
                    KeyTagFactory.getInstance();
                    // Downloads are looked up by the series id in the current account's download
                    // list.
                    ApiRequest downloadRequestreq = new DownloadToPlayItemsRequest(SessionUtils.getSession(), searchDownloadsContext, AppUtils2.getAccountId(), QueryField.SeriesId, Collections.singletonList(mSeriesId), ContentUtils.getDownloads());
                    requestTags.add(downloadRequestreq.mTag);
                    EventDispatcher.enqueueRequest(downloadRequestreq);
                }
            }
        }
    }

    /**
     * Requests one page of 50 items, newest first, at the context's current page; the response
     * handler calls it again after advancing the page.
     */
    public final void requestSearchAssets() {
        if (searchAssetsContext != null) {
            final ApiRequest searchAssetsRequestreq = new SearchAssetsPageRequest(SessionUtils.getSession(), searchAssetsParams, assetTypes, 50, searchAssetsContext.getPageNumber(), SearchSortOrder.NEWEST, searchAssetsContext);
            requestTags.add(searchAssetsRequestreq.mTag);
            EventDispatcher.enqueueRequest(searchAssetsRequestreq);
        }
    }

    /**
     * Asks for completed and ongoing recordings of the series, oldest start first; it is called
     * again when a deferred GET_RECORDINGS operation is resumed.
     */
    public final void requestRecordings() {
        if (recordingsContext != null) {
            final ApiRequest recordingsRequest = new RecordingsRequest(SessionUtils.getSession(), QueryField.SeriesId,Collections.singletonList(mSeriesId), ProgramSort.START_DATE_ASC, ApiRequest.RequestMode.NORMAL, Arrays.asList(RecordingStatus.Completed, RecordingStatus.Ongoing),recordingsContext,genreDescription);
            requestTags.add(recordingsRequest.mTag);
            EventDispatcher.enqueueRequest(recordingsRequest);
        }
    }

    @Override
    public void execute() {
        super.execute();
        boolean subscribeAccept = false;
        if (menuItemType != null && !TextUtils.isEmpty(mSeriesId)) {
            //Lets start with the parental control
            String parentalRules = "";
            // Appends each level from 0 up to the matched package id with a separator, then cuts
            // the trailing separator; if the id is below 0 the loop never runs and the empty
            // string is left alone, which the isEmpty guard needs to avoid an index of -1.
            for (int i = 0; i <= SettingsUtils.findMatchingPackageId(AccessControlManager.getAge()); i++) {
                parentalRules = RealmHelpers.concat(parentalRules, i, ",");
            }
            if (!TextUtils.isEmpty(parentalRules))
                parentalRules = parentalRules.substring(0, parentalRules.length() - 1);
            //Primary search parameters
            searchOn = new HashMap<>();

            Map<FilterKey, Object> filterContext = new LinkedHashMap<>();
            filterContext.put(FilterKey.SERIES_ID, mSeriesId);
            if (mSeasonNumber != -1) {
                filterContext.put(FilterKey.SEASON_NUMBER, String.valueOf(mSeasonNumber));
            }

            // Downloads search only the DOWNLOAD source, using a copy of the series and season
            // filters.
            if (menuItemType.type == MenuItem.MenuItemType.DOWNLOADS) {
                Map<FilterKey, Object> downloadContext = new LinkedHashMap<>(filterContext);
                priority = Arrays.asList(InstanceType.DOWNLOAD, InstanceType.DOWNLOAD_RECORDING, InstanceType.DOWNLOAD_PROGRAM, InstanceType.DOWNLOAD_VOD, InstanceType.DOWNLOAD_PURCHASE);
                subscribeAccept = true;
                searchOn.put(SearchSource.DOWNLOAD, (HashMap<FilterKey, Object>) downloadContext);
            } else if (menuItemType.type == MenuItem.MenuItemType.KIDS_REC_RENTALS) {
                // Rentals use the aggregated sources; the series filters are added last, so in
                // onSourceResults the keep-all keys come before SERIES_ID and SEASON_NUMBER.
                HashMap<FilterKey, Object> rentalsContext = new LinkedHashMap<>();
                rentalsContext.put(FilterKey.PARENTAL, parentalRules);
                rentalsContext.put(FilterKey.GENRE_DESC_UPPER, "");
                rentalsContext.put(FilterKey.GENRE_DESC_LOWER, "");
                rentalsContext.put(FilterKey.M_ENABLED, LocaleUtils.resolveKey("_en") + "=1");
                rentalsContext.putAll(filterContext);
                priority = Arrays.asList(InstanceType.VOD, InstanceType.RECORDING, InstanceType.PROGRAM);
                subscribeAccept = true;
                searchOn.put(SearchSource.AGGREGATED_SOURCES, rentalsContext);
            } else if (menuItemType.type == MenuItem.MenuItemType.KIDS_SUBSCRIPTIONS) {
                // With no channels, searchOn stays empty, so after the lineup arrives
                // requestSources reports an empty result.
                if (channels != null && !channels.isEmpty()) {
                    HashMap<FilterKey, Object> channelsContext = new LinkedHashMap<>();
                    channelsContext.put(FilterKey.PARENTAL, parentalRules);
                    channelsContext.put(FilterKey.GENRE_DESC_UPPER, "");
                    channelsContext.put(FilterKey.GENRE_DESC_LOWER, "");
                    channelsContext.putAll(filterContext);
                    priority = Collections.singletonList(InstanceType.VOD);
                    searchOn.put(SearchSource.CHANNELS, channelsContext);
                }
                subscribeAccept = true;
            } else {
                KsqlNode filterValue;
                // The series query comes from the kids builder on kids devices and from the
                // default provider otherwise; when it is non-null it replaces the default search
                // query.
                if (AudienceType.KIDS == VodafoneTVLibApp.deviceType)
                    filterValue = new KidsEpgQueryBuilder().findSeries(menuItemType.getAliasType(), channelEpgId, mSeriesId, mSeasonNumber);
                else
                    filterValue = new SeriesFilterProvider().findSeries(menuItemType.getAliasType(), channelEpgId, mSeriesId, mSeasonNumber);
                if (filterValue != null) {
                    searchAssetsParams.useDefaultQuery = false;
                    searchAssetsParams.query = filterValue.toExpression();
                }

                //Keep only programs of subscribed channels
                filterContext.put(FilterKey.ENTITLED, "entitled");

                // Themes use recommendations only, with the series filters plus ENTITLED.
                if (menuItemType.getAliasType() == MenuItem.KidsMenuAlias.KidsThemes) {
                    subscribeAccept = true;
                    searchOn.put(SearchSource.RECOMMENDATION, (HashMap<FilterKey, Object>) filterContext);
                } else {
                    HashMap<FilterKey, Object> assetsContext = new LinkedHashMap<>();
                    HashMap<FilterKey, Object> recordingsContext = new LinkedHashMap<>();
                    assetsContext.put(FilterKey.PARENTAL, parentalRules);
                    assetsContext.put(FilterKey.GENRE_DESC_UPPER, "");
                    assetsContext.put(FilterKey.GENRE_DESC_LOWER, "");
                    // Every search-asset query is restricted to contentChannelEpgId.
                    assetsContext.put(FilterKey.MANDATORY_FILTER_CHANNEL_EPG_ID, contentChannelEpgId);
                    if (menuItemType.getAliasType() == MenuItem.KidsMenuAlias.KidsChannels) {
                        // Both searches are limited to the chosen channel, and the CHANNEL filter
                        // also post-filters recordings in onSourceResults.
                        assetsContext.put(FilterKey.CHANNEL, channelEpgId);
                        recordingsContext.put(FilterKey.CHANNEL, channelEpgId);
                        priority = Arrays.asList(InstanceType.RECORDING, InstanceType.PROGRAM);
                    } else if (menuItemType.getAliasType() == MenuItem.KidsMenuAlias.KidsThemes) {
                        priority = Arrays.asList(InstanceType.VOD, InstanceType.PROGRAM);
                    } else {
                        priority = Arrays.asList(InstanceType.VOD, InstanceType.RECORDING, InstanceType.PROGRAM);
                    }

                    // The shared series filters, including ENTITLED, follow the source-specific
                    // keys; for SEARCH_ASSETS they only shape the query, because onSourceResults
                    // adds those results unfiltered.
                    assetsContext.putAll(filterContext);
                    recordingsContext.putAll(filterContext);
                    subscribeAccept = true;
                    searchOn.put(SearchSource.SEARCH_ASSETS, assetsContext);
                    searchOn.put(SearchSource.RECORDING, recordingsContext);

                }
            }
            //Limit searchable content types according to priority
            if (priority != null) {
                // For example, the KidsChannels priority adds Epg and Live only, while the
                // downloads priority adds nothing, yet applyAssetTypes still runs.
                if (priority.contains(InstanceType.PROGRAM)) {
                    assetTypes.add(ContentType.Epg);
                    assetTypes.add(ContentType.Live);
                }
                if (priority.contains(InstanceType.VOD)) {
                    assetTypes.add(ContentType.Episode);
                }
                applyAssetTypes();
            }
        }
        if (subscribeAccept) {
            // Sources are requested once the channel lineup is known
            mDisposable = HandlerRegistry.getBackgroundLineupHandler().fetchAllChannels().subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(channels -> {
                // The callback runs on the io scheduler; a lineup failure goes to onFinish, which
                // reports an error.
                mSyreTia = ContentUtils.filterChannels(channels.channels, ChannelGroup.SUBSCRIBED);
                requestSources();
            }, throwable -> onFinish());
            // Registers for the event bus so that the response handlers below receive replies.
            EventDispatcher.registerOnce(this);
        } else {
            // Nothing was subscribed or registered on this path, so there is nothing to release
            // with finish.
            ItemsEnvelope envelope = new ItemsEnvelope(new ArrayList<>());
            logSuccess(envelope);
        }
    }

    @Override
    public void onFinish() {
        logError(new ItemsEnvelope(new ArrayList<>()), mThrowable);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(PagedAssetsResponse response) {
        // Removing the tag means each response is handled once and replies to other requests are
        // ignored.
        if (requestTags.remove(response.message)) {
            // A filter returned in the response replaces the shared params, so the next page uses
            // it.
            if (response.filter != null)
                searchAssetsParams = response.filter;
            if (response.success) {
                if (response.assets != null && !response.assets.isEmpty()) {
                    ArrayList<ContentItem> filteredResults = new ArrayList<>();
                    filterAssets(filteredResults, response.assets, true, assetTypes);
                    searchAssetsResult.addAll(filteredResults);
                    context.updateAllContentRequested(false, response.assets.size(), 50);
                    //One request at a time to check pagination.

                    if (response.totalItems == 50 && shouldLoadMore(searchAssetsResult.size(), searchAssetsContext.pageSize)) {
                        searchAssetsContext.nextPage();
                        requestSearchAssets();
                        return;
                    }
                } else {
                    context.updateAllContentRequested(false, 0, 50);
                }
            }
            // A failed or empty page still completes the source with whatever was gathered before.
            onSourceResults(SeasonContentRequest.SearchSource.SEARCH_ASSETS, searchAssetsResult);
        }
    }
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(ItemListResponse response) {
        if (requestTags.remove(response.message)) {
            onSourceResults(SearchSource.AGGREGATED_SOURCES, response.items);
        }
    }
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(GroupedItemsResponse response) {
        if (requestTags.remove(response.message)) {
            // The default items of the grouped response count as the CHANNELS result.
            onSourceResults(SearchSource.CHANNELS, response.getDefaultItems());
        }
    }
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(SourcesRequest response){
        if(requestTags.remove(response.message)){
            // When the availability check passes, the RECORDING source stays pending and a
            // GET_RECORDINGS operation waits for a ProfileHolder event to request recordings
            // again.
            if(ProgramUtils.isAvailable(response)){
                mPendingOperations.add(ListRequestType.GET_RECORDINGS);
            }else {
                onSourceResults(SearchSource.RECORDING, response.items);
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(InfoRequest response) {
        if (requestTags.remove(response.message)) {
            onSourceResults(SearchSource.RECOMMENDATION, response.infos);
        }
    }
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(ItemsRequest response) {
        if (requestTags.remove(response.message)) {
            onSourceResults(SearchSource.DOWNLOAD, response.items);

        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(ChannelListResponse response) {
        if (requestTags.remove(response.message)) {
            // Another path to the same state as the lineup callback, taken only if this response's
            // tag is pending.
            mSyreTia = ContentUtils.filterChannels(response.channels, ChannelGroup.SUBSCRIBED);
            requestSources();
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(ProfileHolder request){
        // Removing the operation first means a repeated event does not request recordings again.
        if(mPendingOperations.remove(request.profile)){
            if (request.profile == ListRequestType.GET_RECORDINGS) {
                requestRecordings();
            }
        }
    }

    /**
     * Each value is a key of searchOn and stays in initialOp while its response is pending.
     */
    public enum SearchSource {
        AGGREGATED_SOURCES,
        CHANNELS,
        SEARCH_ASSETS,
        RECOMMENDATION,
        DOWNLOAD,
        RECORDING
    }
}
