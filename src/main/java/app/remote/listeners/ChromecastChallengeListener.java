/*
 * Passes each cast-registration challenge event on to the owning manager's
 * onRegistrationChallenge, after checking that neither the manager nor the event is null.
 */
package app.remote.listeners;

import com.calmetra.remotesdk.chromecast.model.OnChromecastRegistrationChallenge;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class ChromecastChallengeListener implements Consumer<OnChromecastRegistrationChallenge> {
    public final CompanionManager owner;

    public ChromecastChallengeListener(CompanionManager companionManager) {
        this.owner = companionManager;
    }

    /**
     * Forwarding is synchronous, so the manager handles the challenge on whichever thread delivers
     * this event.
     */
    @Override
    public final void accept(OnChromecastRegistrationChallenge onChromecastRegistrationChallenge) {
        CompanionManager companionManager = this.owner;
        Intrinsics.checkNotNullParameter(companionManager, "this$0");
        Intrinsics.checkNotNullParameter(onChromecastRegistrationChallenge, "event");
        companionManager.onRegistrationChallenge(onChromecastRegistrationChallenge);
    }
}
