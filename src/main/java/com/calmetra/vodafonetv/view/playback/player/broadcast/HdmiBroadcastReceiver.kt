/*
 * Turns screen on and off broadcasts and HDMI audio plug broadcasts into HDMI states and hands
 * them to dispatchHdmiState, which does nothing here and which subclasses override. The time of
 * the last broadcast and the last plug state live in the companion, so every instance shares them.
 */
package com.calmetra.vodafonetv.view.playback.player.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import app.launch.DateUtils
import hdmi.audio.HdmiState
import java.util.concurrent.TimeUnit

open class HdmiBroadcastReceiver : BroadcastReceiver() {

    companion object {

        @JvmField
        var lastReceiveTime = 0L

        @JvmField
        var lastPlugState = HdmiState.HDMI_UNDEFINED.value

    }

    //////////////////////////////////////////////////
    /////             METHODS
    //////////////////////////////////////////////////

    override fun onReceive(context: Context, intent: Intent) {

        // Stored before the action is checked, so any broadcast, not only a plug event, restarts
        // the plug debounce window.
        val thisReceiveTime = System.currentTimeMillis()
        val previousReceiveTime = lastReceiveTime
        lastReceiveTime = thisReceiveTime

        "onReceive - Intent action received = ${intent.action}"

        when (intent.action) {

            // Screen changes are dispatched at once, without the debounce or the plug-state check.
            Intent.ACTION_SCREEN_OFF -> {
                dispatchHdmiState(HdmiState.HDMI_UNPLUGGED)
            }

            Intent.ACTION_SCREEN_ON -> {
                dispatchHdmiState(HdmiState.HDMI_PLUGGED)
            }

            AudioManager.ACTION_HDMI_AUDIO_PLUG -> {

                // Below Android M the plug intent is only handled when more than 5 seconds passed
                // since the previous intent; from Android M on it is ignored.
                val proceed = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    val currentReceiveTime = System.currentTimeMillis()
                    // toSeconds truncates, so 5999 ms gives 5 and is rejected, and at least 6000
                    // ms must pass.
                    val diff = TimeUnit.MILLISECONDS.toSeconds(currentReceiveTime - previousReceiveTime)
                    DateUtils.formatMillis(previousReceiveTime, "HH:mm:ss")
                    DateUtils.formatMillis(currentReceiveTime, "HH:mm:ss")

                    diff > 5
                } else {
                    false
                }

                if (proceed) {
                    val hdmiPlugged = intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, HdmiState.HDMI_UNDEFINED.value)

                    // Only a change from the last seen plug state is dispatched.
                    if (lastPlugState != hdmiPlugged) {
                        lastPlugState = hdmiPlugged

                        // lastPlugState is already updated, so an unknown value returns without a
                        // dispatch but still blocks a repeat of itself.
                        val state: HdmiState =
                            HdmiState.values().firstOrNull { it.value == hdmiPlugged } ?: return

                        dispatchHdmiState(state)
                    }
                }

            }

            else -> {
                "onReceive - Unknown action received = ${intent.action}"
            }
        }
    }

    open fun dispatchHdmiState(state: HdmiState) {}
}
