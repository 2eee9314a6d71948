/*
 * When the device finishes booting, this clears six stored time-sync preferences by setting each
 * to -1. It then, if a NotificationScheduler is current, starts a recordings sync on a background
 * scheduler without waiting for it.
 */
package com.calmetra.vodafonetv.lib.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.access.control.NotificationScheduler
import app.access.control.RecordingsSyncCallable
import app.settings.SettingsUtils
import io.reactivex.internal.operators.single.SingleFromCallable
import io.reactivex.schedulers.Schedulers

/**
 * Resets the stored NTP values and syncs the recordings again
 * when the device has finished booting.
 */
class BootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A missing intent or action is ignored, which also avoids comparing a null action below.
        if (null == intent || null == intent.action) {
            return
        }

        // Handle the android boot completed action
        if (Intent.ACTION_BOOT_COMPLETED == intent.action) {

            // Reset previously stored values.
            SettingsUtils.saveLongPref("key_ntp_offset", -1)
            // Both key sets, the plain ones and the bg ones, get the same -1 value.
            SettingsUtils.saveLongPref("key_ntp_elapsed_time", -1)
            SettingsUtils.saveLongPref("key_ntp_utc_time", -1)
            SettingsUtils.saveLongPref("key_ntp_bg_offset", -1)
            SettingsUtils.saveLongPref("key_ntp_bg_elapsed_time", -1)
            SettingsUtils.saveLongPref("key_ntp_bg_utc_time", -1)

            // The sync runs only when NotificationScheduler.current is non-null; otherwise the
            // boot handling ends after the resets.
            NotificationScheduler.current?.let {
                // The callable runs on the computation scheduler, so onReceive returns at once.
                // Both subscribe callbacks are empty, so the result and any error are dropped.
                SingleFromCallable<Any>(RecordingsSyncCallable(it))
                    .subscribeOn(Schedulers.computation())
                    .observeOn(Schedulers.computation())
                    .subscribe({ }, { })
            }
        }
    }
}
