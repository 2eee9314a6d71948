/*
 * Sets up HDMI state tracking as soon as an instance is built. It registers with the event
 * dispatcher and registers a HdmiStateReceiver on the application context for HDMI audio plug and
 * screen on/off broadcasts. On API 23 and later, it also registers a CustomAudioDeviceCallback
 * with the AudioManager. That callback publishes plugged and unplugged states to
 * settings.hdmiStates.
 */
package hdmi.audio

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Build
import app.access.control.BaseManager
import app.access.control.EventDispatcher
import app.onboarding.AppEventBus
import com.calmetra.vodafonetv.lib.VodafoneTVLibApp
import com.calmetra.vodafonetv.view.playback.player.broadcast.HdmiBroadcastReceiver
import com.calmetra.vodafonetv.view.playback.player.broadcast.HdmiStateReceiver

open class HdmiManager : BaseManager() {
    val settings = AppEventBus
    lateinit var hdmiReceiver: HdmiBroadcastReceiver
    /**
     * Assigned only on API 23 and later; reading it on older systems throws
     * UninitializedPropertyAccessException.
     */
    lateinit var audioManager: AudioManager
    /**
     * Stays null below API 23.
     */
    @JvmField var customAudioDeviceCallback: HdmiAudioCallback? = null

    init {
        EventDispatcher.registerOnce(this)

        // Register Broadcast Receiver
        val intentFilter = IntentFilter().apply {
            addAction(AudioManager.ACTION_HDMI_AUDIO_PLUG)
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
        }
        registerHdmiBroadcastReceiver(intentFilter)

        // Audio device callbacks are only available from API 23
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            audioManager =
                VodafoneTVLibApp.appContext.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            customAudioDeviceCallback = CustomAudioDeviceCallback(this)
            // A null handler makes the AudioManager deliver callbacks on the main looper.
            audioManager.registerAudioDeviceCallback(customAudioDeviceCallback as CustomAudioDeviceCallback, null)
        }
    }

    private fun registerHdmiBroadcastReceiver(intentFilter: IntentFilter) {
        hdmiReceiver = HdmiStateReceiver(this)
        // Registered on the application context, so the receiver is not tied to any activity's
        // lifecycle.
        VodafoneTVLibApp.appContext.registerReceiver(hdmiReceiver, intentFilter)
    }

    companion object {
        @JvmField var INSTANCE: HdmiManager? = null
    }

    override fun getName() = "HdmiManager"

    override fun release() {
        super.release()
    }
}
