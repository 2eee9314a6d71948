package app.remote.listeners;

import com.calmetra.remotesdk.model.CompanionDevice;

import j.s.c.j_2;

import g.a.u.c_2;

/**
 * Every device update is treated as a connection and passed to onDeviceConnected.
 */
public final class CompanionDeviceUpdatedListener implements c_2<CompanionDevice> {
    public final CompanionManager owner;

    public CompanionDeviceUpdatedListener(CompanionManager companionManager) {
        this.owner = companionManager;
    }

    @Override
    public final void accept(CompanionDevice companionDevice) {
        CompanionManager companionManager = this.owner;
        j_2.e(companionManager, "this$0");
        j_2.e(companionDevice, "device");
        companionManager.onDeviceConnected(companionDevice);
    }
}
