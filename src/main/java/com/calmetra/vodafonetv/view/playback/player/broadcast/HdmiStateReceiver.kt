package com.calmetra.vodafonetv.view.playback.player.broadcast

import app.onboarding.AppEventBus
import hdmi.audio.HdmiManager
import hdmi.audio.HdmiState

/**
 * Broadcast receiver that forwards the HDMI states detected by [HdmiBroadcastReceiver]
 * (HDMI audio plug events, screen turned off and screen turned on) to the app event bus.
 */
class HdmiStateReceiver(@JvmField val hdmiManager: HdmiManager) : HdmiBroadcastReceiver() {

    //////////////////////////////////////////////////
    /////             OVERRIDE
    //////////////////////////////////////////////////

    override fun dispatchHdmiState(state: HdmiState) {
        "hdmiBroadcastReceiver - onHDMIStateChanged | Handling HDMI state = $state"

        // Every state the base class dispatches arrives here, including screen on and off mapped
        // to plugged and unplugged.
        hdmiManager.settings

        // Post the state through the app event bus
        AppEventBus.hdmiStates.onNext(state)
    }

}
