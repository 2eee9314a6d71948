/*
 * Holds app-wide RxJava subjects that act as an event bus: producers push values through the
 * publish methods or onNext on the fields, and consumers subscribe to the fields. Each subject is
 * wrapped with toSerialized, so onNext calls from different threads are delivered one at a time.
 * Most are PublishSubjects, which hand a value only to observers subscribed at that moment;
 * backgroundOperationSubject and booleanSubject are BehaviorSubjects that replay their latest
 * value to new subscribers. publishEvent routes a BaseModel to one subject by runtime type, while
 * each other publish method feeds one fixed subject.
 */
package app.events

import app.account.ActionResult
import app.account.FilterState
import app.account.LocationProviderChangedEvent
import app.account.ProfileHolder
import app.account.ResultHolder
import app.account.AppBackgroundEvent
import app.tv.client.lib.events.AppForegroundEvent
import app.catalog.Audience
import app.catalog.BaseModel
import app.catalog.ErrorHolder
import app.catalog.ListRequestType
import app.catalog.Program
import app.content.merge.network.NetworkHitRequest
import app.playback.playbackinfo.PlaybackActionRequest
import app.remote.response.cast.CastBaseResponse
import app.remote.response.cast.CastStatusResponse
import app.remote.response.cast.GetChromecastConnectionStatusUpdate as ChromecastConnectionStatusUpdate
import app.remote.response.cast.GetDevicesFoundResponse as DevicesFoundResponse
import app.remote.response.cast.GetPairedDeviceResponse as PairedDeviceResponse
import app.remote.response.cast.OnPushToTvTurnedOnOffEvent as PushToTvTurnedOnOffEvent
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
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

object AppEvents {
    /**
     * No publish method here feeds this subject, so values reach it only through onNext on the
     * field, and as a PublishSubject it drops values sent while nobody is subscribed.
     */
    @JvmField val globalPrivacySubject: Subject<EmptyEvent> = PublishSubject.create<EmptyEvent>().toSerialized()
    @JvmField val downloadsUpdateSubject: Subject<DownloadErrorHolder> = PublishSubject.create<DownloadErrorHolder>().toSerialized()
    @JvmField val localeUpdateSubject: Subject<ActionResult> = PublishSubject.create<ActionResult>().toSerialized()
    @JvmField val configurationsLoadedSubject: Subject<PropertiesResponse> = PublishSubject.create<PropertiesResponse>().toSerialized()
    @JvmField val locationProviderSubject: Subject<LocationProviderChangedEvent> = PublishSubject.create<LocationProviderChangedEvent>().toSerialized()
    @JvmField val deviceRootSubject: Subject<RootDetector> = PublishSubject.create<RootDetector>().toSerialized()
    /**
     * Built as a BehaviorSubject, not a PublishSubject, and seeded in the init block below. Keep this declaration above that
     * block, because Kotlin runs property initializers and init blocks in textual order.
     */
    @JvmField val backgroundOperationSubject: Subject<ProfileHolder> = BehaviorSubject.create<ProfileHolder>().toSerialized()
    @JvmField val refreshChannelsSubject: Subject<ChannelFilterResponse> = PublishSubject.create<ChannelFilterResponse>().toSerialized()
    @JvmField val connectivityUpdateSubject: Subject<FilterState> = PublishSubject.create<FilterState>().toSerialized()
    @JvmField val networkHandoverSubject: Subject<ResultHolder> = PublishSubject.create<ResultHolder>().toSerialized()

    /**
     * Internal fields are visible only inside this module; all four analytics and network subjects
     * in this group are fed by publishEvent.
     */
    @JvmField internal val actionDataSubject: Subject<AnalyticsEvent> = PublishSubject.create<AnalyticsEvent>().toSerialized()
    @JvmField internal val p2pDataSubject: Subject<AnalyticsP2PPData> = PublishSubject.create<AnalyticsP2PPData>().toSerialized()
    @JvmField internal val errorDataSubject: Subject<AnalyticsErrorData> = PublishSubject.create<AnalyticsErrorData>().toSerialized()
    @JvmField internal val networkHitRequestSubject: Subject<NetworkHitRequest> = PublishSubject.create<NetworkHitRequest>().toSerialized()

    // chromecast operations
    @JvmField internal val devicesFoundSubject: Subject<DevicesFoundResponse> = PublishSubject.create<DevicesFoundResponse>().toSerialized()
    @JvmField internal val pairedDeviceSubject: Subject<PairedDeviceResponse> = PublishSubject.create<PairedDeviceResponse>().toSerialized()
    @JvmField internal val seamlessAccountPairSubject: Subject<SeamlessAccountPairingResponse> = PublishSubject.create<SeamlessAccountPairingResponse>().toSerialized()
    @JvmField internal val volumeInfoSubject: Subject<VolumeInfo> = PublishSubject.create<VolumeInfo>().toSerialized()
    @JvmField internal val castContentSubject: Subject<CastStatusResponse> = PublishSubject.create<CastStatusResponse>().toSerialized()
    @JvmField internal val pushToTvTurnedOffSubject: Subject<PushToTvTurnedOnOffEvent> = PublishSubject.create<PushToTvTurnedOnOffEvent>().toSerialized()
    @JvmField internal val chromecastConnectionSubject: Subject<ChromecastConnectionStatusUpdate> = PublishSubject.create<ChromecastConnectionStatusUpdate>().toSerialized()
    /**
     * Reached through publishEvent's CastBaseResponse branch, which gets only events that no
     * earlier branch matched.
     */
    @JvmField internal val statusResponseSubject: Subject<CastBaseResponse> = PublishSubject.create<CastBaseResponse>().toSerialized()
    @JvmField internal val chromecastLogoutSubject: Subject<ChromecastLogoutEvent> = PublishSubject.create<ChromecastLogoutEvent>().toSerialized()

    @JvmField internal val appComingFromBackgroundSubject: Subject<AppForegroundEvent> = PublishSubject.create<AppForegroundEvent>().toSerialized()
    @JvmField internal val appGoingToBackgroundSubject: Subject<AppBackgroundEvent> = PublishSubject.create<AppBackgroundEvent>().toSerialized()
    @JvmField internal val updateResponseSubject: Subject<EmptyErrorResult> = PublishSubject.create<EmptyErrorResult>().toSerialized()
    @JvmField internal val channelProgramsSubject: Subject<Map<Int, List<Program>>> = PublishSubject.create<Map<Int, List<Program>>>().toSerialized()
    @JvmField internal val channelIdsSubject: Subject<List<Int>> = PublishSubject.create<List<Int>>().toSerialized()
    @JvmField internal val audiencesSubject: Subject<Map<String, Audience>> = PublishSubject.create<Map<String, Audience>>().toSerialized()
    /**
     * Built as a BehaviorSubject like backgroundOperationSubject, unlike the other subjects here.
     */
    @JvmField internal val booleanSubject: Subject<Boolean> = BehaviorSubject.create<Boolean>().toSerialized()
    @JvmField internal val playbackActionSubject: Subject<PlaybackActionRequest> = PublishSubject.create<PlaybackActionRequest>().toSerialized()

    /**
     * Seeds backgroundOperationSubject with an UNDEFINED ProfileHolder so every subscriber gets a
     * value at once instead of waiting for the first real emission.
     */
    init {
        backgroundOperationSubject.onNext(ProfileHolder(ListRequestType.UNDEFINED))
    }

    /**
     * Kotlin's when takes the first matching branch, so an object matching several listed types
     * reaches only the earliest subject; keep any subtype above its supertype here. A BaseModel
     * matching no branch is dropped without error, since there is no else branch.
     */
    @JvmStatic fun publishEvent(event: BaseModel) {
        when (event) {
            is AnalyticsErrorData -> errorDataSubject.onNext(event)
            is NetworkHitRequest -> networkHitRequestSubject.onNext(event)
            is AnalyticsEvent -> actionDataSubject.onNext(event)
            is AnalyticsP2PPData -> p2pDataSubject.onNext(event)
            is DevicesFoundResponse -> devicesFoundSubject.onNext(event)
            is PairedDeviceResponse -> pairedDeviceSubject.onNext(event)
            is SeamlessAccountPairingResponse -> seamlessAccountPairSubject.onNext(event)
            is CastStatusResponse -> castContentSubject.onNext(event)
            is PushToTvTurnedOnOffEvent -> pushToTvTurnedOffSubject.onNext(event)
            is ChromecastConnectionStatusUpdate -> chromecastConnectionSubject.onNext(event)
            is CastBaseResponse -> statusResponseSubject.onNext(event)
            is ChromecastLogoutEvent -> chromecastLogoutSubject.onNext(event)
        }
    }

    /**
     * Emits on the caller's thread: each current subscriber's onNext runs before this returns,
     * unless that subscriber observes on another scheduler.
     */
    @JvmStatic fun publishRefreshChannels(event: ChannelFilterResponse) {
        refreshChannelsSubject.onNext(event)
    }

    @JvmStatic fun publishConfigurationsLoaded(event: PropertiesResponse) {
        configurationsLoadedSubject.onNext(event)
    }

    @JvmStatic fun publishConnectivityUpdate(event: FilterState) {
        connectivityUpdateSubject.onNext(event)
    }

    @JvmStatic fun publishDownloadsUpdate(event: DownloadErrorHolder) {
        downloadsUpdateSubject.onNext(event)
    }

    @JvmStatic fun publishPlaybackAction(event: PlaybackActionRequest) {
        playbackActionSubject.onNext(event)
    }

    @JvmStatic fun publishLocaleUpdate(event: ActionResult) {
        localeUpdateSubject.onNext(event)
    }

    @JvmStatic fun publishChannelPrograms(programs: Map<Int, List<Program>>) {
        channelProgramsSubject.onNext(programs)
    }

    @JvmStatic fun publishChannelIds(channelIds: List<Int>) {
        channelIdsSubject.onNext(channelIds)
    }

    /**
     * booleanSubject keeps this value and replays it to later subscribers; before the first call a
     * new subscriber receives nothing, because the subject was created without a default.
     */
    @JvmStatic fun publishBoolean(bool: Boolean) {
        booleanSubject.onNext(bool)
    }

    /**
     * Carries no data and is the element type of globalPrivacySubject, so only the fact that an
     * emission happened matters.
     */
    class EmptyEvent
    /**
     * Both properties are private, so outside code cannot read them, though the generated equals,
     * hashCode and copy still use them; they default to success true and a null errorHolder.
     */
    data class ChromecastLogoutEvent(private val success: Boolean = true, private val errorHolder: ErrorHolder? = null) : BaseModel() {
        /**
         * Replaces the generated toString so the printed name is OnChromecastLogout rather than
         * the class name.
         */
        override fun toString(): String = "OnChromecastLogout(success=$success, errorHolder=$errorHolder)"
    }
}
