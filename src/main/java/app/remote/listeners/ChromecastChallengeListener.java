package app.remote.listeners;

import com.calmetra.remotesdk.chromecast.model.OnChromecastRegistrationChallenge;

import j.s.c.j_2;

import g.a.u.c_2;

/**
 * Passes each registration challenge straight to the owning manager, which handles it. This class
 * keeps no state beyond the owner.
 */
public final class ChromecastChallengeListener implements c_2<OnChromecastRegistrationChallenge> {
    public final CompanionManager owner;

    public ChromecastChallengeListener(CompanionManager companionManager) {
        this.owner = companionManager;
    }

    @Override
    public final void accept(OnChromecastRegistrationChallenge onChromecastRegistrationChallenge) {
        CompanionManager companionManager = this.owner;
        j_2.e(companionManager, "this$0");
        j_2.e(onChromecastRegistrationChallenge, "event");
        companionManager.onRegistrationChallenge(onChromecastRegistrationChallenge);
    }
}
