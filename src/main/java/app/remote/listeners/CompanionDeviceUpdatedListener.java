/*
 * Passes each updated companion device on to the owning manager's onDeviceConnected. The update is
 * routed to the connect handler, not to a separate update handler.
 */
package app.remote.listeners;

import com.calmetra.remotesdk.model.CompanionDevice;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class CompanionDeviceUpdatedListener implements Consumer<CompanionDevice> {
    public final CompanionManager owner;

    public CompanionDeviceUpdatedListener(CompanionManager companionManager) {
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
        companionManager.onDeviceConnected(companionDevice);
    }
}
