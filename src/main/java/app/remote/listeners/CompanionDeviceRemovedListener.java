package app.remote.listeners;

import com.calmetra.remotesdk.model.CompanionDevice;

import j.s.c.j_2;

import g.a.u.c_2;

/**
 * Hands each lost device to the owner's onDeviceLost2. No filtering happens here.
 */
public final class CompanionDeviceRemovedListener implements c_2<CompanionDevice> {
    public final CompanionManager owner;

    public CompanionDeviceRemovedListener(CompanionManager companionManager) {
        this.owner = companionManager;
    }

    @Override
    public final void accept(CompanionDevice companionDevice) {
        CompanionManager companionManager = this.owner;
        j_2.e(companionManager, "this$0");
        j_2.e(companionDevice, "device");
        companionManager.onDeviceLost2(companionDevice);
    }
}
