/*
 * Loads the content rows of a library-style screen: loadWithFilter fetches the category list for
 * the given parental options, and loadItems then gives each accepted category a PaginationContext
 * chosen by its category type and starts the matching repository request. Each request reports its
 * start through Listener.onRequestStarted, and most results arrive later through repository
 * streams or callback objects that are handed this loader. Pages for adult sub-categories are
 * routed through onPageLoaded, which merges them into a shared header and publishes it once
 * pendingCount reaches zero. Every subscription started here is added to one CompositeDisposable,
 * and the public fields act as state shared with those callbacks.
 */
package app.subscription.filter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;
import com.calmetra.vodafonetv.repository.HouseholdRepository;
import com.calmetra.vodafonetv.repository.MyTVRepository;
import com.calmetra.vodafonetv.repository.OnDemandRepository;
import com.calmetra.vodafonetv.repository.PvrRepository;
import com.calmetra.vodafonetv.repository.RecommendationsRepository;

import app.result.request.ErrorListResult;
import app.catalog.ParentalOption;
import app.catalog.Folder;
import app.catalog.CategoryType;
import app.catalog.PaginationContext;
import app.catalog.AudienceType;
import app.catalog.SubscriptionSort;
import app.catalog.ContentItemType;
import app.catalog.ProgramSort;
import app.catalog.WishListSortOrder;
import app.catalog.MenuCategory;
import app.catalog.Subscription;
import app.catalog.MenuItem;
import app.catalog.RecordingStatus;
import app.catalog.list.AdultContentAsset;
import app.catalog.list.AssetUI;
import app.catalog.list.CategoryResponse;
import app.catalog.list.item.TvCategory;
import app.data.handler.HandlerRegistry;
import app.data.handler.CatalogHandler;
import app.data.handler.RecordingHandler;
import app.data.handler.DownloadHandler;
import app.data.handler.SessionHandler;
import app.content.provider.SqlSearchUseCase;
import app.content.provider.SearchFetcher;
import app.content.provider.RecommendationProvider;
import app.content.provider.EmptyFeedProvider;
import app.content.merge.ApiRequest;
import app.auth.session.ReloadCacheRequest;
import app.catalog.sync.PagedRequestMapper;
import app.catalog.sync.WatchMenuRepository;
import app.catalog.sync.ChannelPageLoader;
import app.catalog.sync.ChannelDetailFunction;
import app.catalog.sync.PurchaseLoader;
import app.tv.track.menu.TrackMenuBuilder;
import app.recordings.reload.ExternalItemCache;
import app.settings.AppUtils2;
import app.catalog2.model.UpdateState;
import app.entitlement.model.EntitlementType;
import app.fetch.ChannelFetchMapper;
import app.fetch.AdultSubscriptionAppender;
import app.fetch.OnDemandStep;
import app.fetch.SeriesEventPublisher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Fields are public so that the result callbacks created here can read and update the loader's
 * state directly.
 */
public class ContentLoader {
    /**
     * Every subscription this loader starts is added here through addDisposable, so all of them
     * can be disposed together.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    public HouseholdRepository householdRepository;
    public MyTVRepository myTvRepository;
    public PvrRepository pvrRepository;
    public OnDemandRepository onDemandRepository;
    public RecommendationsRepository recommendationsRepository;
    public Listener listener;
    /**
     * A null filter accepts every category in loadItems; a rejected category is released instead
     * of loaded.
     */
    public Filter filter;
    public final String sourceId;
    public final UpdateState modeProvider;
    /**
     * The list sent to the listener for every adult sub-category page, and the list the finished
     * header is inserted into at index 0.
     */
    public List<AssetUI> items;
    /**
     * While non-null, onPageLoaded merges pages into this header instead of forwarding them to the
     * listener unchanged.
     */
    public AdultContentAsset header;
    /**
     * Keeps an "ADULT" category from starting a second adult fetch. It is reset by loadWithFilter
     * and by the onPageLoaded call that brings pendingCount to zero.
     */
    public boolean adultLoading = false;
    /**
     * Counts the adult sub-category answers still outstanding. With 3 outstanding, the third
     * onPageLoaded call brings it to 0 and publishes the header. loadWithFilter resets it to 0.
     */
    public final AtomicInteger pendingCount = new AtomicInteger();

    /**
     * Decides which categories loadItems requests; returning false releases the category without
     * starting any request.
     */
    public interface Filter {
        boolean accept(TvCategory tvCategory);
    }

    /**
     * Receives request starts and loaded items. The requestId is "" for repository calls that
     * return no id, the PVR request id for scheduled and recorded adult categories, or null when
     * no request could be chosen.
     */
    public interface Listener {
        void onRequestStarted(String requestId, TvCategory tvCategory);
        void onCategoriesLoaded(List<TvCategory> list);
        void onCategoryItemsLoaded(TvCategory tvCategory, List<AssetUI> list);
        void onCategoriesUpdated(List<TvCategory> list);
    }

    /**
     * Only stores its arguments. No request starts until loadWithFilter, loadItems or
     * loadSubscriptions is called.
     */
    public ContentLoader(String str, UpdateState updateState, @NonNull HouseholdRepository householdRepository, @NonNull MyTVRepository myTVRepository, @NonNull PvrRepository pvrRepository, @NonNull OnDemandRepository onDemandRepository, @NonNull RecommendationsRepository recommendationsRepository, @NonNull Listener listener) {
        this.sourceId = str;
        this.modeProvider = updateState;
        this.householdRepository = householdRepository;
        this.myTvRepository = myTVRepository;
        this.pvrRepository = pvrRepository;
        this.onDemandRepository = onDemandRepository;
        this.recommendationsRepository = recommendationsRepository;
        this.listener = listener;
    }

    /**
     * Synchronized so that subscriptions added from callbacks on different threads are registered
     * one at a time.
     */
    public final synchronized void addDisposable(io.reactivex.disposables.Disposable disposable) {
        this.disposables.add(disposable);
    }

    /**
     * Forwards the page list unchanged when no header is set. Otherwise it merges the page into
     * the header, sends the shared items list and counts the answer toward pendingCount.
     */
    public void onPageLoaded(@NonNull TvCategory tvCategory, List<AssetUI> list) {
        if (this.header == null) {
            this.listener.onCategoryItemsLoaded(tvCategory, list);
            return;
        }
        // ADULT_SUBSCRIPTIONS pages are neither prepared nor merged into the header, but they
        // still count toward pendingCount below.
        if (!"ADULT_SUBSCRIPTIONS".equalsIgnoreCase(tvCategory.getCategoryType())) {
            AppUtils2.prepareAssets(list);
            this.header.updateAssets(tvCategory, list);
        }
        // The shared items list is sent, not the page list, so every adult row shows the same
        // collected content.
        this.listener.onCategoryItemsLoaded(tvCategory, this.items);
        // once every adult sub-category has answered, the header is published
        if (this.pendingCount.decrementAndGet() == 0) {
            // The header is inserted only when it holds content. Its category is still announced,
            // and adultLoading is still cleared, so an empty adult section also ends loading.
            if (this.header.hasContent()) {
                this.items.add(0, this.header);
            }
            this.listener.onCategoryItemsLoaded(this.header.getCategory(), this.items);
            this.adultLoading = false;
        }
    }

    /**
     * Handles each category in two steps: the first switch attaches a fresh paging context for its
     * type, and the second starts the request. Types the first switch does not match, such as
     * "ADULT", keep whatever context they already had.
     */
    public void loadItems(List<TvCategory> list) {
        for (TvCategory tvCategory : list) {
            Filter filter = this.filter;
            if (filter == null || filter.accept(tvCategory)) {
                PaginationContext paginationContext = new PaginationContext();
                // Visible categories use the "show" parental option and paged loading. Adult types
                // use "hide" and retrieve everything in one pass. Page sizes are 45, except 20 for
                // WATCH_NEXT and 10 for a subscription-backed SUBSCRIPTIONS row.
                switch (tvCategory.getCategoryType()) {
                    case "WISHLIST":
                        paginationContext.contextMode = PaginationContext.ContextMode.PAGESIZE;
                        paginationContext.mergeRules = PaginationContext.MergeRules.NORMAL;
                        paginationContext.allowedParental = Collections.singletonList(ParentalOption.OptionType.show);
                        paginationContext.setPageNumber(0);
                        paginationContext.pageSize = 45;
                        paginationContext.saveHistory();
                        tvCategory.setContext(paginationContext);
                        break;
                    case "WATCH_NEXT":
                        // Both branches load 20 items per page. A category with a playable menu
                        // item skips merging, while the other keeps the normal merge rules.
                        if (tvCategory.hasPlayableMenuItem()) {
                            paginationContext.contextMode = PaginationContext.ContextMode.PAGESIZE;
                            paginationContext.mergeRules = PaginationContext.MergeRules.SKIP;
                            paginationContext.allowedParental = Collections.singletonList(ParentalOption.OptionType.show);
                            paginationContext.pageSize = 20;
                            paginationContext.setPageNumber(0);
                            paginationContext.saveHistory();
                            tvCategory.setContext(paginationContext);
                            break;
                        } else {
                            paginationContext.contextMode = PaginationContext.ContextMode.PAGESIZE;
                            paginationContext.mergeRules = PaginationContext.MergeRules.NORMAL;
                            paginationContext.allowedParental = Collections.singletonList(ParentalOption.OptionType.show);
                            paginationContext.pageSize = 20;
                            paginationContext.setPageNumber(0);
                            paginationContext.saveHistory();
                            tvCategory.setContext(paginationContext);
                            break;
                        }
                    case "SUBSCRIPTIONS":
                        // A row bound to one subscription loads 10 items per page; the general
                        // subscriptions row loads 45.
                        if (tvCategory.getSubscription() != null) {
                            paginationContext.contextMode = PaginationContext.ContextMode.PAGESIZE;
                            paginationContext.mergeRules = PaginationContext.MergeRules.SKIP;
                            paginationContext.allowedParental = Collections.singletonList(ParentalOption.OptionType.show);
                            paginationContext.setPageNumber(0);
                            paginationContext.pageSize = 10;
                            paginationContext.saveHistory();
                            tvCategory.setContext(paginationContext);
                            break;
                        } else {
                            paginationContext.contextMode = PaginationContext.ContextMode.PAGESIZE;
                            paginationContext.mergeRules = PaginationContext.MergeRules.SKIP;
                            paginationContext.allowedParental = Collections.singletonList(ParentalOption.OptionType.show);
                            paginationContext.setPageNumber(0);
                            paginationContext.pageSize = 45;
                            paginationContext.saveHistory();
                            tvCategory.setContext(paginationContext);
                            break;
                        }
                    case "PURCHASES_RENTALS":
                        paginationContext.contextMode = PaginationContext.ContextMode.PAGESIZE;
                        paginationContext.mergeRules = PaginationContext.MergeRules.NORMAL;
                        paginationContext.allowedParental = Collections.singletonList(ParentalOption.OptionType.show);
                        paginationContext.setPageNumber(0);
                        paginationContext.pageSize = 45;
                        paginationContext.saveHistory();
                        tvCategory.setContext(paginationContext);
                        break;
                    case "ADULT_SCHEDULED":
                    case "ADULT_RENTALS":
                    case "ADULT_RECORDED":
                    case "ADULT_WISHLIST":
                        // These four adult types share one context: retrieve all items at once
                        // with the "hide" parental option.
                        paginationContext.contextMode = PaginationContext.ContextMode.RETRIEVE_ALL;
                        paginationContext.mergeRules = PaginationContext.MergeRules.NORMAL;
                        paginationContext.allowedParental = Collections.singletonList(ParentalOption.OptionType.hide);
                        paginationContext.setPageNumber(0);
                        paginationContext.saveHistory();
                        tvCategory.setContext(paginationContext);
                        break;
                    case "ADULT_SUBSCRIPTIONS":
                        if (tvCategory.getSubscription() != null) {
                            paginationContext.contextMode = PaginationContext.ContextMode.RETRIEVE_ALL;
                            paginationContext.mergeRules = PaginationContext.MergeRules.NORMAL;
                            paginationContext.allowedParental = Collections.singletonList(ParentalOption.OptionType.hide);
                            paginationContext.setPageNumber(0);
                            paginationContext.saveHistory();
                            tvCategory.setContext(paginationContext);
                            break;
                        } else {
                            paginationContext.contextMode = PaginationContext.ContextMode.RETRIEVE_ALL;
                            paginationContext.mergeRules = PaginationContext.MergeRules.NORMAL;
                            paginationContext.allowedParental = Collections.singletonList(ParentalOption.OptionType.hide);
                            paginationContext.setPageNumber(0);
                            paginationContext.saveHistory();
                            tvCategory.setContext(paginationContext);
                            break;
                        }
                    case "EXTERNAL":
                        paginationContext.contextMode = PaginationContext.ContextMode.PAGESIZE;
                        paginationContext.mergeRules = PaginationContext.MergeRules.SKIP;
                        paginationContext.allowedParental = Collections.singletonList(ParentalOption.OptionType.show);
                        paginationContext.setPageNumber(0);
                        paginationContext.pageSize = 45;
                        paginationContext.saveHistory();
                        tvCategory.setContext(paginationContext);
                        break;
                    case "KALTURA":
                        paginationContext.contextMode = PaginationContext.ContextMode.PAGESIZE;
                        paginationContext.mergeRules = PaginationContext.MergeRules.SKIP;
                        paginationContext.allowedParental = Collections.singletonList(ParentalOption.OptionType.show);
                        paginationContext.setPageNumber(0);
                        paginationContext.pageSize = 45;
                        paginationContext.saveHistory();
                        tvCategory.setContext(paginationContext);
                        break;
                    case "RECORDED":
                        paginationContext.contextMode = PaginationContext.ContextMode.PAGESIZE;
                        paginationContext.mergeRules = PaginationContext.MergeRules.NORMAL;
                        paginationContext.allowedParental = Collections.singletonList(ParentalOption.OptionType.show);
                        paginationContext.setPageNumber(0);
                        paginationContext.pageSize = 45;
                        paginationContext.saveHistory();
                        tvCategory.setContext(paginationContext);
                        break;
                }
                // Stays null when no case assigns it. For example, an EXTERNAL category with
                // neither a playable nor a KALTURA menu item reaches onRequestStarted with a null
                // id and no request.
                String requestId = null;
                switch (tvCategory.getCategoryType()) {
                    case "WISHLIST":
                    case "ADULT_WISHLIST":
                        // The wishlist and adult wishlist share this call, sorted by descending
                        // order number. They differ only in the parental option set on their
                        // contexts above.
                        this.myTvRepository.requestMovies(this.modeProvider, tvCategory, "", null, WishListSortOrder.ORDER_NUM_DESC, false);
                        requestId = "";
                        break;
                    case "RECORDED":
                        MyTVRepository myTVRepository = this.myTvRepository;
                        UpdateState updateState2 = this.modeProvider;
                        ProgramSort programSort = ProgramSort.START_DATE_DESC;
                        // Recorded items are requested for three statuses: ongoing, completed and
                        // scheduled. The counter starts at the list size, 3, and an empty map and
                        // start index 0 go along with it.
                        RecordingStatus[] recordingStatuses = {RecordingStatus.Ongoing, RecordingStatus.Completed, RecordingStatus.Scheduled};
                        LinkedList<RecordingStatus> linkedList = new LinkedList<>(Arrays.asList(recordingStatuses));
                        Objects.requireNonNull(myTVRepository);
                        PaginationContext context = tvCategory.getContext();
                        // Without a context, an empty response is pushed straight onto the
                        // repository's episodes subject, so its subscribers still get an answer
                        // for this category.
                        if (context == null) {
                            myTVRepository.episodesByStatusSubject.onNext(new CategoryResponse<>(tvCategory, new HashMap<>()));
                            requestId = "";
                            break;
                        }
                        myTVRepository.requestEpisodesByStatus(updateState2, tvCategory, context, programSort, linkedList, new HashMap<>(), new AtomicInteger(linkedList.size()), 0);
                        requestId = "";
                        break;
                    case "ADULT_SCHEDULED":
                        // The PVR repository returns an id, which is passed on to the listener.
                        // Only scheduled recordings are requested here, in ascending start order.
                        requestId = this.pvrRepository.scheduleRequest(this.modeProvider, tvCategory.getContext(), ProgramSort.START_DATE_ASC, RecordingStatus.Scheduled);
                        break;
                    case "PURCHASES_RENTALS":
                    case "ADULT_RENTALS":
                        this.myTvRepository.requestPlaybackUrl(this.modeProvider, tvCategory, "", SubscriptionSort.SUBSCRIPTION_DATE_DESC);
                        requestId = "";
                        break;
                    case "SUBSCRIPTIONS":
                    case "ADULT_SUBSCRIPTIONS":
                        // A category with a subscription and a non-empty subscription channel gets
                        // a MYTV menu category holding that channel and is loaded on demand. With
                        // a subscription but no channel, the single subscription is wrapped in a
                        // page result and emitted right away to OnDemandStep.
                        if (tvCategory.getSubscription() != null) {
                            OnDemandRepository onDemandRepository = this.onDemandRepository;
                            UpdateState updateState5 = this.modeProvider;
                            Subscription subscription = tvCategory.getSubscription();
                            String menuValue = tvCategory.getSubscriptionChannel();
                            CategoryType categoryType2 = CategoryType.MYTV_CATEGORIES;
                            Objects.requireNonNull(onDemandRepository);
                            if (subscription != null && !TextUtils.isEmpty(menuValue)) {
                                MenuCategory menuCategory = new MenuCategory(categoryType2);
                                menuCategory.setMenuValue(menuValue);
                                tvCategory.category = menuCategory;
                                onDemandRepository.loadOnDemand(updateState5, tvCategory, subscription);
                                requestId = "";
                                break;
                            }
                            // The profile handler is created on first use and stored in the
                            // registry for later callers.
                            if (HandlerRegistry.profileHandler == null) {
                                HandlerRegistry.profileHandler = new SqlSearchUseCase();
                            }
                            CatalogHandler catalogHandler = HandlerRegistry.profileHandler;
                            List<Subscription> singletonList = Collections.singletonList(subscription);
                            Objects.requireNonNull((SqlSearchUseCase) catalogHandler);
                            TrackMenuBuilder.createChannelProvider();
                            ChannelPageLoader.ItemsPageResult itemsPageResult = new ChannelPageLoader.ItemsPageResult(singletonList);
                            // A Single of the ready-made page is scheduled and subscribed, and the
                            // subscription is tracked by the on-demand repository rather than by
                            // this loader.
                            onDemandRepository.addDisposable(AppUtils2.applySchedulers(new io.reactivex.internal.operators.single.SingleJust<>(itemsPageResult)).subscribe(new OnDemandStep(onDemandRepository, tvCategory)));
                            requestId = "";
                            break;
                        }
                        // A subscription category without a subscription starts no request and
                        // skips onRequestStarted.
                        continue;
                    case "EXTERNAL":
                    case "KALTURA":
                        // A playable menu item leads to a recommendations request in the current
                        // mode. Otherwise, only a KALTURA menu item leads to an on-demand load
                        // without a subscription.
                        if (tvCategory.hasPlayableMenuItem()) {
                            RecommendationsRepository recommendationsRepository = this.recommendationsRepository;
                            UpdateState updateState7 = this.modeProvider;
                            Objects.requireNonNull(recommendationsRepository);
                            recommendationsRepository.loadRecommendations(tvCategory, updateState7.getMode(), null, null);
                            requestId = "";
                            break;
                        }
                        if (tvCategory.hasMenuItemType(MenuItem.MenuItemType.KALTURA)) {
                            this.onDemandRepository.loadOnDemand(this.modeProvider, tvCategory, null);
                            requestId = "";
                        }
                        break;
                    case "WATCH_NEXT":
                        MyTVRepository myTVRepository4 = this.myTvRepository;
                        UpdateState updateState9 = this.modeProvider;
                        List<ContentItemType> singletonList2 = Collections.singletonList(ContentItemType.Folder);
                        Objects.requireNonNull(myTVRepository4);
                        PaginationContext context3 = tvCategory.getContext();
                        // With a context, MYTV categories are fetched with the "show" option and
                        // mapped into a paged request of 20 items limited to folders. Without one,
                        // a null response is pushed onto the section subject instead.
                        if (context3 != null) {
                            if (HandlerRegistry.sessionHandler == null) {
                                // Created on first use and kept in the registry, like the profile
                                // handler above.
                                HandlerRegistry.sessionHandler = new EmptyFeedProvider();
                            }
                            SessionHandler sessionHandler = HandlerRegistry.sessionHandler;
                            ApiRequest.RequestMode mode = updateState9.getMode();
                            Objects.requireNonNull((EmptyFeedProvider) sessionHandler);
                            // On TV devices the watch-menu source is an ExternalItemCache; on
                            // other devices it is a plain WatchMenuRepository.
                            WatchMenuRepository watchMenuRepository = AudienceType.TV.equals(VodafoneTVLibApp.deviceType) ? new ExternalItemCache() : new WatchMenuRepository();
                            RecordingHandler categoryHandler = HandlerRegistry.getLineupHandler();
                            CategoryType categoryType = CategoryType.MYTV_CATEGORIES;
                            List<ParentalOption.OptionType> allowedParental = Collections.singletonList(ParentalOption.OptionType.show);
                            myTVRepository4.addDisposable(AppUtils2.applySchedulers(((SearchFetcher) categoryHandler).fetch(categoryType, allowedParental, true).flatMap(new PagedRequestMapper(watchMenuRepository, context3, 20, mode, 20, singletonList2))).subscribe(new SeriesEventPublisher(myTVRepository4, tvCategory)));
                            requestId = "";
                            break;
                        }
                        myTVRepository4.sectionSubject.onNext(new CategoryResponse<>(tvCategory, null));
                        requestId = "";
                        break;
                    case "ADULT_RECORDED":
                        // Adult recordings request completed and ongoing items, newest start
                        // first, and the PVR request id is passed to the listener.
                        requestId = this.pvrRepository.scheduleRequest(this.modeProvider, tvCategory.getContext(), ProgramSort.START_DATE_DESC, RecordingStatus.Completed, RecordingStatus.Ongoing);
                        break;
                    case "ADULT":
                        // Only the first "ADULT" category starts a fetch, of the adult categories
                        // with every parental option. Later "ADULT" categories seen while
                        // adultLoading is set report an empty request id and start nothing.
                        if (!this.adultLoading) {
                            this.adultLoading = true;
                            MyTVRepository myTVRepository5 = this.myTvRepository;
                            Objects.requireNonNull(myTVRepository5);
                            RecordingHandler categoryHandler2 = HandlerRegistry.getLineupHandler();
                            CategoryType categoryType3 = CategoryType.ADULT_CATEGORIES;
                            List<ParentalOption.OptionType> asList2 = Arrays.asList(ParentalOption.OptionType.values());
                            // The fetched categories are mapped by AdultSubscriptionAppender, and
                            // the result goes to SubscriptionSplitAccept, which is handed this
                            // loader and the category.
                            addDisposable(AppUtils2.applySchedulers(((SearchFetcher) categoryHandler2).fetch(categoryType3, asList2, true).map(new AdultSubscriptionAppender(myTVRepository5, tvCategory))).subscribe(new SubscriptionSplitAccept(this, tvCategory)));
                            // the adult request reports back through its own callback
                            continue;
                        }
                        requestId = "";
                        break;
                    // Category types not listed here start no request and are not reported to the
                    // listener.
                    default:
                        continue;
                }
                this.listener.onRequestStarted(requestId, tvCategory);
            } else {
                // Categories the filter rejects are released here and never requested.
                tvCategory.release();
            }
        }
    }

    /**
     * Starts a full load: it stores the filter and clears adult state before fetching, so that a
     * leftover adultLoading flag or count from an earlier load cannot block or skew this one. The
     * MYTV categories for the given parental options are mapped by ChannelFetchMapper and
     * delivered to SubscriptionFilterAccept.
     */
    public void loadWithFilter(@NonNull List<ParentalOption.OptionType> list, @NonNull Filter filter) {
        this.filter = filter;
        this.adultLoading = false;
        this.pendingCount.set(0);
        MyTVRepository myTVRepository = this.myTvRepository;
        Objects.requireNonNull(myTVRepository);
        RecordingHandler categoryHandler = HandlerRegistry.getLineupHandler();
        CategoryType categoryType = CategoryType.MYTV_CATEGORIES;
        addDisposable(AppUtils2.applySchedulers(((SearchFetcher) categoryHandler).fetch(categoryType, list, true).map(new ChannelFetchMapper(myTVRepository))).subscribe(new SubscriptionFilterAccept(this)));
    }

    /**
     * Returns, without subscribing, the household cache check for recordings, series recordings,
     * wishlist, purchases, bundles and subscriptions. The caller owns the resulting subscription,
     * which is not added to this loader's disposables.
     */
    public io.reactivex.Single<ErrorListResult> getUserLibrary() {
        return this.householdRepository.verifyCustomCache(this.modeProvider, Arrays.asList(ReloadCacheRequest.CacheDataType.RECORDINGS, ReloadCacheRequest.CacheDataType.SERIES_RECORDINGS, ReloadCacheRequest.CacheDataType.WISHLIST, ReloadCacheRequest.CacheDataType.PURCHASES, ReloadCacheRequest.CacheDataType.BUNDLES, ReloadCacheRequest.CacheDataType.SUBSCRIPTIONS));
    }

    /**
     * Loads the subscription entitlements for one category and passes the index and list given
     * here on to SubscriptionAccept with the result.
     */
    public final void loadSubscriptions(@NonNull TvCategory tvCategory, int i, ArrayList<TvCategory> arrayList) {
        PaginationContext paginationContext = new PaginationContext();
        paginationContext.contextMode = PaginationContext.ContextMode.RETRIEVE_ALL;
        paginationContext.mergeRules = PaginationContext.MergeRules.SKIP;
        // Adult categories hide parental content and all others show it. Everything is retrieved
        // in one pass, with merging skipped.
        paginationContext.allowedParental = Collections.singletonList(tvCategory.isAdult() ? ParentalOption.OptionType.hide : ParentalOption.OptionType.show);
        paginationContext.setPageNumber(0);
        paginationContext.pageSize = 45;
        paginationContext.saveHistory();
        tvCategory.setContext(paginationContext);
        MyTVRepository myTVRepository = this.myTvRepository;
        UpdateState updateState = this.modeProvider;
        // Only mixed and VOD subscription folders are asked for when the entitlement types are
        // expanded.
        List<Folder.SubscriptionType> asList = Arrays.asList(Folder.SubscriptionType.MIXED, Folder.SubscriptionType.VOD);
        Objects.requireNonNull(myTVRepository);
        DownloadHandler downloadHandler = HandlerRegistry.getDownloadHandler();
        ApiRequest.RequestMode mode = updateState.getMode();
        PaginationContext context = tvCategory.getContext();
        Objects.requireNonNull((RecommendationProvider) downloadHandler);
        PurchaseLoader entitlementProvider = TrackMenuBuilder.createSwitchOrNullProvider();
        // Available subscription entitlement types are fetched for the current mode, then
        // flat-mapped by ChannelDetailFunction using the context just attached to the category.
        addDisposable(AppUtils2.applySchedulers(entitlementProvider.fetchAvailableTypes(mode, Collections.singletonList(EntitlementType.subscription)).flatMap(new ChannelDetailFunction(entitlementProvider, null, context, asList))).subscribe(new SubscriptionAccept(this, tvCategory, i, arrayList)));
    }
}
