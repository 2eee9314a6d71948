/*
 * Turns audio device add and remove events into one HDMI plugged or unplugged state. The state is
 * held in the companion object, so every instance shares it. A change is reported through
 * onHdmiStateChanged only when the state actually flips, and subclasses override that method to
 * react.
 */
package hdmi.audio

import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.os.Build
import androidx.annotation.RequiresApi
import app.launch.DateUtils
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * AudioDeviceCallback exists only from API 23.
 */
@RequiresApi(Build.VERSION_CODES.M)
open class HdmiAudioCallback : AudioDeviceCallback() {

    override fun onAudioDevicesAdded(addedDevices: Array<AudioDeviceInfo>?) {
        // Adds and removes share one timestamp. An event within 5 s of the previous one is
        // dropped when HDMI is already plugged, but it still resets the timer.
        val previousLastEventTime = lastEventTime
        lastEventTime = System.currentTimeMillis()
        val currentEventTime = System.currentTimeMillis()
        // toSeconds truncates, so a gap of 5,900 ms counts as 5 and is still treated as within the
        // window. The first event compares against 0 and is never dropped.
        val elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(currentEventTime - previousLastEventTime)
        DateUtils.formatDate(Date(previousLastEventTime), "HH:mm:ss")
        DateUtils.formatDate(Date(currentEventTime), "HH:mm:ss")
        if (elapsedSeconds <= 5 && hdmiState == HdmiState.HDMI_PLUGGED) {
            return
        }

        // Plain HDMI, ARC and eARC outputs all count. A null array counts as no HDMI device.
        val isHDMIPlugged = addedDevices?.any { addedDevice ->
            addedDevice?.type == AudioDeviceInfo.TYPE_HDMI
                    || addedDevice?.type == AudioDeviceInfo.TYPE_HDMI_ARC
                    || addedDevice?.type == AudioDeviceInfo.TYPE_HDMI_EARC
        } ?: false

        // Repeated HDMI additions while already plugged report nothing.
        if (isHDMIPlugged && hdmiState != HdmiState.HDMI_PLUGGED) {
            hdmiState = HdmiState.HDMI_PLUGGED
            onHdmiStateChanged(hdmiState)
        }
    }

    /**
     * Mirrors onAudioDevicesAdded. Here the 5-second drop applies when the state is already
     * unplugged.
     */
    override fun onAudioDevicesRemoved(removedDevices: Array<AudioDeviceInfo>?) {
        val previousLastEventTime = lastEventTime
        lastEventTime = System.currentTimeMillis()
        val currentEventTime = System.currentTimeMillis()
        val elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(currentEventTime - previousLastEventTime)
        DateUtils.formatDate(Date(previousLastEventTime), "HH:mm:ss")
        DateUtils.formatDate(Date(currentEventTime), "HH:mm:ss")
        if (elapsedSeconds <= 5 && hdmiState == HdmiState.HDMI_UNPLUGGED) {
            return
        }

        val isHDMIUnplugged = removedDevices?.any { removedDevice ->
            removedDevice?.type == AudioDeviceInfo.TYPE_HDMI
                    || removedDevice?.type == AudioDeviceInfo.TYPE_HDMI_ARC
                    || removedDevice?.type == AudioDeviceInfo.TYPE_HDMI_EARC
        } ?: false

        // Starting from HDMI_UNDEFINED, the first HDMI removal always reports HDMI_UNPLUGGED.
        if (isHDMIUnplugged && hdmiState != HdmiState.HDMI_UNPLUGGED) {
            hdmiState = HdmiState.HDMI_UNPLUGGED
            onHdmiStateChanged(hdmiState)
        }
    }

    /**
     * Does nothing by default; subclasses receive the new state here.
     */
    open fun onHdmiStateChanged(state: HdmiState) {
    }

    companion object {
        /**
         * Shared with the add and remove handlers across all instances.
         */
        var lastEventTime: Long = 0
        var hdmiState: HdmiState = HdmiState.HDMI_UNDEFINED
    }
}
