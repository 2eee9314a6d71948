/*
 * Base for screens that load catalog content. It adds six content repositories to the badge
 * support and registers all of them as lifecycle observers. In onInitialized it subscribes a
 * handler object to each repository's result stream, plus a method reference for home
 * notifications. A ContentLoader with this view model as its listener issues category requests:
 * onRequestStarted records each request by id in pendingPairs, and onCategoriesUpdated asks the
 * loader for the categories' items. openContent sends one category to the recommendations, EPG or
 * on-demand repository, dispatchError routes failures to error hooks by category type, and the
 * remaining hooks are empty for subclasses to override.
 */
package com.calmetra.vodafonetv.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.calmetra.vodafonetv.repository.BadgesRepository;
import com.calmetra.vodafonetv.repository.ConfigsRepository;
import com.calmetra.vodafonetv.repository.EpgRepository;
import com.calmetra.vodafonetv.repository.HouseholdRepository;
import com.calmetra.vodafonetv.repository.MediaLibraryRepository;
import com.calmetra.vodafonetv.repository.MyTVRepository;
import com.calmetra.vodafonetv.repository.OnDemandRepository;
import com.calmetra.vodafonetv.repository.PvrRepository;
import com.calmetra.vodafonetv.repository.RecommendationsRepository;

import app.viewmodel.bridge.AssetListConsumer;
import app.viewmodel.bridge.ContentListHandler;
import app.viewmodel.bridge.CategoryObserver;
import app.viewmodel.bridge.ContentResultConsumer;
import app.viewmodel.bridge.ContentResultHandler;
import app.viewmodel.bridge.ContentSuccessHandler;
import app.viewmodel.bridge.ItemResultConsumer;
import app.viewmodel.bridge.PagedResultConsumer;
import app.viewmodel.bridge.PlaylistResultHandler;
import app.viewmodel.bridge.ShelfUpdateConsumer;
import app.viewmodel.bridge.TabsUpdateConsumer;
import app.catalog2.StatusResponse;
import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import app.catalog.list.RequestSlot;
import app.catalog.list.item.MenuItemCategory;
import app.catalog.list.item.PaginatedCategory;
import app.catalog.list.item.PlainCategory;
import app.catalog.list.item.TvCategory;
import app.catalog2.model.UpdateState;
import app.config.AppConfig;
import app.catalog.ContentItem;
import app.catalog.CategoryType;
import app.catalog.ErrorHolder;
import app.catalog.MenuItem;
import app.catalog.ParentalOption;
import app.content.provider.SearchFetcher;
import app.data.handler.HandlerRegistry;
import app.channels.ChannelsRequest;
import app.settings.AppUtils2;
import app.onboarding.OnboardingManager;
import app.onboarding.PlayerEventHub;
import app.onboarding.SessionStateController;
import app.subscription.filter.ContentLoader;
import list.sizing.ListBounds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BaseContentViewModel extends BadgeSupportViewModel<Category> implements ContentLoader.Listener {

    /**
     * Fixed update mode handed to the content loader and to each repository request made below.
     */
    public final UpdateState updateMode = UpdateState.NormalWithUpdate;

    public final AtomicBoolean loading = new AtomicBoolean(false);
    public final AtomicBoolean refreshing = new AtomicBoolean(false);

    public final HouseholdRepository householdRepository;
    public final MyTVRepository myTvRepository;
    public final PvrRepository pvrRepository;
    public final OnDemandRepository onDemandRepository;
    public final MediaLibraryRepository mediaLibraryRepository;
    public final RecommendationsRepository recommendationsRepository;

    /**
     * Request id to the section title and category of a request the loader has started.
     */
    public final ConcurrentMap<String, Pair<String, TvCategory>> pendingPairs;

    public ContentLoader contentHelper;

    /**
     * The lifecycle owner captured in onCreate when it implements ListBounds. It is null before
     * that and after that owner is destroyed.
     */
    public ListBounds screenOwner;

    public BaseContentViewModel(@NonNull Application application,
                                @NonNull SessionStateController appViewModel,
                                @NonNull OnboardingManager viewStateStore,
                                @NonNull ConfigsRepository stateSnapshot,
                                @NonNull PlayerEventHub playerContentEventHub,
                                @NonNull HouseholdRepository householdRepository,
                                @NonNull MyTVRepository myTvRepository,
                                @NonNull PvrRepository pvrRepository,
                                @NonNull OnDemandRepository onDemandRepository,
                                @NonNull MediaLibraryRepository mediaLibraryRepository,
                                @NonNull BadgesRepository badgesRepository,
                                @NonNull RecommendationsRepository recommendationsRepository,
                                @NonNull EpgRepository epgRepository) {
        super(application, appViewModel, viewStateStore, stateSnapshot, playerContentEventHub, badgesRepository, epgRepository);
        this.householdRepository = householdRepository;
        this.myTvRepository = myTvRepository;
        this.pvrRepository = pvrRepository;
        this.onDemandRepository = onDemandRepository;
        this.mediaLibraryRepository = mediaLibraryRepository;
        this.recommendationsRepository = recommendationsRepository;
        pendingPairs = new ConcurrentHashMap<>();
        // This view model is the loader's listener, so onRequestStarted and onCategoriesUpdated come back
        // here.
        contentHelper = new ContentLoader("BaseContentViewModel", updateMode, householdRepository, myTvRepository, pvrRepository, onDemandRepository, recommendationsRepository, this);
    }

    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        // Parent observers come first, then the six content repositories in this order.
        List<LifecycleObserver> observers = new ArrayList<>(super.getLifecycleObservers());
        observers.addAll(Arrays.asList(householdRepository, myTvRepository, pvrRepository, onDemandRepository, mediaLibraryRepository, recommendationsRepository));
        return observers;
    }

    @Override
    public void onInitialized() {
        // The parent call subscribes the badge stream first, and each subscription below is kept
        // through addDisposable.
        super.onInitialized();
        // Subscribe to the repositories' updates
        addDisposable(onDemandRepository.observeResults()
                .subscribe(new ContentResultConsumer(this)));

        addDisposable(recommendationsRepository.observeRecommendations()
                .subscribe(new ContentResultHandler(this)));

        addDisposable(AppUtils2.observe(myTvRepository.sectionSubject, false)
                .subscribe(new ContentSuccessHandler(this)));

        addDisposable(AppUtils2.observe(myTvRepository.moviesSubject, false)
                .subscribe(new PlaylistResultHandler(this)));

        addDisposable(AppUtils2.observe(myTvRepository.detailsSubject, false)
                .subscribe(new ContentListHandler(this)));

        addDisposable(pvrRepository.observeRecordings()
                .subscribe(new CategoryObserver(this)));

        addDisposable(myTvRepository.observeEpisodesByStatus()
                .subscribe(new AssetListConsumer(this)));

        addDisposable(AppUtils2.observe(myTvRepository.categoryResultsSubject, false)
                .subscribe(new ItemResultConsumer(this)));

        // Home updates go straight to onNotification, which does nothing here unless a subclass
        // overrides it.
        addDisposable(myTvRepository.observeHome()
                .subscribe(this::onNotification));

        addDisposable(AppUtils2.observe(epgRepository.cacheSubject, false)
                .subscribe(new PagedResultConsumer(this)));
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        if (owner instanceof ListBounds) {
            screenOwner = (ListBounds) owner;
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        // Cleared only when the destroyed owner is the captured one, so destroying a different
        // owner leaves the current one in place.
        if (screenOwner == owner) {
            screenOwner = null;
        }
        // The loader's disposables are cleared while holding the loader's monitor, so this cannot
        // interleave with other code that locks on contentHelper.
        synchronized (contentHelper) {
            contentHelper.disposables.clear();
        }
    }

    public int getLayoutId() {
        // Page size is computed from the captured owner. screenOwner is passed even when it is
        // null, before onCreate or after onDestroy.
        return RequestSlot.computeCachedPageSize(screenOwner);
    }

    public void refresh(boolean fullRefresh) {
        // Fetches the user library and hands the result to TabsUpdateConsumer together with the
        // fullRefresh flag.
        addDisposable(contentHelper.getUserLibrary()
                .subscribe(new TabsUpdateConsumer(this, fullRefresh)));
    }

    public void loadVodCategories(boolean ignoreParentalRating) {
        // When parental rating is ignored, only the shown option type is used. Otherwise every
        // option type is requested. The lineup handler must be a SearchFetcher or the cast below
        // throws.
        List optionTypes = ignoreParentalRating ? Collections.singletonList(ParentalOption.OptionType.show) : Arrays.asList(ParentalOption.OptionType.values());
        SearchFetcher dataSource = (SearchFetcher) HandlerRegistry.getLineupHandler();
        CategoryType dataType = CategoryType.VOD_CATEGORIES;
        addDisposable(AppUtils2.fromSingle(dataSource.fetch(dataType, optionTypes, true))
                .subscribe(new ShelfUpdateConsumer(this)));
    }

    public void openContent(@Nullable String event, @Nullable PaginatedCategory category, boolean forceReload) {
        // A null category is ignored. Recommendations are checked first, so a recommendation
        // category never reaches the menu-type branches, and a category matching none of the three
        // cases loads nothing.
        if (category != null) {

            // Check if is a Recommendations request
            if (category.isRecommendation()) {
                recommendationsRepository.loadRecommendations(category, updateMode.getMode(), null, null);
            }

            else if (category.hasMenuItemType(MenuItem.MenuItemType.KSQL)) {
                // parseBoolean is true only for the text "true" in any letter case, and false for
                // a missing property. Example: forceReload true gives NONE whatever the property
                // says, while forceReload false with the property set to true gives DAYS.
                boolean zapEnabled = !forceReload && Boolean.parseBoolean(AppConfig.getProperties().getProperty("h.k.r.s.e", null));
                epgRepository.refreshEpg(updateMode, category, zapEnabled ? ChannelsRequest.TimeUnit2.DAYS : ChannelsRequest.TimeUnit2.NONE);
            }

            else if (category.hasMenuItemType(MenuItem.MenuItemType.KALTURA)) {
                onDemandRepository.loadOnDemand(updateMode, category, null);
            }
        }
    }

    /**
     * TvCategory is tested first and goes to onLoadError with no request id. PaginatedCategory
     * goes to onItemError, and any other category is dropped without a callback.
     */
    public final void dispatchError(Category category, StatusResponse.Status status, ErrorHolder error, Throwable throwable) {
        if (category instanceof TvCategory) {
            onLoadError(null, (TvCategory) category, status, error, throwable);
        } else if (category instanceof PaginatedCategory) {
            onItemError((PaginatedCategory) category, status, error, throwable);
        }
    }

    /**
     * There are three outcomes. A non-empty id stores (title, category) under it, replacing any
     * earlier pair for that id. An empty id stores nothing. A null id reports the section at once
     * through onSectionLoaded with an empty list, passing the title as the section id.
     */
    public void putPending(String dataId, String title, TvCategory category) {
        if (dataId != null) {
            if (!TextUtils.isEmpty(dataId)) {
                Pair<String, TvCategory> sectionPair = Pair.create(title, category);
                pendingPairs.put(dataId, sectionPair);
            }
        } else {
            this.onSectionLoaded(title, category, new ArrayList<>());
        }
    }

    public void onFiltersChanged(@NonNull List<MenuItemCategory> categories) {
        // Optional override
    }

    @Override
    public void onCategoryItemsLoaded(TvCategory category, List<AssetUI> items) {
        // Optional override
    }

    public void onSectionLoaded(String sectionId, TvCategory category, List<ContentItem> items) {
        // Optional override
    }

    public void onGroupsLoaded(@NonNull List<PlainCategory> categories) {
        // Optional override
    }

    @Override
    public void onCategoriesLoaded(List<TvCategory> categories) {
        // Optional override
    }

    @Override
    public void onCategoriesUpdated(List<TvCategory> categories) {
        // Updated categories are handed straight back to the loader to fetch their items.
        contentHelper.loadItems(categories);
    }

    public void onItemsLoaded(@NonNull PaginatedCategory tvCategory, @NonNull List<ContentItem> items) {
        // Optional override
    }

    public void onItemError(@NonNull PaginatedCategory tvCategory, @NonNull StatusResponse.Status status, @Nullable ErrorHolder error, @Nullable Throwable throwable) {
        // Optional override
    }

    public void onLoadError(String dataId, TvCategory category, StatusResponse.Status status, ErrorHolder error, Throwable throwable) {
        // Optional override
    }

    public void onNotification(@Nullable ErrorHolder error) {
        // Optional override
    }

    @Override
    public void onRequestStarted(String dataId, TvCategory category) {
        // Uses the category's title as the pair title, so category must not be null.
        putPending(dataId, category.getTitle(), category);
    }
}
