/*
 * Passes each pairing-information event on to the owning manager's onAuthPairResponse.
 */
package app.remote.listeners;

import com.calmetra.remotesdk.swoosh.model.AuthPairingInfo;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class AuthPairingListener implements Consumer<AuthPairingInfo> {
    public final CompanionManager owner;

    public AuthPairingListener(CompanionManager companionManager) {
        this.owner = companionManager;
    }

    /**
     * Fails fast with an exception if the manager or the event is null, before anything is
     * forwarded.
     */
    @Override
    public final void accept(AuthPairingInfo authPairingInfo) {
        CompanionManager companionManager = this.owner;
        Intrinsics.checkNotNullParameter(companionManager, "this$0");
        Intrinsics.checkNotNullParameter(authPairingInfo, "authPairingInfo");
        companionManager.onAuthPairResponse(authPairingInfo);
    }
}
