/*
 * Passes each newly reported companion device on to the owning manager's onDeviceFound2.
 */
package app.remote.listeners;

import com.calmetra.remotesdk.model.CompanionDevice;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class CompanionDeviceAddedListener implements Consumer<CompanionDevice> {
    public final CompanionManager owner;

    public CompanionDeviceAddedListener(CompanionManager companionManager) {
        this.owner = companionManager;
    }

    /**
     * Fails fast with an exception if the manager or the device is null, before anything is
     * forwarded.
     */
    @Override
    public final void accept(CompanionDevice companionDevice) {
        CompanionManager companionManager = this.owner;
        Intrinsics.checkNotNullParameter(companionManager, "this$0");
        Intrinsics.checkNotNullParameter(companionDevice, "device");
        companionManager.onDeviceFound2(companionDevice);
    }
}
