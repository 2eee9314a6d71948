/*
 * Tracks whether GPS or network location is on, and publishes a LocationProviderChangedEvent on
 * AppEvents.locationProviderSubject only when that on/off state actually flips.
 */
package com.calmetra.vodafonetv.lib.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import app.events.AppEvents
import app.account.LocationProviderChangedEvent

class LocationProviderChangedReceiver(context: Context) : BroadcastReceiver() {

    private val TAG = "LocationProviderChangedReceiver"

    /**
     * This is the last known state. It is seeded in init, so the first broadcast is compared
     * against the state at construction time.
     */
    private var locationEnabled: Boolean = false

    init {
        locationEnabled = isLocationEnabled(context)
    }

    /**
     * Returns true if at least one of the two providers is enabled, and false for a null context.
     */
    fun isLocationEnabled(context: Context?): Boolean {
        if (null == context) {
            return false
        }

        val locationService = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationService.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationService.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (null == intent) {
            return
        }

        if (LocationManager.PROVIDERS_CHANGED_ACTION == intent.action) {
            val enabled: Boolean = isLocationEnabled(context)
            // Repeated broadcasts emit nothing. For example, if the state starts false and GPS is
            // turned on, true is emitted; a later PROVIDERS_CHANGED with GPS still on emits
            // nothing.
            if (locationEnabled != enabled) {
                locationEnabled = enabled
                AppEvents.locationProviderSubject.onNext(LocationProviderChangedEvent(enabled))
            }
        }
    }

}
