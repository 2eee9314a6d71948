/*
 * Drives on-demand category browsing on top of the shared content view model. Filter changes and
 * subcategory requests publish category lists. Item loads and item errors arrive through
 * overridden callbacks and all funnel into updateItems. updateItems writes the listing cache when
 * there is one, posts the items, and starts badge loading for any non-empty list. onBadgesLoaded
 * filters badge results by purchase rules into pagedItemsEvent, and errors from loading or badges
 * go to loadErrorEvent. getCategoryMap reads back the same listing cache that updateItems writes.
 */
package com.calmetra.vodafonetv.viewmodel.ondemand;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.DiffCallback;

import com.calmetra.vodafonetv.repository.BadgesRepository;
import com.calmetra.vodafonetv.repository.ConfigsRepository;
import com.calmetra.vodafonetv.repository.EpgRepository;
import com.calmetra.vodafonetv.repository.HouseholdRepository;
import com.calmetra.vodafonetv.repository.MediaLibraryRepository;
import com.calmetra.vodafonetv.repository.MyTVRepository;
import com.calmetra.vodafonetv.repository.OnDemandRepository;
import com.calmetra.vodafonetv.repository.PvrRepository;
import com.calmetra.vodafonetv.repository.RecommendationsRepository;
import com.calmetra.vodafonetv.viewmodel.BaseContentViewModel;

import app.access.control.AccessControlManager;
import app.catalog.ErrorHolder;
import app.catalog.MenuCategory;
import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import app.catalog.list.CategoryResponse;
import app.catalog.list.RequestSlot;
import app.catalog.list.cache.CachedListBase;
import app.catalog.list.cache.ListingCache;
import app.catalog.list.item.MenuItemCategory;
import app.catalog.list.item.OnDemandChildCategory;
import app.catalog.list.item.PaginatedCategory;
import app.catalog2.StatusResponse;
import app.event.LoadedBadgesEvent;
import app.image.loading.RailUtils;
import app.lifecycle.QueuedLiveData;
import app.lifecycle.SingleDispatchLiveData;
import app.onboarding.OnboardingManager;
import app.onboarding.PlayerEventHub;
import app.onboarding.SessionStateController;
import app.programme.seasons.KeyCodeUtils;
import app.programme.seasons.RecordingStatusRules;
import app.settings.AppUtils2;
import app.util.text.CollectionJoiner;

import app.catalog.ContentItem;
import collection2.ProgressTracker;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class OnDemandViewModel extends BaseContentViewModel {

    /**
     * Receives both the top-level filter lists from onFiltersChanged and the child lists built by
     * showSubcategories.
     */
    public final SingleDispatchLiveData<List<Category>> categoriesEvent = new SingleDispatchLiveData<>();

    public final QueuedLiveData<CategoryResponse<Category, List<AssetUI>>> categoryItemsEvent = new QueuedLiveData<>();
    public final QueuedLiveData<LoadedBadgesEvent<Category>> pagedItemsEvent = new QueuedLiveData<>();
    public final QueuedLiveData<ErrorHolder> loadErrorEvent = new QueuedLiveData<>();

    public OnDemandViewModel(
            @NonNull final Application application,
            @NonNull final SessionStateController sessionStateController,
            @NonNull final OnboardingManager onboardingManager,
            @NonNull final ConfigsRepository configsRepository,
            @NonNull final PlayerEventHub playerEventHub,
            @NonNull final HouseholdRepository householdRepository,
            @NonNull final MyTVRepository myTVRepository,
            @NonNull final PvrRepository pvrRepository,
            @NonNull final OnDemandRepository onDemandRepository,
            @NonNull final MediaLibraryRepository mediaLibraryRepository,
            @NonNull final EpgRepository epgRepository,
            @NonNull final BadgesRepository badgesRepository,
            @NonNull final RecommendationsRepository recommendationsRepository) {
        super(application, sessionStateController, onboardingManager, configsRepository, playerEventHub, householdRepository,
                myTVRepository, pvrRepository, onDemandRepository, mediaLibraryRepository, badgesRepository,
                recommendationsRepository, epgRepository);
    }

    @Override
    public void onFiltersChanged(@NonNull final List<MenuItemCategory> filters) {
        // The base-class loading flag is captured once and passed to populate as its second
        // argument.
        final boolean itemsLoaded = loading.get();
        AppUtils2.verify(filters);
        repository2.populate(filters, itemsLoaded);
        // A copy is posted so that later changes to the caller's list do not alter what observers
        // receive.
        categoriesEvent.postValue(new ArrayList<>(filters));
    }

    @Nullable
    public Map<PaginatedCategory, List<AssetUI>> getCategoryMap() {
        final ListingCache cache = repository2;
        if (cache != null) {
            final List<app.catalog.ParentalOption.OptionType> menuItems = repository.getOverlayActions();
            final Map<PaginatedCategory, List<AssetUI>> map = new LinkedHashMap<>();
            CollectionJoiner.join(menuItems, app.catalog.ParentalOption.OptionType::toString);
            // Collects the cached items of every category allowed by the current menu items
            for (final Map.Entry<String, CachedListBase.CachedList<PaginatedCategory>> entry : cache.entries.entrySet()) {
                // Entries with a null value or a null source are skipped. Any other source is cast
                // to PaginatedCategory, so a source of another type would throw
                // ClassCastException.
                final CachedListBase.CachedList<PaginatedCategory> value = entry.getValue();
                if (value != null) {
                    final Category cached = value.source;
                    if (cached != null) {
                        final PaginatedCategory paginated = (PaginatedCategory) cached;
                        // An entry is added only when isMenuItemBlocked returns true for its menu
                        // category, checked against the overlay actions read above.
                        if (AccessControlManager.isMenuItemBlocked(paginated.category, menuItems)) {
                            entry.getKey();
                            AppUtils2.verify(value.snapshot());
                            map.put(paginated, value.snapshot());
                        }
                    }
                }
            }
            return map;
        }
        return null;
    }

    /**
     * Every item delivery passes through here, including error paths. A category that is not
     * paginated, or a null cache, still gets the posted event and the badge load; only the cache
     * write is skipped.
     */
    public void updateItems(@NonNull final Category category, final List<AssetUI> items) {
        AppUtils2.verify(items);
        if (repository2 != null && category instanceof PaginatedCategory) {
            repository2.update((PaginatedCategory) category, items, true, screenOwner);
        }

        categoryItemsEvent.postValue(new CategoryResponse<>(category, items));

        loadItems(category, items);
    }

    public void loadItems(final Category category, final List<AssetUI> items) {
        // Null or empty lists skip badge loading, so an error that ends in an empty list starts no
        // badge request.
        if (items != null && !items.isEmpty()) {
            loadBadges(category, items, new ArrayList<>(), false, RecordingStatusRules.defaultTypes, true);
        }
    }

    public void refresh() {
        loadVodCategories(true);
    }

    public void loadInitialPage(@NonNull final String operation, @NonNull final PaginatedCategory paginated) {
        // For the first page, the page size comes from RequestSlot.computePageSize(screenOwner),
        // both offsets are zero, and the slot is tagged INITIAL. The slot is stored on the
        // category before openContent receives it.
        paginated.requestSlot = KeyCodeUtils.createRequestSlot(paginated, RequestSlot.computePageSize(screenOwner),
                0, 0, "INITIAL", false, null);
        openContent(operation, paginated, false);
    }

    public void showSubcategories(@NonNull final PaginatedCategory category) {
        // Nothing is posted when the category has no menu category, or when that menu category has
        // a null or empty child list.
        if (category.category != null && category.category.children != null && !category.category.children.isEmpty()) {
            final LinkedList<Category> categories = new LinkedList<>();

            final MenuCategory menuCategory = category.category;
            for (final MenuCategory child : menuCategory.children) {
                // Each child is wrapped together with its parent, keeping the children's order. A
                // parent with three children posts a three-element list.
                categories.add(new OnDemandChildCategory(menuCategory, child));
            }

            categoriesEvent.postValue(categories);
        }
    }

    @Override
    public void onBadgesLoaded(final LoadedBadgesEvent<Category> event, final ProgressTracker tracker) {
        // A failed tracker posts its error, but the badge observable below is still built and
        // subscribed.
        if (!tracker.success) {
            loadErrorEvent.postValue(tracker.errorInfo);
        }

        // Badge results are filtered by the purchase rules before they are posted to
        // pagedItemsEvent.
        final RecordingStatusRules.StatusGroups filter = new RecordingStatusRules.StatusGroups(RecordingStatusRules.purchaseRules);
        addDisposable(createBadgeObservable(event, tracker, filter).subscribe(pagedItemsEvent::postValue));
    }

    @Override
    public void onItemError(@NonNull final PaginatedCategory category, @NonNull final StatusResponse.Status status,
                            @Nullable final ErrorHolder errorHolder, @Nullable final Throwable throwable) {
        // The error is posted first, and then an empty list goes through updateItems. That call
        // passes the empty list to the cache update when it applies and posts an empty
        // CategoryResponse, and loadItems skips badges.
        loadErrorEvent.postValue(errorHolder);
        updateItems(category, new ArrayList<>());
    }

    @Override
    public void onItemsLoaded(@NonNull final PaginatedCategory category, @NonNull final List<ContentItem> items) {
        AppUtils2.verify(items);
        // Content items are converted to AssetUI for this category and copied into a new ArrayList
        // before taking the shared updateItems path.
        updateItems(category, new ArrayList<AssetUI>(KeyCodeUtils.toAssetUis(items, category)));
    }

}
