/*
 * Feeds device, settings, connectivity and account data into an analytics event tracker, and keeps
 * that tracker's rules and session in step with the app. The manager is a lazily created
 * singleton. When analytics is available, constructing it subscribes eight app event streams and
 * registers for bus events. It then replaces any earlier tracker with one that pulls its values
 * from sdkInterface, and applies consent. Remote configuration arrives as a ConfigResponse and is
 * split by applyConfig into the tracker's rule maps before batching starts. The companion's
 * syncSession chooses between starting, refreshing and shutting down, while updateSessionInfo and
 * updateSessionId do nothing until an instance exists.
 */
package app.analytics.manager2

import android.text.TextUtils
import analytics.EventTracker
import analytics.config.RemoteConfig
import analytics.config.events.AppMode
import analytics.config.events.ConsentStatus
import analytics.config.events.DeviceType
import analytics.config.events.EventCategory
import analytics.config.events.LogLevel
import analytics.storage.RealmEventStorage
import app.access.control.AccessControlManager
import app.access.control.ApiClient
import app.access.control.AppConfigProvider
import app.access.control.AppStrings
import app.access.control.BaseManager
import app.access.control.ConnectivityMonitor
import app.access.control.EventDispatcher
import app.access.control.NtpClock
import app.access.control.TokenManager
import app.catalog.AudienceType
import app.config.AppConfig
import app.config.JsonUtils
import app.events.AppEvents
import app.parental.settings.NetworkLocationChecker
import app.remote.response.kaltura.ConfigResponse
import app.result.DeviceCheckResult
import app.settings.AppSettings
import app.settings.AppUtils2
import app.settings.ContentUtils
import app.settings.FeatureToggles
import app.settings.PlaybackAnalytics
import app.settings.ProgramUtils
import app.settings.SettingsUtils
import com.calmetra.analytics.realm.model.Session
import com.calmetra.vodafonetv.lib.VodafoneTVLibApp
import household.DrmInfo
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar
import java.util.Properties
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The callbacks below read consent through getInstance, so they see the object stored in the
 * companion's instance field rather than necessarily this one.
 */
class AnalyticsManager : BaseManager() {
    @JvmField
    var sdkManager: EventTracker? = null
    /**
     * Recomputed by checkActiveEvents and reported to the tracker through
     * isParentalControlEnabled.
     */
    var hasActiveEvents: Boolean = false

    /**
     * Stays OPT_OUT until applyConsent runs, and is exposed to the tracker through
     * getPlaybackStateSource.
     */
    var consent = ConsentStatus.OPT_OUT

    /**
     * Values the tracker pulls on demand; many text getters return the literal "Null" for an empty
     * value and "Disabled" when a feature is off, rather than an empty string.
     */
    val sdkInterface: EventTracker.AnalyticsSdk = object : EventTracker.AnalyticsSdk {
        override fun getAppId(): String {
            // -1 means no timestamp was stored; a stored value can still come back as an empty
            // string, since formatUtcDate returns empty for zero or negative times or when the
            // tracker has no format.
            val timestamp = SettingsUtils.getLongPref("last_dorsafen_successfully_update_timestamp", -1L)
            return if (timestamp != -1L) formatUtcDate(timestamp) else "Null"
        }

        override fun getAppMode(): AppMode {
            return AppMode.ON_UI
        }

        override fun getAppVersion(): String {
            return if (AppSettings.isAudioDescriptionActive()) AppStrings.getInstance().getPrimaryAudioIso3() else "Disabled"
        }

        override fun getDeviceType(): DeviceType? {
            val deviceType = VodafoneTVLibApp.deviceType
            // Used as an expression with no else branch, so every AudienceType value plus null
            // must be listed; adding a new value stops this from compiling until it is mapped.
            return when (deviceType) {
                AudienceType.APP -> DeviceType.MOBILE
                AudienceType.KIDS -> DeviceType.KIDS
                AudienceType.TV -> DeviceType.ANDROID_TV
                null -> null
            }
        }

        override fun getClosedCaptionStatus(): String {
            return if (AppSettings.isClosedCaptionActive()) AppStrings.getInstance().getPrimarySubtitleIso3() else "Disabled"
        }

        override fun getDns1(): String? {
            connectivityMonitor()
            return if (TextUtils.isEmpty(null)) "Null" else null
        }

        override fun getDns2(): String? {
            connectivityMonitor()
            return if (TextUtils.isEmpty(null)) "Null" else null
        }

        override fun getEpgVersion(): String? {
            // Returns the companion's clientId unchanged, which may be null.
            return clientId
        }

        override fun getIpAddress(): String {
            val ipAddress = connectivityMonitor().ipAddress
            // The cast is reached only for a non-empty address, so the value is non-null there.
            return if (TextUtils.isEmpty(ipAddress)) "Null" else ipAddress as String
        }

        override fun getDorsafenAuthNLastRequest(): String {
            // The token JSON is read from the settings store; a missing key or any parse failure
            // gives -1, which is reported as "Null".
            val tokens = TokenManager.getInstance().storage.selectSettings("sspToken")
            val expiration: Long = if (tokens.containsKey("sspToken")) {
                try {
                    JsonUtils.fromJson(tokens["sspToken"], DrmInfo::class.java).timestamp
                } catch (e: Exception) {
                    -1L
                }
            } else {
                -1L
            }
            return if (expiration != -1L) formatUtcDate(expiration) else "Null"
        }

        override fun getDorsafenLastStatus(): String? {
            val status = SettingsUtils.getStringOrDefault("last_drm_status", "")
            return if (TextUtils.isEmpty(status)) "Null" else status
        }

        override fun getDorsafenMultiDrmServerName(): String? {
            val serverName = SettingsUtils.getStringPref("dorsafen_multi_drm_license_server_name")
            return if (TextUtils.isEmpty(serverName)) "Null" else serverName
        }

        override fun getDorsafenSspLastSync(): String {
            val timestamp = SettingsUtils.getLongPref("dorsafen_last_ssp_sync", -1L)
            return if (timestamp != -1L) formatUtcDate(timestamp) else "Null"
        }

        override fun getNetworkType(): String {
            // UNKNOWN and a null network type are both reported as "Disabled".
            return when (connectivityMonitor().networkType) {
                ConnectivityMonitor.NetworkType2.MOBILE -> "3G/4G"
                ConnectivityMonitor.NetworkType2.WIFI -> "Wi-Fi"
                ConnectivityMonitor.NetworkType2.ETHERNET -> "Ethernet"
                ConnectivityMonitor.NetworkType2.UNKNOWN, null -> "Disabled"
            }
        }

        override fun getParentalRating(): String? {
            return PlaybackAnalytics.buildQueryLabel()
        }

        // Reads the singleton's consent, so the value applyConsent stored most recently is
        // reported.
        override fun getPlaybackStateSource(): ConsentStatus = getInstance().consent
        override fun getSsid(): String? {
            val ssid = connectivityMonitor().wifiSsid
            return if (TextUtils.isEmpty(ssid)) "Null" else ssid
        }

        override fun getSubMaskAddress(): String? {
            val subnetMask = connectivityMonitor().subnetMask
            return if (TextUtils.isEmpty(subnetMask)) "Null" else subnetMask
        }

        override fun getSubtitlesStatus(): String {
            return if (AppSettings.isSubtitlesActive()) AppStrings.getInstance()
                .getPrimarySubtitleIso3() else "Disabled"
        }

        override fun getTimeOffset(): Long {
            return NtpClock.getInstance().offset.toLong()
        }

        override fun isParentalControlEnabled(): Boolean {
            return hasActiveEvents
        }

        override fun isStarted(): Boolean {
            // Called for its side effect of creating the singleton if it does not exist yet; the
            // result itself is only the feature check.
            getInstance()
            return AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.ANONYMIZE_BEHAVIORAL_DATA)
        }

    }

    init {
        // Runs during construction, before getInstance has stored the new object. On a first
        // start, the updateSessionInfo reached through applyConsent therefore returns early, which
        // is why syncSession calls updateSession afterwards.
        if (FeatureToggles.isAnalyticsAvailable()) initialize()
    }

    fun initialize() {
        // Registers this object for the two @Subscribe handlers further down.
        EventDispatcher.registerOnce(this)

        // Each stream goes to a subscriber that holds this manager, is subscribed and observed on
        // the io scheduler, and its disposable is handed to BaseManager through addDisposable.
        addDisposable(AppEvents.refreshChannelsSubject.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(UsageEventSubscriber(this)))
        addDisposable(AppEvents.p2pDataSubject.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(AnalyticsEventConsumer(this)))
        addDisposable(AppEvents.actionDataSubject.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(BaseCategory(this)))
        addDisposable(AppEvents.errorDataSubject.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(ErrorEventSubscriber(this)))
        addDisposable(AppEvents.networkHitRequestSubject.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(NetworkEventSubscriber(this)))
        addDisposable(AppEvents.appComingFromBackgroundSubject.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(BatchStateSubscriber(this)))
        addDisposable(AppEvents.appGoingToBackgroundSubject.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(AnalyticsFlushSubscriber(this)))
        addDisposable(AppEvents.localeUpdateSubject.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(LocaleUpdateSubscriber(this)))

        // A tracker left over from an earlier start is torn down before a new one is created
        if (EventTracker.instance != null) {
            releaseTracker()
        }

        // The tracker gets a copy of SettingsUtils.config, or empty Properties when there is none.
        sdkManager = EventTracker(
            Properties().apply { SettingsUtils.config?.let(::putAll) },
            VodafoneTVLibApp.appContext,
            sdkInterface,
            SettingsUtils.getCurrentLocale(),
        ).also {
            // Published globally, because formatUtcDate and releaseTracker reach the tracker
            // through EventTracker.instance, not through sdkManager.
            EventTracker.instance = it
            // inForeground starts true only on TV devices.
            EventTracker.inForeground = VodafoneTVLibApp.deviceType === AudienceType.TV
        }

        applyConsent()
    }

    /**
     * The new consent value is stored only after applyConfig and updateSessionInfo have run, so
     * anything they trigger that reads getPlaybackStateSource still sees the previous value.
     */
    fun applyConsent() {
        val config: ConsentStatus = if (ContentUtils.isOptedIn()) ConsentStatus.OPT_IN else ConsentStatus.OPT_OUT
        applyConfig(ProgramUtils.getCollectDataConfig())

        updateSessionInfo()

        consent = config

        checkActiveEvents()
    }

    fun checkActiveEvents() {
        val profileId: String? = AppUtils2.getCurrentProfileId()
        // True only for a non-empty profile id with at least one channel whose number differs from
        // its index; for example, channels (number 1, index 1) and (number 5, index 2) give true.
        hasActiveEvents = !TextUtils.isEmpty(profileId) && ApiClient.getDataStore()
            .selectProfileChannels(profileId, true)
            .any { it.number != it.index }
    }

    /**
     * With no tracker, or a null config, nothing changes and startBatch is not called.
     */
    fun applyConfig(remoteConfig: RemoteConfig?) {
        sdkManager?.apply {
            if (remoteConfig != null) {
                batchState = remoteConfig
                pendingEvents.clear()
                eventConfigs.clear()
                fallbackConfig = null
                for (endpoint in remoteConfig.businessRules) {
                    // A rule is used only when it has a non-empty id, at least one event type id,
                    // and a mode other than OFF.
                    if (!TextUtils.isEmpty(endpoint.id) && endpoint.eventTypeIds.isNotEmpty()
                        && endpoint.configMode != LogLevel.OFF) {
                        // If several accepted rules are marked default, the last one becomes the
                        // fallback.
                        if (endpoint.isDefault) fallbackConfig = endpoint
                        // A rule that is both periodic and immediate is stored only under
                        // eventConfigs. For each id, a later rule replaces an earlier one:
                        // periodic rules A with ids [3, 7] and B with [7] leave 7 mapped to B.
                        if (endpoint.isPeriodic) {
                            for (id in endpoint.eventTypeIds)
                                eventConfigs[id.toInt()] = endpoint
                        } else if (endpoint.isImmediate) {
                            for (id in endpoint.eventTypeIds)
                                secondaryConfigs[id.toInt()] = endpoint
                        }
                    }
                }
                // Each event id listed in a filter maps to that filter's level; a later filter
                // replaces an earlier one for the same id.
                remoteConfig.eventsExceptions?.events
                    ?.forEach { filter ->
                        filter.eventTypeIds?.forEach { id ->
                            eventLimits[id.toInt()] = filter.configMode
                        }
                    }
                // A second pass over the same rules, with the same acceptance checks but limited
                // to periodic ones.
                if (remoteConfig.businessRules.isNotEmpty()) {
                    for (endpoint in remoteConfig.businessRules) {
                        if (!TextUtils.isEmpty(endpoint.id) && endpoint.isPeriodic
                            && endpoint.configMode != LogLevel.OFF && endpoint.eventTypeIds.isNotEmpty()
                        ) {
                            // Periodic rules are pending unless they only cover technical or network events
                            if (endpoint.eventTypeIds.any {
                                    it.toInt() != EventCategory.TechnicalData.id
                                            && it.toInt() != EventCategory.NetworkPerformance.id
                                }) {
                                pendingEvents.add(endpoint)
                                pendingEvents.size
                            }
                        }
                    }
                }
                // Batching starts only after every map has been filled from the new config.
                startBatch()
            }
            properties.size
        }
    }

    // Returns the shared connectivity monitor, creating the one fitting the device type if needed
    private fun connectivityMonitor(): ConnectivityMonitor {
        // An existing shared monitor is reused. Otherwise TV devices get a NetworkLocationChecker
        // and every other type gets a plain ConnectivityMonitor.
        val monitor = ConnectivityMonitor.instance ?: when (VodafoneTVLibApp.deviceType) {
            AudienceType.TV -> NetworkLocationChecker()
            AudienceType.APP -> ConnectivityMonitor()
            else -> ConnectivityMonitor()
        }
        // Stored back so later calls, including the other getters, share the same monitor.
        ConnectivityMonitor.instance = monitor
        return monitor
    }

    // Formats a millisecond timestamp in UTC with the tracker's date format; empty if none is available
    private fun formatUtcDate(time: Long): String {
        val formatter = EventTracker.instance?.timeFormat
        val timeUnit = TimeUnit.MILLISECONDS
        return if (time > 0L && formatter != null) {
            // Sets UTC on the tracker's shared format object, so the change persists for every
            // other user of timeFormat.
            EventTracker.instance?.timeFormat?.timeZone = TimeZone.getTimeZone("UTC")
            val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            // Converting milliseconds to milliseconds leaves the value unchanged; for example, 0
            // never gets here and yields an empty string.
            cal.timeInMillis = timeUnit.toMillis(time)
            formatter.format(cal.time)
        } else {
            ""
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEventBackgroundThread(result: DeviceCheckResult?) {
        // Any device check result, even null, recomputes the session id.
        updateSessionId()
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEventBackgroundThread(response: ConfigResponse?) {
        // Only a non-null response with success set applies its payload; failures leave the
        // current rules in place.
        if (response != null && response.success) applyConfig(response.payload)
    }

    override fun getName() = "AnalyticsManager"

    companion object {
        @JvmField
        var instance: AnalyticsManager? = null

        @JvmField
        var clientId: String? = null
        @JvmField
        var startTime: Long = 0

        @JvmStatic
        fun syncSession() {
            // When analytics is unavailable nothing happens. When available but disabled, a
            // running manager is shut down. When enabled, a running manager reapplies consent,
            // while a fresh start records startTime, builds the manager and loads session info.
            // Both enabled paths then recompute the session id.
            if (FeatureToggles.isAnalyticsAvailable()) {
                if (FeatureToggles.isAnalyticsEnabled()) {
                    if (isInitialized) getInstance().applyConsent()
                    else {
                        startTime = System.currentTimeMillis()
                        getInstance()
                        updateSession()
                    }
                    updateSessionId()
                } else {
                    if (isInitialized) shutdown()
                }
            }
        }

        @JvmStatic
        fun updateSession() {
            updateSessionInfo()
        }

        /**
         * Starts analytics when the configuration allows it; the same as [syncSession]. Java callers
         * reach it through Companion, beside the instance method of the same name.
         */
        fun initialize() {
            syncSession()
        }

        /**
         * Refreshes consent, configuration and session after a user change; the same as
         * [syncSession].
         */
        @JvmStatic
        fun refresh() {
            syncSession()
        }

        val isInitialized get() = instance != null

        /**
         * Creates the manager on first use and stores it; its init block runs before the store
         * completes.
         */
        fun getInstance(): AnalyticsManager = instance
            ?: AnalyticsManager().also { instance = it }

        // Closes the event storage and drops the current tracker
        private fun releaseTracker() {
            // The event storage database is closed first, then the tracker is stopped and its
            // global reference dropped, so the next initialize builds a new tracker.
            val storage = RealmEventStorage.instance
            if (storage != null) {
                // The database is closed while holding the lock on the storage object.
                synchronized(storage) {
                    storage.database.close()
                }
            }
            EventTracker.instance?.stop()
            EventTracker.instance = null
        }

        fun shutdown() {
            // The tracker is released before the manager's own release; clearing instance means
            // the next getInstance builds and initializes a new manager.
            releaseTracker()
            instance?.release()
            instance = null
        }

        fun updateSessionId() {
            // Requires analytics to be enabled and a manager to exist; otherwise the tracker's
            // session id is left as it is.
            if (FeatureToggles.isAnalyticsEnabled() && isInitialized) {
                val deviceId: String? = AppConfigProvider.getInstance().getUdid()
                val settings = ApiClient.getDataStore().selectSettings("key_gid")
                // An empty or non-numeric key_gid becomes -1.
                val domainId: Int =
                    if (TextUtils.isEmpty(
                            settings["key_gid"]
                        )
                    ) -1 else try {
                        settings["key_gid"]?.let { Integer.parseInt(it) } ?: -1
                    } catch (e: NumberFormatException) {
                        -1
                    }
                // A missing device id or domain clears the id on both the tracker and its current
                // session.
                if (TextUtils.isEmpty(deviceId) || domainId == -1) {
                    instance?.sdkManager?.apply {
                        sessionId = null
                        session?.sessionId = null
                    }
                } else {
                    // For an offset of 120, device id "abc" and gid 5, the result is
                    // "S_120_abc_5".
                    val sessionId = String.format(
                        "S_%s_%s_%s",
                        NtpClock.getState().offset,
                        deviceId,
                        domainId
                    )
                    instance?.sdkManager?.apply {
                        this.sessionId = sessionId
                        session?.sessionId = sessionId
                    }
                }
            }
        }

        @JvmOverloads
        fun updateSessionInfo(pairUserAndHousehold: Boolean = false) {
            if (!isInitialized) return
            val s =
                ApiClient.getDataStore().selectSettings("DomainID", "Master_SiteGuid", "Profile_SiteGuid",
                    "Active_SiteGuid", "key_gid")
            val properties = AppConfig.getProperties()
            if (properties != null) {
                val scheme = properties.getProperty("k.s.d.s")
                val path = properties.getProperty("k.s.d.a")
                instance?.sdkManager?.environment = String.format("%s://%s", scheme, path)
            }

            val session = Session().apply {
                deviceId = AppConfigProvider.getInstance().getUdid()
                // When pairing, the master user is used. Otherwise the profile user is used,
                // falling back to the active user when it is empty.
                var userId = s[if (pairUserAndHousehold) "Master_SiteGuid" else "Profile_SiteGuid"]
                if (!pairUserAndHousehold && TextUtils.isEmpty(userId)) userId = s["Active_SiteGuid"]

                // Missing or non-numeric ids become 0 instead of failing.
                this.userId = userId?.toIntOrNull() ?: 0
                householdId = s["DomainID"]?.toIntOrNull() ?: 0
                opCoId = s["key_gid"]?.toIntOrNull() ?: 0
            }

            instance?.sdkManager?.apply {
                this.session = session
                // Copies the tracker's current session id into the new session, so replacing the
                // session keeps the id updateSessionId set.
                session.sessionId = sessionId
            }
        }
    }
}
