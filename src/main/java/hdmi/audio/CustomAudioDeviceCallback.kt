/*
 * Publishes each HDMI state change onto the manager's hdmiStates event stream.
 */
package hdmi.audio

class CustomAudioDeviceCallback(private val hdmiManager: HdmiManager) : HdmiAudioCallback() {
    override fun onHdmiStateChanged(state: HdmiState) {
        hdmiManager
            .settings
            .hdmiStates
            .onNext(state)
    }
}
