/*
 * Tracks the device's network connectivity and uses it to decide whether the user is in or out of
 * home and may watch content. A singleton is built on the first getInstance call, as a
 * NetworkLocationChecker on TV devices. Its constructor registers a platform network callback.
 * Each capability change or loss becomes a FilterState that is registered with EventDispatcher and
 * published through AppEvents, and the Wi-Fi SSID is then read again. NetworkUtils builds
 * connectivity snapshots from the active network; on platforms older than M it also stores the IP
 * address, subnet mask, SSID and type on the singleton. resolveLocation treats a stored SSID as
 * proof of home until its stored timestamp passes.
 */
package app.access.control

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.os.Build
import android.text.TextUtils
import androidx.annotation.WorkerThread
import androidx.core.content.ContextCompat
import app.account.FilterState
import app.catalog.AudienceType
import app.data.handler.HandlerRegistry
import app.api.request.MenuRequestManager
import app.content.provider.ContentAudienceRepository
import app.events.AppEvents
import app.parental.settings.NetworkLocationChecker
import app.remote.response.cast.GetDevicesFoundResponse as DevicesFoundResponse
import app.remote.response.kaltura.FlagResponse
import app.settings.ProgramUtils
import app.settings.SettingsUtils
import com.calmetra.vodafonetv.lib.VodafoneTVLibApp
import java.net.NetworkInterface
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

open class ConnectivityMonitor : BaseManager() {
    @JvmField val started: AtomicBoolean = AtomicBoolean(false)
    /**
     * Fallback that resolveLocation returns when the cached SSID does not apply; it starts as
     * OUT_OF_HOME.
     */
    var networkLocation: NetworkLocation = NetworkLocation.OUT_OF_HOME
    val connectivityManager: ConnectivityManager
    var networkCallback: ConnectivityManager.NetworkCallback? = null

    @JvmField
    var currentSsid: String? = null
    /**
     * Loaded from preferences by loadCachedSsid and matched against currentSsid.
     */
    var cachedSsid: String? = null
    /**
     * Acts as an expiry: the cache counts only while this value is greater than the NTP-based
     * current time.
     */
    var cachedSsidTimestamp: Long = 0
    /**
     * Written only by the pre-M snapshot path of getConnectivityUpdateEvent, along with ipAddress,
     * subnetMask and networkType.
     */
    var lastKnownSsid: String? = null
    var ipAddress: String? = null
    var subnetMask: String? = null

    @JvmField
    var networkType: NetworkType2? = null

    /**
     * connectivityManager must be assigned first, because NetworkUtils snapshots read it from the
     * instance. startMonitoring runs before the callback exists; since loadCachedSsid is open, a
     * subclass override runs here before the subclass's own initialisation.
     */
    init {
        connectivityManager =
            VodafoneTVLibApp.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        startMonitoring()
        // The platform invokes these handlers off the main thread, so each handler only builds
        // state objects and publishes them.
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            @WorkerThread
            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                super.onCapabilitiesChanged(network, networkCapabilities)
                handleCapabilitiesChanged(networkCapabilities)
            }

            @WorkerThread
            override fun onLost(network: Network) {
                handleNetworkLost()
            }
        }
        // From N onward the callback follows whichever network is the system default; older
        // platforms get callbacks for any network with cellular or Wi-Fi transport.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback!!)
        } else {
            connectivityManager.registerNetworkCallback(
                NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build(), networkCallback!!
            )
        }
    }

    /**
     * Starts by allowing playback, then may revoke it. With a non-empty customer type and the
     * no-mobile-data feature enabled, a MOBILE network stores false and returns at once, so the
     * off-net check below is skipped. For example, a MOBILE network stores false, while WIFI
     * restores true and continues.
     */
    fun refreshWatchPermission() {
        SettingsUtils.saveBooleanPref("key_user_can_watch_content", true)
        val customerType = AccessControlManager.getCustomerType()
        if (customerType != null && !TextUtils.isEmpty(customerType)) {
            if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.HORIZON_NO_MOBILE_DATA)) {
                if (NetworkType2.MOBILE == NetworkUtils.networkType) {
                    SettingsUtils.saveBooleanPref("key_user_can_watch_content", false)
                    return
                }
                SettingsUtils.saveBooleanPref("key_user_can_watch_content", true)
            }
            if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.HORIZON_NO_OFFNET_VALIDATION)) {
                // The selected settings are cast to a HashMap and the dummy asset id is read from
                // it under the same key.
                val stringPref =
                    ApiClient.getDataStore().selectSettings("key_config_on_off_net_dummy_asset") as HashMap<*, *>
                val configDummyAsset =
                    stringPref["key_config_on_off_net_dummy_asset"] as String?
                if (configDummyAsset != null && configDummyAsset.isNotEmpty()) {
                    (HandlerRegistry.getEventHandler() as ContentAudienceRepository)
                        .loadPhoenixContent(
                            MenuRequestManager.ContentKind.VOD,
                            configDummyAsset,
                            ProgramUtils.ActionOrigin.WATCH_BUTTON
                        )
                        .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                        .observeOn(io.reactivex.schedulers.Schedulers.computation())
                        .subscribe(ConfigResultHandler(this, configDummyAsset))
                        .let { addDisposable(it) }
                }
            }
        }
    }


    /**
     * Returns IN_HOME only when the cached SSID is non-empty, equals currentSsid and has not
     * expired. For example, a cached "HomeNet" with a future timestamp and currentSsid "HomeNet"
     * gives IN_HOME; with currentSsid "Cafe" the cache is cleared and networkLocation is returned.
     */
    open fun resolveLocation(): NetworkLocation {
        val isCacheValid = cachedSsidTimestamp > NtpClock.getState().getCurrentTimeMillis()
        if (!TextUtils.isEmpty(cachedSsid) && cachedSsid == currentSsid && isCacheValid) {
            return NetworkLocation.IN_HOME
        }
        // A cached SSID that is still valid but no longer matches the current network is discarded
        if (isCacheValid) {
            SettingsUtils.removePref("cached_ssid_name")
            SettingsUtils.removePref("cached_ssid_timestamp")
            // Reloads through the singleton, so after the removal its cachedSsid becomes whatever
            // the preferences now return and its timestamp becomes 0. An expired cache is never
            // removed here; it is just ignored.
            getInstance().loadCachedSsid()
        }
        return networkLocation
    }

    /**
     * Yields IN_HOME only when the current snapshot is active Wi-Fi and the response lists at
     * least one box; every other case gives OUT_OF_HOME. The result is returned without being
     * stored in networkLocation. On pre-M platforms the snapshot call also overwrites the
     * singleton's address fields.
     */
    open fun determineNetworkLocation(devicesFoundResponse: DevicesFoundResponse): NetworkLocation {
        var newNetworkLocation = NetworkLocation.OUT_OF_HOME
        val connectivityUpdateEvent = NetworkUtils.getConnectivityUpdateEvent(VodafoneTVLibApp.appContext)
        if (connectivityUpdateEvent.active && connectivityUpdateEvent.type == NetworkType2.WIFI) {
            val boxes = devicesFoundResponse.boxes
            if (boxes != null && !boxes.isEmpty()) {
                newNetworkLocation = NetworkLocation.IN_HOME
            }
        }
        val TAG = "determineUpdatedNetworkLocation | newNetworkLocation = " + newNetworkLocation +
                " | connected = " + connectivityUpdateEvent.active +
                " | connectivityType = " + connectivityUpdateEvent.type
        return newNetworkLocation
    }

    /**
     * Returns null when neither fine nor coarse location permission is granted, when connection
     * info is null, or when any exception is thrown.
     */
    open val wifiSsid: String?
        get() {
            val wifiManager =
                VodafoneTVLibApp.appContext.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            try {
                val wifiInfo = wifiManager.connectionInfo
                if (wifiInfo != null
                    && (ContextCompat.checkSelfPermission(
                        VodafoneTVLibApp.appContext,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(
                        VodafoneTVLibApp.appContext,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED)
                ) {
                    var ssid: String? = wifiInfo.ssid
                    // The platform reports the SSID in quotes, so the first and last characters
                    // are dropped; for example, "\"HomeNet\"" becomes HomeNet. A value of two
                    // characters or fewer is returned unchanged.
                    if (!TextUtils.isEmpty(ssid) && ssid!!.length > 2) {
                        // strip the surrounding quotes
                        ssid = ssid.substring(1, ssid.length - 1)
                    }
                    return ssid
                }
            } catch (e: Exception) {
            }
            return null
        }

    /**
     * The network counts as connected only when it has both the INTERNET and VALIDATED
     * capabilities, and only then is the watch permission refreshed. The generation is always
     * UNKNOWN and metered is always false here. Two equal FilterState objects are built: one is
     * registered with EventDispatcher and the other is published.
     */
    open fun handleCapabilitiesChanged(networkCapabilities: NetworkCapabilities) {
        var isNetworkConnected = false
        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && networkCapabilities.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_VALIDATED
            )
        ) {
            isNetworkConnected = true
            // if the network has changed, we check for user's permission
            refreshWatchPermission()
        }
        val TAG = "handleCapabilitiesChanges - connected = $isNetworkConnected"
        val type = NetworkType2.fromCapabilities(networkCapabilities)
        val generation = CellularGeneration.UNKNOWN
        val isActiveNetworkMetered = false
        val connectivity = FilterState(
            type, generation, isNetworkConnected, isActiveNetworkMetered
        )
        EventDispatcher.register(connectivity)
        AppEvents.publishConnectivityUpdate(
            FilterState(
                NetworkType2.fromCapabilities(networkCapabilities),
                CellularGeneration.UNKNOWN,
                isNetworkConnected,
                false
            )
        )
        currentSsid = wifiSsid
    }

    /**
     * Announces a disconnected state of type UNKNOWN through the same two channels as a capability
     * change, then reads the SSID again.
     */
    open fun handleNetworkLost() {
        val connectivity = FilterState(
            NetworkType2.UNKNOWN, CellularGeneration.UNKNOWN, false, false
        )
        EventDispatcher.register(connectivity)
        AppEvents.publishConnectivityUpdate(
            FilterState(NetworkType2.UNKNOWN, CellularGeneration.UNKNOWN, false, false)
        )
        currentSsid = wifiSsid
    }

    /**
     * Registers this monitor with EventDispatcher and sends devices-found events to a
     * StateChangeListener on the computation scheduler. The subscription is kept for disposal,
     * then the cached SSID is loaded.
     */
    fun startMonitoring() {
        EventDispatcher.registerOnce(this)
        val subscribe = AppEvents.devicesFoundSubject
            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
            .observeOn(io.reactivex.schedulers.Schedulers.computation()).subscribe(
                StateChangeListener(this)
            )
        addDisposable(subscribe)
        loadCachedSsid()
    }

    enum class NetworkType2 {
        MOBILE,
        WIFI,
        ETHERNET,
        UNKNOWN;

        companion object {
            @JvmStatic
            fun fromCapabilities(capabilities: NetworkCapabilities?): NetworkType2 {
                return if (capabilities == null) {
                    UNKNOWN
                } else when {
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> MOBILE

                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> ETHERNET

                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> WIFI

                    else -> UNKNOWN
                }
            }
        }
    }

    enum class CellularGeneration {
        /**
         * Only the pre-M snapshot path yields a value other than UNKNOWN.
         */
        t2G, t2Gp, t3G, t3Gp, t4G, t5G, UNKNOWN;

        companion object
    }

    /**
     * A missing timestamp defaults to 0, which never exceeds the current time, so the cached SSID
     * is treated as expired.
     */
    open fun loadCachedSsid() {
        cachedSsid = SettingsUtils.getStringPref("cached_ssid_name")
        cachedSsidTimestamp = SettingsUtils.getLongPref("cached_ssid_timestamp", 0L)
    }

    override fun release() {
        super.release()
    }

    override fun getName(): String = "ConnectivityManager"

    enum class NetworkLocation {
        IN_HOME, OUT_OF_HOME
    }

    object NetworkUtils {
        @JvmStatic
        val networkType: NetworkType2
            get() = getConnectivityUpdateEvent(VodafoneTVLibApp.appContext).type

        @JvmStatic
        fun getConnectivityUpdateEvent(context: Context?): FilterState {
            var isNetworkConnected = false
            var isNetworkConnecting = false
            var ip: String? = null
            var subnetMask: String? = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                var capabilities: NetworkCapabilities? = null
                // Reads the field directly rather than calling getInstance, so taking a snapshot
                // never creates the monitor.
                val monitor = ConnectivityMonitor.instance
                if (monitor != null) {
                    val manager = monitor.connectivityManager
                    capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                }
                if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                ) {
                    isNetworkConnected = true
                }
                return FilterState(
                    NetworkType2.fromCapabilities(capabilities),
                    CellularGeneration.UNKNOWN,
                    isNetworkConnected,
                    false
                )
            }
            if (context == null) {
                return FilterState(
                    NetworkType2.UNKNOWN,
                    CellularGeneration.UNKNOWN,
                    false,
                    false
                )
            }
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Legacy path: the NetworkInfo state sets either connecting or connected, and other
            // states leave both false.
            var activeNetwork = connectivityManager.activeNetworkInfo
            var type1 = -1
            var subType = -1
            if (activeNetwork != null) {
                type1 = activeNetwork.type
                subType = activeNetwork.subtype
                when (activeNetwork.state) {
                    NetworkInfo.State.CONNECTING -> isNetworkConnecting = true
                    NetworkInfo.State.CONNECTED -> isNetworkConnected = true
                    else -> {}
                }
            }
            // Legacy type codes map to NetworkType2; any other code, including -1 when there is no
            // active network, gives UNKNOWN.
            val networkType: NetworkType2 = when (type1) {
                0 -> NetworkType2.MOBILE
                1 -> NetworkType2.WIFI
                9 -> NetworkType2.ETHERNET
                else -> NetworkType2.UNKNOWN
            }
            // Legacy subtype codes are grouped into generations; -1, 0 and unlisted codes give
            // UNKNOWN.
            val generation = when (subType) {
                0 -> CellularGeneration.UNKNOWN
                1, 2, 7 -> CellularGeneration.t2Gp
                3, 4, 17 -> CellularGeneration.t3G
                5, 6, 8, 9, 10, 12, 14, 15 -> CellularGeneration.t3Gp
                11, 16 -> CellularGeneration.t2G
                13, 18 -> CellularGeneration.t4G
                else -> CellularGeneration.UNKNOWN
            }
            // The second lookup through the app context only feeds the checks below, which also
            // need a known type, and the type came from the first lookup.
            if (activeNetwork == null) {
                val connectivityManager2 = VodafoneTVLibApp.appContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                activeNetwork = connectivityManager2.activeNetworkInfo
            }

            var wifiSsid: String? = null
            // The SSID and addresses are collected only for a connected network of known type, and
            // the SSID only for WIFI.
            if (activeNetwork != null && activeNetwork.state == NetworkInfo.State.CONNECTED
                && networkType != NetworkType2.UNKNOWN
            ) {
                wifiSsid = if (networkType == NetworkType2.WIFI) getInstance().wifiSsid else null
                val ipAddresses: MutableList<String> = ArrayList()
                try {
                    val networkInterfaces = Collections.list(
                        NetworkInterface.getNetworkInterfaces()
                    )
                    // first non-loopback IPv4 address and its subnet mask
                    search@ for (networkInterface in networkInterfaces) {
                        for (interfaceAddress in networkInterface.interfaceAddresses) {
                            if (!interfaceAddress.address.isLoopbackAddress) {
                                val hostAddress: String? = interfaceAddress.address.hostAddress
                                // Addresses containing a colon are IPv6 and are skipped, so only
                                // the first IPv4 address is used.
                                if (hostAddress != null && hostAddress.indexOf(':') < 0) {
                                    // Index 0 holds the address and index 1 holds the mask derived
                                    // from the interface's prefix length; the labelled break ends
                                    // both loops after the first match.
                                    ipAddresses.add(0, hostAddress)
                                    val networkMask: String = ProgramUtils.toSubnetMask(
                                        interfaceAddress.networkPrefixLength.toInt()
                                    )
                                    ipAddresses.add(1, networkMask)
                                    break@search
                                }
                            }
                        }
                    }
                } catch (ex: Exception) {
                }
                // With no match, or an exception before any address was added, ip and subnetMask
                // stay null.
                if (!ipAddresses.isEmpty()) {
                    ip = ipAddresses[0]
                    subnetMask = ipAddresses[1]
                }
            }
            // The singleton's fields are overwritten on every legacy snapshot, with nulls whenever
            // the network is not connected.
            getInstance().ipAddress = ip
            getInstance().lastKnownSsid = wifiSsid
            getInstance().subnetMask = subnetMask
            getInstance().networkType = networkType
            return FilterState(networkType, generation, isNetworkConnected, isNetworkConnecting)
        }


        @JvmStatic
        fun getInstance(): ConnectivityMonitor {
            if (ConnectivityMonitor.instance == null) {
                ConnectivityMonitor.instance = if (VodafoneTVLibApp.deviceType == AudienceType.TV) {
                    NetworkLocationChecker()
                } else {
                    ConnectivityMonitor()
                }
            }
            return ConnectivityMonitor.instance as ConnectivityMonitor
        }
    }

    companion object {
        /**
         * Shared by both getInstance paths and read directly by the M-and-later snapshot path.
         */
        @JvmField
        var instance: ConnectivityMonitor? = null

        @JvmStatic
        fun getInstance(): ConnectivityMonitor {
            if (instance == null) {
                instance = if (VodafoneTVLibApp.deviceType == AudienceType.TV) {
                    NetworkLocationChecker()
                } else {
                    ConnectivityMonitor()
                }
            }
            return instance as ConnectivityMonitor
        }

        @JvmStatic
        fun currentNetworkLocation(): NetworkLocation {
            return getInstance().resolveLocation()
        }

        @JvmStatic
        val networkType: NetworkType2
            get() = NetworkUtils.networkType
    }
}
