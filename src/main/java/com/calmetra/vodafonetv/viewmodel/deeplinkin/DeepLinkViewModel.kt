/*
 * Holds the results a deep link produces as single-dispatch live data and resolves series deep
 * links. loadSeriesDeepLink runs a search through searchRepository and passes the stream to
 * SeriesSeasonHandler together with this view model and an error id. onAssetListResponse turns a
 * page of items into a DeepLinkResponse on seriesResult. The other repositories are only passed on
 * to BaseContentViewModel.
 */
package com.calmetra.vodafonetv.viewmodel.deeplinkin

import android.app.Application
import app.catalog.ContentType
import app.catalog.ParentalOption
import app.catalog.list.Category
import app.catalog.list.Channel
import app.catalog.list.ContentAssetUI
import e.h.d.n.l.deeplink.DeepLinkError
import e.h.d.n.l.deeplink.DeepLinkResponse
import app.catalog.sync.ChannelPageLoader.ItemsPageResult
import app.deeplink.SeriesSeasonHandler
import app.event.LoadedBadgesEvent
import app.lifecycle.SingleDispatchLiveData
import app.onboarding.OnboardingManager
import app.onboarding.PlayerEventHub
import app.onboarding.SessionStateController
import collection2.ProgressTracker
import com.calmetra.vodafonetv.repository.BadgesRepository
import com.calmetra.vodafonetv.repository.ConfigsRepository
import com.calmetra.vodafonetv.repository.EpgRepository
import com.calmetra.vodafonetv.repository.HouseholdRepository
import com.calmetra.vodafonetv.repository.MediaLibraryRepository
import com.calmetra.vodafonetv.repository.MyTVRepository
import com.calmetra.vodafonetv.repository.OnDemandRepository
import com.calmetra.vodafonetv.repository.PvrRepository
import com.calmetra.vodafonetv.repository.RecommendationsRepository
import com.calmetra.vodafonetv.repository.SearchRepository
import com.calmetra.vodafonetv.viewmodel.BaseContentViewModel

/**
 * This class is responsible to get the data needed from the deep link
 */
class DeepLinkViewModel(application: Application,
                        libManager: SessionStateController,
                        sessionManager: OnboardingManager,
                        configsRepository: ConfigsRepository,
                        dataHolderManager: PlayerEventHub,
                        householdRepository: HouseholdRepository,
                        myTVRepository: MyTVRepository,
                        pvrRepository: PvrRepository,
                        onDemandRepository: OnDemandRepository,
                        mediaLibraryRepository: MediaLibraryRepository,
                        badgesRepository: BadgesRepository,
                        recommendationsRepository: RecommendationsRepository,
                        epgRepository: EpgRepository,
                        val searchRepository: SearchRepository
) : BaseContentViewModel(application, libManager, sessionManager, configsRepository,
        dataHolderManager, householdRepository, myTVRepository, pvrRepository, onDemandRepository, mediaLibraryRepository, badgesRepository, recommendationsRepository, epgRepository) {

    /**
     * Of the result fields, this class posts only to seriesResult; the asset, epg, recording and
     * vod results are public and are never written here.
     */
    val assetResult = SingleDispatchLiveData<Pair<ContentAssetUI, Channel?>>()

    val epgResult = SingleDispatchLiveData<Pair<ContentAssetUI, Channel?>>()

    val recordingResult = SingleDispatchLiveData<ContentAssetUI?>()

    val vodResult = SingleDispatchLiveData<ContentAssetUI?>()

    val seriesResult = SingleDispatchLiveData<DeepLinkResponse?>()

    /**
     * Nullable and never assigned in this class, so it stays null unless set from elsewhere.
     */
    var currentSeries : ContentAssetUI? = null

    fun onAssetListResponse(assetListResponse: ItemsPageResult) {
        // Only the first item is used. A failed page and a successful but empty page both post
        // SINGLE_ERROR. Example: success with zero items gives the error, and success with three
        // items gives a response built from items[0].
        if (assetListResponse.success && !assetListResponse.items.isNullOrEmpty()) {
            val asset = ContentAssetUI.fromAsset(assetListResponse.items[0], null)
            seriesResult.postValue(DeepLinkResponse(asset))
        } else {
            seriesResult.postValue(DeepLinkResponse(error = DeepLinkError.SINGLE_ERROR))
        }
    }

    fun loadSeriesDeepLink(seriesId: String, errorId: Int) {
        // Passes seriesId, the DEEP_LINK_IN string and every parental option type, and limits the
        // search to Series, Epg and Episode content. The disposable is kept so that the view model
        // can dispose it.
        addDisposable(searchRepository.buildRailItems(seriesId, "DEEP_LINK_IN", null, ParentalOption.OptionType.values().toList(), null,
            listOf(ContentType.Series, ContentType.Epg, ContentType.Episode)).subscribe(SeriesSeasonHandler(this, errorId)))
    }

    /**
     * Badge events are ignored, because the override does nothing.
     */
    override fun onBadgesLoaded(event: LoadedBadgesEvent<Category>?, tracker: ProgressTracker?) {
    }
}
