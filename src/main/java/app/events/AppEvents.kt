package app.events

import app.account.ActionResult
import app.account.FilterState
import app.account.LocationProviderChangedEvent
import app.account.ProfileHolder
import app.account.ResultHolder
import app.account.StubB
import app.account.StubC
import app.catalog.Audience
import app.catalog.BaseModel
import app.catalog.ErrorHolder
import app.catalog.ListRequestType
import app.catalog.ProgramAsset
import app.content.merge.network.NetworkHitRequest
import app.playback.playbackinfo.PlaybackActionRequest
import app.remote.response.cast.CastBaseResponse
import app.remote.response.cast.CastStatusResponse
import app.remote.response.cast.ChromecastConnectionStatusUpdate
import app.remote.response.cast.DevicesFoundResponse
import app.remote.response.cast.PairedDeviceResponse
import app.remote.response.cast.PushToTvTurnedOnOffEvent
import app.remote.response.cast.SeamlessAccountPairingResponse
import app.remote.response.guide.ChannelFilterResponse
import app.remote.response.kaltura.PropertiesResponse
import app.result.DownloadErrorHolder
import app.result.EmptyErrorResult
import app.result.RootDetector
import analytics.events.AnalyticsErrorData
import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsP2PPData
import com.calmetra.remotesdk.model.VolumeInfo
import g.a.y.a
import g.a.y.b_2
import g.a.y.d_2

/**
 * Holds one subject per event stream. It is created on first access, and each publish helper feeds
 * exactly one subject.
 */
object AppEvents {
    val globalPrivacySubject: d_2<EmptyEvent> = b_2<EmptyEvent>().n()
    val downloadsUpdateSubject: d_2<DownloadErrorHolder> = b_2<DownloadErrorHolder>().n()
    val localeUpdateSubject: d_2<ActionResult> = b_2<ActionResult>().n()
    val configurationsLoadedSubject: d_2<PropertiesResponse> = b_2<PropertiesResponse>().n()
    val locationProviderSubject: d_2<LocationProviderChangedEvent> = b_2<LocationProviderChangedEvent>().n()
    val deviceRootSubject: d_2<RootDetector> = b_2<RootDetector>().n()
    /**
     * Built from a, not b_2, and seeded in the init block below. Keep this declaration above that
     * block, because Kotlin runs property initializers and init blocks in textual order.
     */
    val backgroundOperationSubject: d_2<ProfileHolder> = a<ProfileHolder>().n()
    val refreshChannelsSubject: d_2<ChannelFilterResponse> = b_2<ChannelFilterResponse>().n()
    val connectivityUpdateSubject: d_2<FilterState> = b_2<FilterState>().n()
    val networkHandoverSubject: d_2<ResultHolder> = b_2<ResultHolder>().n()

    internal val actionDataSubject: d_2<AnalyticsEvent> = b_2<AnalyticsEvent>().n()
    internal val p2pDataSubject: d_2<AnalyticsP2PPData> = b_2<AnalyticsP2PPData>().n()
    internal val errorDataSubject: d_2<AnalyticsErrorData> = b_2<AnalyticsErrorData>().n()
    internal val networkHitRequestSubject: d_2<NetworkHitRequest> = b_2<NetworkHitRequest>().n()

    // chromecast operations
    internal val devicesFoundSubject: d_2<DevicesFoundResponse> = b_2<DevicesFoundResponse>().n()
    internal val pairedDeviceSubject: d_2<PairedDeviceResponse> = b_2<PairedDeviceResponse>().n()
    internal val seamlessAccountPairSubject: d_2<SeamlessAccountPairingResponse> = b_2<SeamlessAccountPairingResponse>().n()
    internal val volumeInfoSubject: d_2<VolumeInfo> = b_2<VolumeInfo>().n()
    internal val castContentSubject: d_2<CastStatusResponse> = b_2<CastStatusResponse>().n()
    internal val pushToTvTurnedOffSubject: d_2<PushToTvTurnedOnOffEvent> = b_2<PushToTvTurnedOnOffEvent>().n()
    internal val chromecastConnectionSubject: d_2<ChromecastConnectionStatusUpdate> = b_2<ChromecastConnectionStatusUpdate>().n()
    internal val statusResponseSubject: d_2<CastBaseResponse> = b_2<CastBaseResponse>().n()
    internal val chromecastLogoutSubject: d_2<ChromecastLogoutEvent> = b_2<ChromecastLogoutEvent>().n()

    internal val appComingFromBackgroundSubject: d_2<StubB> = b_2<StubB>().n()
    internal val appGoingToBackgroundSubject: d_2<StubC> = b_2<StubC>().n()
    internal val updateResponseSubject: d_2<EmptyErrorResult> = b_2<EmptyErrorResult>().n()
    internal val channelProgramsSubject: d_2<Map<Int, List<ProgramAsset>>> = b_2<Map<Int, List<ProgramAsset>>>().n()
    internal val channelIdsSubject: d_2<List<Int>> = b_2<List<Int>>().n()
    internal val audiencesSubject: d_2<Map<String, Audience>> = b_2<Map<String, Audience>>().n()
    /**
     * Built from a like backgroundOperationSubject, unlike the other subjects here.
     */
    internal val booleanSubject: d_2<Boolean> = a<Boolean>().n()
    internal val playbackActionSubject: d_2<PlaybackActionRequest> = b_2<PlaybackActionRequest>().n()

    /**
     * Seeds backgroundOperationSubject with an UNDEFINED request type, once, when AppEvents is
     * first accessed.
     */
    init {
        backgroundOperationSubject.b(ProfileHolder(ListRequestType.UNDEFINED))
    }

    /**
     * Routes by runtime type. The first matching branch wins, and any other BaseModel is dropped
     * without error.
     */
    fun publishEvent(event: BaseModel) {
        // Order matters here. A type that also matches a later branch, such as CastBaseResponse or
        // AnalyticsEvent, must stay above it to reach its own subject.
        when (event) {
            is AnalyticsErrorData -> errorDataSubject.b(event)
            is NetworkHitRequest -> networkHitRequestSubject.b(event)
            is AnalyticsEvent -> actionDataSubject.b(event)
            is AnalyticsP2PPData -> p2pDataSubject.b(event)
            is DevicesFoundResponse -> devicesFoundSubject.b(event)
            is PairedDeviceResponse -> pairedDeviceSubject.b(event)
            is SeamlessAccountPairingResponse -> seamlessAccountPairSubject.b(event)
            is CastStatusResponse -> castContentSubject.b(event)
            is PushToTvTurnedOnOffEvent -> pushToTvTurnedOffSubject.b(event)
            is ChromecastConnectionStatusUpdate -> chromecastConnectionSubject.b(event)
            is CastBaseResponse -> statusResponseSubject.b(event)
            is ChromecastLogoutEvent -> chromecastLogoutSubject.b(event)
        }
    }

    fun publishRefreshChannels(event: ChannelFilterResponse) {
        refreshChannelsSubject.b(event)
    }

    fun publishConfigurationsLoaded(event: PropertiesResponse) {
        configurationsLoadedSubject.b(event)
    }

    fun publishConnectivityUpdate(event: FilterState) {
        connectivityUpdateSubject.b(event)
    }

    fun publishDownloadsUpdate(event: DownloadErrorHolder) {
        downloadsUpdateSubject.b(event)
    }

    fun publishPlaybackAction(event: PlaybackActionRequest) {
        playbackActionSubject.b(event)
    }

    fun publishLocaleUpdate(event: ActionResult) {
        localeUpdateSubject.b(event)
    }

    fun publishBoolean(bool: Boolean) {
        booleanSubject.b(bool)
    }

    /**
     * Carries no data and serves as the element type of globalPrivacySubject.
     */
    class EmptyEvent
    /**
     * The defaults describe a successful logout with no error. The properties are private but
     * still count in equals, hashCode and copy.
     */
    data class ChromecastLogoutEvent(private val success: Boolean = true, private val errorHolder: ErrorHolder? = null) : BaseModel() {
        /**
         * Replaces the generated toString so the label reads OnChromecastLogout rather than the
         * class name.
         */
        override fun toString(): String = "OnChromecastLogout(success=$success, errorHolder=$errorHolder)"
    }
}
