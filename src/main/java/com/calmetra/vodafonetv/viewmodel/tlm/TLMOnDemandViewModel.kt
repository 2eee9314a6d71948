/*
 * Builds the on-demand top-level menu rails from repository2, a cache of per-category lists with a
 * pending-load count. onFiltersChanged fills that cache with the filtered categories. While the
 * loading flag is set it loads every category at once; otherwise loadSelectedCategories loads at
 * most two categories without a snapshot at a time, and publishes when none are left.
 * onItemsLoaded converts each category's items, stores them in the cache and usually republishes.
 * publishCategories posts one CategoryResponse per cached category that passes the access check
 * and clears updatingFlag. init starts the rotation config loader on the IO scheduler.
 */
package com.calmetra.vodafonetv.viewmodel.tlm

import android.app.Application
import collection2.ProgressTracker
import app.catalog.ContentItem
import app.catalog.ErrorHolder
import app.access.control.AccessControlManager
import app.settings.AppUtils2
import app.tlm.handlers.RotationConfigLoader
import app.lifecycle.SingleDispatchLiveData
import app.onboarding.OnboardingManager
import app.onboarding.PlayerEventHub
import app.onboarding.SessionStateController
import app.programme.seasons.KeyCodeUtils
import app.event.LoadedBadgesEvent
import app.catalog.list.AssetUI
import app.catalog.list.Category
import app.catalog.list.CategoryResponse
import app.catalog.list.ContentAssetUI
import app.catalog.list.FolderAssetUI
import app.catalog.list.OnDemandItem
import app.catalog.list.cache.CachedListBase
import app.catalog.list.item.MenuItemCategory
import app.catalog.list.item.PaginatedCategory
import app.catalog2.StatusResponse
import com.calmetra.vodafonetv.repository.BadgesRepository
import com.calmetra.vodafonetv.repository.ConfigsRepository
import com.calmetra.vodafonetv.repository.EpgRepository
import com.calmetra.vodafonetv.repository.HouseholdRepository
import com.calmetra.vodafonetv.repository.MediaLibraryRepository
import com.calmetra.vodafonetv.repository.MyTVRepository
import com.calmetra.vodafonetv.repository.OnDemandRepository
import com.calmetra.vodafonetv.repository.PvrRepository
import com.calmetra.vodafonetv.repository.RecommendationsRepository
import io.reactivex.internal.operators.single.SingleFromCallable
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean

class TLMOnDemandViewModel(
    application: Application,
    libManager: SessionStateController,
    sessionManager: OnboardingManager,
    configsRepository: ConfigsRepository,
    dataHolderManager: PlayerEventHub,
    householdRepository: HouseholdRepository,
    myTVRepository: MyTVRepository,
    onDemandRepository: OnDemandRepository,
    mediaLibraryRepository: MediaLibraryRepository,
    epgRepository: EpgRepository,
    pvrRepository: PvrRepository,
    badgesRepository: BadgesRepository,
    recommendationsRepository: RecommendationsRepository
) : TopLevelMenuViewModel(
    application,
    libManager,
    sessionManager,
    configsRepository,
    dataHolderManager,
    householdRepository,
    myTVRepository,
    onDemandRepository,
    mediaLibraryRepository,
    epgRepository,
    pvrRepository,
    badgesRepository,
    recommendationsRepository
) {
    /**
     * Posts the per-category rails. An empty list is posted when the filters leave nothing or an
     * item load fails while not loading.
     */
    val categoriesLiveData = SingleDispatchLiveData<List<CategoryResponse<Category, List<AssetUI>?>>?>()
    val refreshEvent = SingleDispatchLiveData<Void?>()
    val errorLiveData = SingleDispatchLiveData<ErrorHolder?>()
    /**
     * Set before the second of a paired category load. The next onItemsLoaded skips one publish
     * and resets it.
     */
    var isNeedToSkipRefresh = false
    var initialLoad = true
    /**
     * Cleared at the end of every publishCategories call.
     */
    val updatingFlag = AtomicBoolean(false)
    /**
     * Set by the screen when the on-demand rails should rotate on the next publish.
     */
    val shouldRotateFlag = AtomicBoolean(false)

    /**
     * Runs the loader once off the main thread through subscribe with no handlers. The disposable
     * is kept with the view model's others.
     */
    init {
        val loader = RotationConfigLoader(this)
        val disposable = SingleFromCallable(loader)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe()

        addDisposable(disposable)
    }

    /* Overrides */
    override fun onFiltersChanged(filteredCategories: List<MenuItemCategory>) {
        // The loading flag is read once, so populate and the branch choice below use the same
        // value.
        val isLoading = loading.get()

        AppUtils2.countItems(filteredCategories)

        // The cache is populated before branching, so both loading paths work on the new category
        // set.
        repository2.populate(filteredCategories, isLoading)
        if (AppUtils2.isEmpty(filteredCategories)) {
            if (!isLoading) {
                errorLiveData.postValue(null)
                // Reads the live flag again, so a load that started after the first read
                // suppresses the empty rail list.
                if (!loading.get()) {
                    categoriesLiveData.postValue(ArrayList())
                }
            }
        } else {
            if (isLoading) {
                AppUtils2.countItems(filteredCategories)
                if (!AppUtils2.isEmpty(filteredCategories)) {
                    for (categoryWrapper in filteredCategories) {
                        // While loading, every filtered category is requested at once instead of
                        // the throttled two.
                        loadCategory(categoryWrapper)
                    }
                }
            } else {
                loadSelectedCategories()
            }
        }
    }



    /* Utils */
    // Items match when their assets are the same object or wrap content with the same internal id.
    fun areSameItems(list1: List<OnDemandItem>, list2: List<OnDemandItem>): Boolean {
        // A count mismatch returns false right away. Otherwise each item of list1 must find a
        // match somewhere in list2. Only list1's side is checked, so list1 [a, a] and list2 [a, b]
        // compare as the same.
        if (AppUtils2.countItems(list1) != AppUtils2.countItems(list2)) {
            return false
        }
        for (item1 in list1) {
            var foundOnList1 = false
            for (item2 in list2) {
                val asset1 = item1.asset
                val asset2 = item2.asset
                // Same asset object counts as a match. Otherwise two content assets match when
                // their wrapped assets are the same object or share internalId.
                if (asset2 === asset1) {
                    foundOnList1 = true
                    break
                }
                if (asset1 is ContentAssetUI && asset2 is ContentAssetUI) {
                    val contentAsset1 = asset1.mAsset
                    // A list1 content asset with no wrapped asset can only match by asset
                    // identity.
                    if (contentAsset1 != null) {
                        val contentAsset2 = asset2.mAsset
                        if (contentAsset2 != null && (contentAsset2 === contentAsset1 || contentAsset2.internalId == contentAsset1.internalId)) {
                            foundOnList1 = true
                            break
                        }
                    }
                }
            }
            if (!foundOnList1) {
                return false
            }
        }
        return true
    }

    /**
     * Returns the non-folder content assets of one cached category that have no counterpart in the
     * list. The result is empty when there is no cached list or no snapshot yet.
     * Improved mode takes the first entry even if its value is null; otherwise the first non-null
     * entry is used.
     */
    fun getUnmatchedItems(list: List<AssetUI?>): LinkedList<OnDemandItem> {
        val unmatched = LinkedList<OnDemandItem>()
        val cache = repository2

        var cachedList = if (isImprovedTlmEnabled) {
            val iterator = cache.entries.entries.iterator()
            if (iterator.hasNext()) iterator.next().value else null
        } else {
            var cachedList: CachedListBase.CachedList<PaginatedCategory>? = null
            for (entry in cache.entries.entries) {
                val value = entry.value
                if (value != null) {
                    cachedList = value
                    break
                }
            }
            cachedList
        }

        if (cachedList == null) {
            return unmatched
        } else {
            val cachedItems = cachedList.snapshot()

            if (cachedItems == null) {
                return if (isImprovedTlmEnabled) LinkedList<OnDemandItem>() else unmatched
            } else {
                for (item in cachedItems) {
                    // Folders and non-content assets are never reported. For example, cached [A,
                    // B, folder F] against list [B] gives [A].
                    if (item is ContentAssetUI && item !is FolderAssetUI) {
                        var found = false
                        for (currentAsset in list) {
                            if (currentAsset is ContentAssetUI && currentAsset.isSameAsset(item)) {
                                found = true
                                break
                            }
                        }

                        if (!found) {
                            // Each unmatched asset is tagged with the cached list's source
                            // category.
                            val onDemandItem = OnDemandItem(item, cachedList.source)
                            unmatched.add(onDemandItem)
                        }
                    }
                }
                return unmatched
            }
        }
    }


    fun loadSelectedCategories() {
        if (!loading.get()) {
            val cache = repository2
            var unloadedCategory: PaginatedCategory? = null
            var nextUnloadedCategory: PaginatedCategory? = null

            var nextFlag = false

            // First pass finds the first cached entry with no snapshot. For example, entries X
            // (loaded), Y, Z, W (unloaded) give Y.
            for (entry in cache.entries.entries) {
                val cachedList = entry.value
                if (cachedList != null && cachedList.snapshot() == null) {
                    unloadedCategory = cachedList.source
                    break
                }
            }

            // Second pass skips the first unloaded entry and takes the next one, Z in the same
            // example.
            for (entry in cache.entries.entries) {
                val cachedList = entry.value
                if (cachedList != null && cachedList.snapshot() == null) {
                    if (nextFlag) {
                        nextUnloadedCategory = cachedList.source
                        break
                    }
                    nextFlag = true
                }
            }

            // Loads the next one or two unloaded categories while fewer than three are pending
            if (cache.pendingCount < 3 && unloadedCategory != null) {
                loadCategory(unloadedCategory)

                if (nextUnloadedCategory != null) {
                    // Set before the second load, so one of the two item results does not trigger
                    // a publish.
                    isNeedToSkipRefresh = true
                    loadCategory(nextUnloadedCategory)
                }
                return
            }
            // Publishes when no category is unloaded, or when three or more loads are pending.
            publishCategories()
        }
    }


    fun loadCategory(category: Category) {
        // Categories that are not paginated are ignored. Paginated ones are prepared with the
        // overlay actions before content is opened.
        if (category is PaginatedCategory) {
            val paginated = category
            KeyCodeUtils.prepare(paginated, repository.overlayActions, screenOwner)
            openContent(null, paginated, true)
        }
    }


    fun refreshData(hasMoreItems: Boolean) {
        // Loading is cleared first so the guard in publishCategories lets the current cache
        // through.
        loading.set(false)
        if (hasMoreItems) {
            publishCategories()
            // After publishing, loading is set again so following filter changes load every
            // category at once.
            loading.set(true)
        } else {
            val cache = repository2
            // Without more items the cache and its pending count are emptied. Both paths then
            // reload the VOD categories.
            cache.entries.clear()
            cache.pendingCount = 0
        }

        loadVodCategories(false)
    }

    fun publishCategories() {
        if (!loading.get()) {
            val cache = repository2
            val restrictions = repository.overlayActions

            val result = ArrayList<CategoryResponse<Category, List<AssetUI>?>>()

            for ((_, cachedList) in cache.entries.entries) {
                // Null entries are skipped. A category whose snapshot is still null is posted with
                // a null list.
                if (cachedList == null) continue

                val category = cachedList.source
                // Only categories for which AccessControlManager.isMenuItemBlocked returns true under the
                // current restrictions are added.
                if (AccessControlManager.isMenuItemBlocked(category.category, restrictions)) {
                    AppUtils2.countItems(cachedList.snapshot())
                    result.add(CategoryResponse(category, cachedList.snapshot()))
                }
            }

            categoriesLiveData.postValue(result)
        }

        // Cleared even when publishing was skipped because loading was set.
        updatingFlag.set(false)
    }

    /* OnDemand Events */
    override fun onBadgesLoaded(badgesEvent: LoadedBadgesEvent<Category>?, tracker: ProgressTracker?) {
        super.onBadgesLoaded(badgesEvent, tracker)

        // Unlike the My TV model, a null tracker also posts, with a null error.
        if (tracker == null || !tracker.success) {
            errorLiveData.postValue(tracker?.errorInfo)
        }
    }


    override fun onItemError(category: PaginatedCategory, reason: StatusResponse.Status, error: ErrorHolder?, throwable: Throwable?) {
        // The error is always posted. The rails are emptied only when not in the loading mode.
        errorLiveData.postValue(error)
        if (!loading.get()) {
            categoriesLiveData.postValue(java.util.ArrayList())
        }
    }

    override fun onItemsLoaded(category: PaginatedCategory, list: List<ContentItem>) {
        val isLoading = loading.get()

        AppUtils2.countItems(list)

        val assets = KeyCodeUtils.toAssets(list, category)

        // Stores the converted assets in the cache. The cache receives the loading value read
        // above and the screen owner.
        repository2.update(category, assets, isLoading, screenOwner)

        if (!isNeedToSkipRefresh) {
            publishCategories()
        } else {
            isNeedToSkipRefresh = false
        }
    }
}
