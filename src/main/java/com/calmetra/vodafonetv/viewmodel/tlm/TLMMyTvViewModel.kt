/*
 * Collects the My TV top-level menu section. onCategoriesUpdated refreshes cacheManager with the
 * category list, sets the pending counter to its size and asks contentHelper to load every
 * category. Results come back through onSectionLoaded, onCategoryItemsLoaded or onLoadError.
 * Categories that are not adult, or whose categoryType is "ADULT", are cached and passed to
 * onCategoryFinished, which publishes one Section on sectionLiveData. Errors are queued on
 * errorData.
 */
package com.calmetra.vodafonetv.viewmodel.tlm

import android.app.Application
import collection2.ProgressTracker
import app.catalog.ContentItem
import app.catalog.ErrorHolder
import app.settings.AppUtils2
import app.lifecycle.QueuedLiveData
import app.onboarding.OnboardingManager
import app.onboarding.PlayerEventHub
import app.onboarding.SessionStateController
import app.programme.seasons.KeyCodeUtils
import app.event.LoadedBadgesEvent
import app.catalog.list.AssetUI
import app.catalog.list.Category
import e.h.d.n.l.asset.MyTvAsset
import app.catalog.list.item.TvCategory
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
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class TLMMyTvViewModel(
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
     * Receives non-null errors from notifications and load errors, and the error info of
     * unsuccessful badge trackers.
     */
    val errorData = QueuedLiveData<ErrorHolder?>()
    /**
     * Cleared by publishSelectedAssets whether or not a section was posted.
     */
    val loadingInProgress = AtomicBoolean(false)
    /**
     * Improved mode publishes when this counter drops to zero or below. For example, with 3
     * categories it counts down 3→2→1→0 and publishes on the third finish. A fourth finish would
     * give -1 and publish again.
     */
    val pendingCategoryCount = AtomicInteger(0)

    /* Overrides */
    override fun onSectionLoaded(sectionName: String?, category: TvCategory, list: List<ContentItem>?) {

        // Converts the raw content items into UI assets bound to this category.
        val assets = KeyCodeUtils.toAssets(list, category)
        // Adult categories whose type is not "ADULT" go to contentHelper instead of the cache, so
        // they do not reach onCategoryFinished from here.
        if (category.isAdult && "ADULT" != category.categoryType) {
            contentHelper.onPageLoaded(category, assets)
        } else {
            cacheManager.store(category, assets)
            AppUtils2.countItems(assets)

            onCategoryFinished(category)
        }
    }

    override fun onNotification(error: ErrorHolder?) {
        if (error != null) {
            errorData.postValue(error)
        }
    }

    fun onCategoryFinished(category: TvCategory) {
        if (isImprovedTlmEnabled) {
            if (pendingCategoryCount.decrementAndGet() <= 0) {
                val allAssets = cacheManager.getSortedEntries()
                publishSelectedAssets(allAssets)
            }
        } else {
            // In the other mode only the cache's first category triggers a publish. Finishing any
            // other category just leaves its assets cached.
            val selectedCategory = cacheManager.first()
            if (selectedCategory != null && selectedCategory == category) {
                val assets = cacheManager.getList(selectedCategory)
                // Wraps each cached asset with its category. A null cached list stays null.
                val myTVAssets = assets?.map { asset -> MyTvAsset(selectedCategory, asset) }
                publishSelectedAssets(myTVAssets)
            }
        }
    }

    fun publishSelectedAssets(list: List<MyTvAsset>?) {
        // Posting is skipped while a refresh is in progress, but loadingInProgress is still
        // cleared below.
        if (!refreshing.get()) {
            val category = cacheManager.first()
            AppUtils2.countItems(list)

            // The section is labelled with the cache's first category, including in improved mode
            // where the list holds all sorted entries.
            sectionLiveData.postValue(TopLevelMenuViewModel.Section(category, list))
        }
        loadingInProgress.set(false)
    }



    override fun onCategoryItemsLoaded(category: TvCategory, assets: List<AssetUI>) {
        // Adult categories whose type is not "ADULT" are ignored by this callback.
        if (!category.isAdult || "ADULT" == category.categoryType) {
            cacheManager.store(category, assets)
            AppUtils2.countItems(assets)

            onCategoryFinished(category)
        }
    }

    override fun onCategoriesUpdated(list: List<TvCategory>) {
        AppUtils2.countItems(list)
        // The cache is reset to the new categories before any item load starts.
        cacheManager.refresh(list)

        // The counter is set before loadItems, so callbacks that arrive during loading count down
        // from the full number.
        pendingCategoryCount.set(list.size)
        contentHelper.loadItems(ArrayList<TvCategory>(list))
    }

    override fun onBadgesLoaded(badgesEvent: LoadedBadgesEvent<Category>?, tracker: ProgressTracker?) {
        super.onBadgesLoaded(badgesEvent, tracker)
        // A null tracker posts nothing; only a tracker that reports failure does.
        if (tracker != null && !tracker.success) {
            errorData.postValue(tracker.errorInfo)
        }
    }

    override fun onLoadError(sectionName: String?, category: TvCategory, status: StatusResponse.Status?, errorInfo: ErrorHolder?, throwable: Throwable?) {

        if (errorInfo != null) {
            errorData.postValue(errorInfo)
        }

        // On error, a restricted adult category gets an empty page. Any other category still
        // counts as finished, so improved mode's counter keeps moving toward a publish.
        if (category.isAdult && "ADULT" != category.categoryType) {
            contentHelper.onPageLoaded(category, ArrayList<AssetUI>())
        } else {
            onCategoryFinished(category)
        }
    }
}
