package app.remote.listeners;

import com.calmetra.remotesdk.swoosh.model.AuthPairingInfo;

import j.s.c.j_2;

import g.a.u.c_2;

/**
 * Passes each pairing reply to onAuthPairResponse. This class holds no state besides the owner.
 */
public final class AuthPairingListener implements c_2<AuthPairingInfo> {
    public final CompanionManager owner;

    public AuthPairingListener(CompanionManager companionManager) {
        this.owner = companionManager;
    }

    @Override
    public final void accept(AuthPairingInfo authPairingInfo) {
        CompanionManager companionManager = this.owner;
        j_2.e(companionManager, "this$0");
        j_2.e(authPairingInfo, "authPairingInfo");
        companionManager.onAuthPairResponse(authPairingInfo);
    }
}
