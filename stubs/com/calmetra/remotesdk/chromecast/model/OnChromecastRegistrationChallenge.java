// Stand-in for the companion-device SDK (com.calmetra.remotesdk), which is not served here.
package com.calmetra.remotesdk.chromecast.model;

/** A cast receiver asks to be registered; it is answered with the app's configuration. */
public class OnChromecastRegistrationChallenge {
    public final Chromecast device;
    public final String challenge;

    public OnChromecastRegistrationChallenge(Chromecast device, String challenge) {
        this.device = device;
        this.challenge = challenge;
    }
}
