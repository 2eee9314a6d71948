package com.calmetra.vodafonetv.lib

import android.app.Application
import android.content.Context
import android.os.AsyncTask
import android.os.Looper
import androidx.work.WorkManager
import analytics.EventTracker
import app.analytics.manager.RequestManager
import app.config.AppConfig
import app.config.ConfigProperties
import app.tv.client.lib.LibEnvironmentTask
import app.analytics.manager2.AnalyticsManager
import app.db.migration.RealmManager
import app.result.EmptyResult
import app.content.merge.AssetKindList
import app.result.DeviceCheckResult
import app.access.control.AccessControlManager
import app.access.control.ApiClient
import app.access.control.AppConfigProvider
import app.access.control.AppNotificationScheduler
import app.access.control.AppStrings
import app.access.control.CacheValidity
import app.access.control.ClientCredentials
import app.access.control.ConnectivityMonitor
import app.access.control.DataLoaderManager
import app.access.control.DeviceStateManager
import app.access.control.EventDispatcher
import app.access.control.ExecutorTasks
import app.access.control.GdprManager
import app.access.control.GeolocationManager
import app.access.control.NotificationScheduler
import app.access.control.NrtEpgManager
import app.access.control.NtpClock
import app.access.control.PaymentManager
import app.access.control.PlaybackEventsManager
import app.access.control.PlayerManager
import app.access.control.ProviderRegistry
import app.access.control.RatingManager
import app.access.control.RatingWindowManager
import app.access.control.TokenManager
import app.parental.settings.NetworkLocationChecker
import app.migration.AppMigration
import app.catalog.AudienceType
import app.catalog.DeviceType
import app.catalog.ServiceType
import app.catalog.StartupStep
import app.remote.listeners.CompanionManager
import app.settings.AppUtils
import app.settings.SettingsUtils
import com.calmetra.TxtUtl
import io.realm.Realm
import io.reactivex.internal.operators.single.SingleFromCallable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The main application entry point in which global behaviour should be configured.
 *
 * The default implementation already loads all the app's required subsystems and prepares
 * itself for other system-related operations.
 */
abstract class VodafoneTVLibApp : Application() {

    /**
     * List of modules that are set to dynamically load.
     */
    @JvmField val modules: MutableList<ServiceType> = ArrayList()

    private val loadingStarted: AtomicBoolean = AtomicBoolean(false)

    /**
     * List of startup dynamic features that are to be loaded along with their respective modules.
     */
    private val features: MutableList<StartupStep> = ArrayList()

    /**
     * Retrieves a list of all features that can be initialized by default (if they are allowed to do so).
     */
    protected open val defaultFeatures: List<StartupStep>
        get() = StartupStep.values().take(4)

    /**
     * The modules available for the given app, always including the player and notifications.
     */
    protected open val availableModules: List<ServiceType>
        get() {
            // The cast requires an ArrayList, and any other list type throws ClassCastException.
            // PLAYER and NOTIFICATIONS are appended after the analytics modules.
            val modulesAvailable = AppUtils.getAnalyticsModules(context)
            (modulesAvailable as ArrayList<ServiceType>).add(ServiceType.PLAYER)
            modulesAvailable.add(ServiceType.NOTIFICATIONS)
            return modulesAvailable
        }

    /**
     * Helper method to load the [EventDispatcher] subsystem.
     *
     * @param config The configuration to be used in the dispatcher.
     */
    open fun initSubsystem(config: EventDispatcher.EventDispatcherConfig?) {
        // The enabled flag is set before the instance is created with the given config.
        EventDispatcher.enabled = true
        EventDispatcher.getInstance(config)
    }

    /**
     * Loads the given environment, shutting down a previously loaded one first,
     * and initializes all subsystems for it.
     */
    @Synchronized
    fun loadEnvironment(environment: String) {
        // If we have already been loaded, we must unload before moving to the next environment.
        if (initialized) {
            // tearDown unregisters the app from the dispatcher, so it is registered again before
            // the new environment loads.
            tearDown()
            EventDispatcher.registerOnce(instance)
        }

        // Call custom configuration
        onPreInit()

        // Loads config for the environment
        SettingsUtils.loadConfiguration(environment)

        /* -- Event Bus -- */
        initSubsystem(null)

        /* -- Data Loader -- */
        if (features.contains(StartupStep.DataLoader)) {
            DataLoaderManager.enabled = true
            DataLoaderManager.getInstance()
        }

        /* -- Api Handler -- */
        if (ApiClient.instance == null) {
            // Created only once. tearDown never clears it, so it survives environment reloads.
            ApiClient.instance = ApiClient()
        }

        /* -- Cache Validity -- */
        CacheValidity.initialize()

        /* -- Connectivity Monitor -- */
        if (ConnectivityMonitor.instance == null) {
            // Only TV devices get NetworkLocationChecker. A null deviceType falls into the default
            // monitor.
            ConnectivityMonitor.instance = when (VodafoneTVLibApp.deviceType) {
                AudienceType.TV -> NetworkLocationChecker()
                else -> ConnectivityMonitor()
            }
        }

        /* -- Provider Registry -- */
        ProviderRegistry.initProviders()

        /* -- Access Control Manager -- */
        AccessControlManager.getInstance()

        /* -- Ntp Clock -- */
        NtpClock.getInstance().resetConfig()

        /* -- Migration Manager -- */
        AppMigration.runVersionMigrations()

        /* -- Rating Manager -- */
        if (features.contains(StartupStep.RatingDialog)) {
            RatingManager.enabled = true
            RatingManager.getInstance()
            // Asserts that initialize created an instance. It throws NullPointerException
            // otherwise.
            RatingManager.instance!!
        }

        /* -- Rating Window Manager -- */
        if (features.contains(StartupStep.RatingWindow)) {
            RatingWindowManager.enabled = true
            RatingWindowManager.getInstance()
        }

        /* -- Geolocation Manager -- */
        if (features.contains(StartupStep.Geolocation)) {
            GeolocationManager.enabled = true
            GeolocationManager.getInstance()
        }

        /* -- Companion Manager -- */
        if (modules.contains(ServiceType.COMPANION)) {
            CompanionManager.Lifecycle2.init(instance)
        }

        /* -- Playback Events Manager -- */
        if (PlaybackEventsManager.instance == null) {
            // Recreated only after tearDown has set it to null.
            PlaybackEventsManager.instance = PlaybackEventsManager()
        }

        /* -- NRT EPG Manager -- */
        if (NrtEpgManager.instance == null) {
            NrtEpgManager.instance = NrtEpgManager()
        }

        /* -- App Config -- */
        val config = SettingsUtils.config
        // instance is assigned in onCreate, so this throws if called before it.
        val context: Context = VodafoneTVLibApp.instance?.applicationContext!!
        // The loaded settings are copied into a fresh ConfigProperties.
        AppConfig.properties = ConfigProperties().apply {
            putAll(config)
        }
        AppConfig.context = context

        /* -- App Strings Manager -- */
        AppStrings.reset()

        /* -- Gdpr Manager -- */
        GdprManager.getInstance()

        /* -- Client Credentials -- */
        ClientCredentials.getInstance()

        /* -- Notification Scheduler -- */
        if (NotificationScheduler.current == null) {
            NotificationScheduler.current = AppNotificationScheduler()
        }

        /* -- Event Dispatcher Init -- */
        onEventInit()
        // Set before InitResult is posted, so handlers of that event already see the environment
        // as loaded.
        initialized = true

        EventDispatcher.register(DeviceCheckResult())
    }

    /* === BOOTSTRAP === */

    override fun onCreate() {
        super.onCreate()
        // Must be set before availableModules is read, because that getter goes through the
        // companion context, which needs instance.
        instance = this

        // Add all the modules that will be dynamically loaded
        modules.addAll(availableModules)
        features.addAll(defaultFeatures)

        // The Event Bus is loaded on a separate thread while Realm is initialized
        val latch = CountDownLatch(1)
        val thread = object : Thread() {
            override fun run() {
                super.run()
                initSubsystem(null)
                EventDispatcher.registerOnce(this@VodafoneTVLibApp)
                latch.countDown()
            }
        }
        thread.start()

        /* -- Realm -- */
        Realm.init(this)
        RealmManager.setConfig()

        // An interrupted wait is ignored, and startup continues to onPreInit.
        try {
            latch.await()
            thread.interrupt()
        } catch (e: InterruptedException) {
        }

        /* -- Custom Config --*/
        onPreInit()
    }

    /**
     * BACKGROUND mode: an event posted from the main thread is delivered on a background thread,
     * so loadEnvironment does not run on the main thread. An event posted from another thread runs
     * on that thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEventBackgroundThread(list: AssetKindList) {
        //Checking allowed devices
        if (VodafoneTVLibApp.deviceType != AudienceType.TV) {
            // The argument is the class name with dots turned into slashes, e.g.
            // "com/calmetra/vodafonetv/lib/VodafoneTVLibApp". A true result on a non-TV device
            // posts NotAllowedDevice and skips loading.
            val message = TxtUtl.Holder.instance.isFull(VodafoneTVLibApp::class.java.name.replace(".", "/"))
            if (message) {
                EventDispatcher.register(DeviceCheckResult(DeviceCheckResult.DeviceCheckReason.NotAllowedDevice))
                return
            }
        }

        // This locks the same monitor as the @Synchronized loadEnvironment, so the two cannot
        // interleave. The lock is reentrant for the nested call.
        synchronized(this) {
            if (!initialized) {
                val context: Context = instance?.applicationContext!!
                val widthPixels = context.resources.displayMetrics.widthPixels

                if (modules.contains(ServiceType.PLAYER)) {
                    if (PlayerManager.instance == null) {
                        PlayerManager.instance = PlayerManager()
                    }
                }
                AppConfigProvider.instance

                AppConfigProvider.getInstance()
                // With several environment files, the stored selection is loaded. If no selection
                // is stored, or it is not among the files, it is cleared and DeviceCheckResult is
                // posted instead of loading.
                if (SettingsUtils.listConfigFiles().size > 1) {
                    val environment = DeviceStateManager.getSelectedCountry()
                    val countries = SettingsUtils.listConfigFiles()
                    if (environment == null || !countries.contains(environment.id)) {
                        ApiClient.getInstance().deleteSettings("key_app_selected_country")
                        DeviceStateManager.currentCountryCode = null
                        EventDispatcher.register(DeviceCheckResult())
                    } else {
                        loadEnvironment(environment.id)
                    }
                } else {
                    val countries = SettingsUtils.listConfigFiles()
                    // With a single file, that file is loaded. An empty list throws
                    // IndexOutOfBoundsException.
                    loadEnvironment(countries[0])
                }
            } else {
                // Already loaded: the result is only re-posted, with no reload.
                EventDispatcher.register(DeviceCheckResult())
            }
        }
    }

    /**
     * Posts a low memory event before delegating to the platform
     * ([android.content.ComponentCallbacks.onLowMemory]).
     */
    override fun onLowMemory() {
        // The event is posted before the platform callback runs.
        EventDispatcher.register(EmptyResult())
        super.onLowMemory()
    }

    open fun isAvailable(): Boolean = true

    /* === SUBSYSTEM === */

    /**
     * Called on startup and right before the modules of an environment are loaded.
     */
    abstract fun onPreInit()

    /**
     * Called after all subsystems of an environment have been loaded.
     * Note: This will be called in every [loadEnvironment] call.
     */
    abstract fun onEventInit()

    /**
     * Called whenever the ready state of the modules changes.
     */
    open fun onReadyChanged() {}

    /**
     * Called while the loaded environment is being shut down.
     */
    abstract fun onShutdown()

    /* === STATIC === */

    companion object {

        /**
         * The application's [Context].
         */
        @JvmStatic
        val context: Context
            get() {
                // Throws NullPointerException until onCreate has assigned instance.
                return instance?.applicationContext!!
            }

        /**
         * Same as [context], under the name several callers use.
         */
        @JvmStatic
        val appContext: Context
            get() = context

        // Stays null until set. Both device checks then treat it as non-TV.
        @JvmField
        var deviceType: AudienceType? = null

        /**
         * Defines the possible supported layout display modes.
         */
        @JvmField
        var formFactor: DeviceType = DeviceType.PHONE

        /**
         * The running application instance.
         */
        @JvmField
        var instance: VodafoneTVLibApp? = null

        /**
         * The app is ready when both the modules and the environment have been loaded.
         */
        @JvmStatic
        fun isReady() = modulesReady && initialized

        @JvmStatic
        fun setReady(ready: Boolean) {
            modulesReady = ready
        }

        /**
         * Flag representing the ready state of the modules.
         * Changing it notifies the running instance through [onReadyChanged].
         */
        var modulesReady: Boolean = false
            set(value) {
                field = value
                // Notifies on every assignment, even when the value is unchanged. Without a
                // running instance, nothing is notified.
                instance?.onReadyChanged()
            }

        /**
         * Flag that defines if an environment has already been loaded.
         */
        @JvmField
        var initialized: Boolean = false

        @JvmStatic
        fun isInitialized() = initialized

        /**
         * Checks whether a given [ServiceType] is enabled in the current application instance.
         *
         * @param type The given [ServiceType] that defines the desired module to be checked.
         */
        @JvmStatic
        fun isModuleEnabled(type: ServiceType): Boolean {
            return instance != null && instance!!.modules.contains(type)
        }

        /**
         * Loads the given environment. On the main thread the loading is moved to a background scheduler,
         * otherwise [loadEnvironment] is called directly.
         */
        @JvmStatic
        fun startWithEnvironment(config_file: String) {
            // On the main thread, loading is handed to LoadEnvironmentTask. On any other thread it
            // runs synchronously on the caller, and does nothing when instance is null.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                val task = LibEnvironmentTask(config_file)
                val scheduler = Schedulers.io()
                SingleFromCallable(task).subscribeOn(scheduler).observeOn(scheduler).subscribe()
            } else {
                instance?.loadEnvironment(config_file)
            }
        }

        /**
         * Shuts down all subsystems and clears their instances.
         */
        @JvmStatic
        fun tearDown() {
            // Unregister Dispatcher
            EventDispatcher.unregister(instance)

            // Clear player manager
            PlayerManager.instance = null

            // Shutdown AppConfig executor
            AppConfigProvider.instance?.keyStore?.shutdown()

            // Kill App config
            AppConfigProvider.instance = null

            // Runs after the player and AppConfig are cleared, but before the remaining managers
            // are released.
            instance?.onShutdown()

            // Clear loaded configuration
            SettingsUtils.config = null

            // Teardown Event Bus
            if (EventDispatcher.enabled && EventDispatcher.instance != null) {
                // The shutdown task runs asynchronously, so it can finish after tearDown returns.
                AsyncTask.execute(ExecutorTasks.INSTANCE)
            }

            // Stop monitor
            val monitor = ConnectivityMonitor.instance
            if (monitor != null) {
                // The network callback is unregistered before the monitor is released and cleared.
                monitor.networkCallback?.let { monitor.connectivityManager.unregisterNetworkCallback(it) }
            }

            // Purge monitor
            ConnectivityMonitor.instance?.release()
            ConnectivityMonitor.instance = null

            // Purge providers
            val providers = ProviderRegistry.providers
            // The providers map is locked while iterating, so code locking the same map cannot
            // modify it mid-loop.
            synchronized(providers) {
                for (provider in providers.values) {
                    provider.shutdown()
                }
            }

            // Purge access control manager
            val accessControlManager = AccessControlManager.instance
            if (accessControlManager != null) {
                accessControlManager.release()
                AccessControlManager.instance = null
            }

            // Stop Playback Events Manager
            PlaybackEventsManager.instance?.release()
            PlaybackEventsManager.instance = null

            // Stop clock manager
            val ntpClock = NtpClock.instance
            if (ntpClock != null) {
                // The clock stops receiving events before its timer is cancelled.
                EventDispatcher.unregister(ntpClock)
                NtpClock.instance.disposables.dispose()
                NtpClock.instance = null
            }

            // Stops the rating manager
            val ratingManager = RatingManager.instance
            if (ratingManager != null) {
                ratingManager.release()
                RatingManager.instance = null
            }

            // Stops Geolocation manager
            val geoManager = GeolocationManager.instance
            if (geoManager != null) {
                geoManager.release()
                GeolocationManager.instance = null
                GeolocationManager.enabled = false
            }

            // Stops Companion Manager
            CompanionManager.Lifecycle2.shutdown()

            val sink = RequestManager.instance
            if (sink != null) {
                synchronized(sink) {
                    sink.batchQueue.cancelAll { true }
                    sink.immediateQueue.cancelAll { true }
                }
            }

            // Stops event tracker
            val eventTracker = EventTracker.instance
            eventTracker?.stop()
            EventTracker.instance = null

            // Stops Analytics Manager
            val analyticsManager = AnalyticsManager.instance
            if (analyticsManager != null) {
                analyticsManager.release()
                AnalyticsManager.instance = null
            }

            // Reset notification scheduling
            NotificationScheduler.current = null

            // Stops the rating window manager
            val ratingWindowManager = RatingWindowManager.instance
            if (ratingWindowManager != null) {
                ratingWindowManager.release()
                RatingWindowManager.instance = null
                RatingWindowManager.enabled = false
            }

            // Stops the gdpr manager
            val gdprManager = GdprManager.instance
            gdprManager?.release()
            GdprManager.instance = null

            // Stops the app strings manager
            val appStrings = AppStrings.instance
            if (appStrings != null) {
                appStrings.release()
                AppStrings.instance = null
            }

            ClientCredentials.instance = null

            // Stops Payment Manager
            val paymentManager = PaymentManager.instance
            if (paymentManager != null) {
                paymentManager.release()
                PaymentManager.instance = null
            }

            // Stops NRT EPG Manager
            NrtEpgManager.instance?.release()
            NrtEpgManager.instance = null

            // Stops CTS Poll Manager
            val tokenPollManager = TokenManager.instance
            if (tokenPollManager != null) {
                // Uses the companion context, which requires instance. Queued token refresh work
                // is cancelled before the manager is marked inactive.
                WorkManager.getInstance(context).cancelAllWorkByTag("CtsTokenRefreshJob")
                tokenPollManager.ctsRefreshScheduled = false
                TokenManager.instance.release()
                TokenManager.instance = null
            }
            // Cleared last. loadEnvironment sets it again only after every subsystem is rebuilt.
            initialized = false
        }
    }
}
