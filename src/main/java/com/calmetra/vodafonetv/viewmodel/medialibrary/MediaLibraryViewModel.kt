/*
 * Specializes the on-demand view model for the media library. refresh fetches the media-library
 * category list through the registry's lineup handler and subscribes a MenuItemsHandler built on
 * this view model. Loaded categories are posted to categoriesEvent as a new list. Each category's
 * assets are posted as a CategoryResponse on categoryItemsEvent before they go to the base
 * loadItems.
 */
package com.calmetra.vodafonetv.viewmodel.medialibrary

import android.app.Application
import app.catalog.CategoryType
import app.data.handler.HandlerRegistry
import app.content.provider.SearchFetcher
import app.settings.AppUtils2
import app.viewmodel.bridge.MenuItemsHandler
import app.onboarding.OnboardingManager
import app.onboarding.PlayerEventHub
import app.onboarding.SessionStateController
import app.catalog.list.AssetUI
import app.catalog.list.Category
import app.catalog.list.CategoryResponse
import app.catalog.list.item.PaginatedCategory
import app.catalog.list.item.PlainCategory
import com.calmetra.vodafonetv.repository.BadgesRepository
import com.calmetra.vodafonetv.repository.ConfigsRepository
import com.calmetra.vodafonetv.repository.EpgRepository
import com.calmetra.vodafonetv.repository.HouseholdRepository
import com.calmetra.vodafonetv.repository.MediaLibraryRepository
import com.calmetra.vodafonetv.repository.MyTVRepository
import com.calmetra.vodafonetv.repository.OnDemandRepository
import com.calmetra.vodafonetv.repository.PvrRepository
import com.calmetra.vodafonetv.repository.RecommendationsRepository
import com.calmetra.vodafonetv.viewmodel.ondemand.OnDemandViewModel

class MediaLibraryViewModel(
    application: Application,
    libManager: SessionStateController,
    sessionManager: OnboardingManager,
    configsRepository: ConfigsRepository,
    dataHolderManager: PlayerEventHub,
    householdRepository: HouseholdRepository,
    myTVRepository: MyTVRepository,
    pvrRepository: PvrRepository,
    onDemandRepository: OnDemandRepository,
    mediaLibraryRepository: MediaLibraryRepository,
    epgRepository: EpgRepository,
    badgesRepository: BadgesRepository,
    recommendationsRepository: RecommendationsRepository
) : OnDemandViewModel(
    application,
    libManager,
    sessionManager,
    configsRepository,
    dataHolderManager,
    householdRepository,
    myTVRepository,
    pvrRepository,
    onDemandRepository,
    mediaLibraryRepository,
    epgRepository,
    badgesRepository,
    recommendationsRepository
) {
    /**
     * Posts first and loads second, so observers of categoryItemsEvent get the list before
     * loadItems runs. A null assets list is passed through unchanged to both.
     */
    override fun updateItems(category: Category, assets: List<AssetUI>?) {
        AppUtils2.countItems(assets)
        val response = CategoryResponse("", category, assets)
        categoryItemsEvent.postValue(response)
        loadItems(category, assets)
    }

    /* Overrides */
    override fun refresh() {
        // The overlay actions are passed to the fetch as its restrictions argument.
        val restrictions = repository.overlayActions
        val handler = HandlerRegistry.getLineupHandler()
        val requestType = CategoryType.MEDIA_LIBRARY_CATEGORIES
        // The lineup handler from the registry must be a SearchFetcher. Any other type fails
        // this cast with a ClassCastException.
        val single = AppUtils2.applySchedulers((handler as SearchFetcher).fetch(requestType, restrictions, true))
        // Registered with addDisposable so the subscription is held with the view model's other
        // disposables.
        addDisposable(single.subscribe(MenuItemsHandler(this)))
    }

    override fun onGroupsLoaded(categories: List<PlainCategory>) {
        categories.size
        // Copying into a new ArrayList means the posted value is a separate list object from the
        // caller's.
        categoriesEvent.postValue(ArrayList(categories))
    }

    /**
     * Returns null, so this view model exposes no category-to-assets map.
     */
    override fun getCategoryMap(): Map<PaginatedCategory, List<AssetUI>>? {
        return null
    }
}
