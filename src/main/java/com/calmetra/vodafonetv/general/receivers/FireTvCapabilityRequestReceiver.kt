/*
 * Answers each received broadcast by sending the launch intent that sendAmazonLaunchIntent builds
 * from the given context.
 */
package com.calmetra.vodafonetv.general.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.launch.sendAmazonLaunchIntent

/**
 * Broadcast receiver that answers Fire TV capability requests.
 */
class FireTvCapabilityRequestReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context skips the reply, and any other broadcast gets the same reply whatever its
        // intent holds.
        context?.let { sendAmazonLaunchIntent(it) }
    }
}
