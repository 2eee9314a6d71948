/*
 * Tracks connectivity for the app. The location starts as IN_HOME and resolveLocation returns the
 * stored value, while determineNetworkLocation derives it from whether the current connectivity
 * event is active. Capability changes and network loss both publish a FilterState through
 * AppEvents. The notified flag limits EventDispatcher registration to once per qualifying network,
 * until a loss resets it. No SSID is reported or cached.
 */
package app.parental.settings

import android.net.NetworkCapabilities
import app.access.control.ConnectivityMonitor
import app.access.control.EventDispatcher
import app.account.FilterState
import app.events.AppEvents
import app.remote.response.cast.GetDevicesFoundResponse as DevicesFoundResponse
import com.calmetra.vodafonetv.lib.VodafoneTVLibApp

class NetworkLocationChecker : ConnectivityMonitor() {
    var notified: Boolean = false

    init {
        this.networkLocation = NetworkLocation.IN_HOME
    }

    override fun resolveLocation(): NetworkLocation {
        return this.networkLocation
    }

    override fun determineNetworkLocation(event: DevicesFoundResponse): NetworkLocation {
        return if (!ConnectivityMonitor.NetworkUtils.getConnectivityUpdateEvent(
                VodafoneTVLibApp.appContext).active) {
            ConnectivityMonitor.NetworkLocation.OUT_OF_HOME
        } else {
            ConnectivityMonitor.NetworkLocation.IN_HOME
        }
    }

    override fun handleCapabilitiesChanged(networkCapabilities: NetworkCapabilities) {
        var isInternetTierNetwork = false
        // A network qualifies only when capabilities 12 and 16 are both present. Only then is
        // watch permission refreshed.
        if (networkCapabilities.hasCapability(12) && networkCapabilities.hasCapability(16)) {
            refreshWatchPermission()
            isInternetTierNetwork = true
        }
        if (isInternetTierNetwork && !this.notified) {
            this.notified = true
            EventDispatcher.register(FilterState(
                NetworkType2.Companion.fromCapabilities(networkCapabilities),
                CellularGeneration.UNKNOWN,
                true,
                false
            ))
        }
        // Published on every capability change. The third argument is false when the capability
        // check failed.
        AppEvents.publishConnectivityUpdate(FilterState(
            NetworkType2.Companion.fromCapabilities(networkCapabilities),
            CellularGeneration.UNKNOWN,
            isInternetTierNetwork,
            false
        ))
    }

    override fun handleNetworkLost() {
        this.notified = false
        EventDispatcher.register(
            FilterState(NetworkType2.UNKNOWN, CellularGeneration.UNKNOWN, false, false)
        )
        AppEvents.publishConnectivityUpdate(
            FilterState(NetworkType2.UNKNOWN, CellularGeneration.UNKNOWN, false, false)
        )
    }

    override val wifiSsid: String?
        get() = null

    override fun loadCachedSsid() {
    }
}
