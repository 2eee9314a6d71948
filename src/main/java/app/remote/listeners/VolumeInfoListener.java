/*
 * Records and republishes volume updates from the remote device, but only while a device is
 * connected. Updates that arrive when no device is connected are dropped without any effect.
 */
package app.remote.listeners;

import com.calmetra.remotesdk.model.VolumeInfo;

import app.events.AppEvents;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class VolumeInfoListener implements Consumer<VolumeInfo> {
    public final CompanionManager owner;

    public VolumeInfoListener(CompanionManager companionManager) {
        this.owner = companionManager;
    }

    @Override
    public final void accept(VolumeInfo volumeInfo) {
        CompanionManager companionManager = this.owner;
        Intrinsics.checkNotNullParameter(companionManager, "this$0");
        Intrinsics.checkNotNullParameter(volumeInfo, "volumeInfo");
        // With no connected device, both the stored volumeInfo and the event stream are left
        // unchanged.
        if (companionManager.connectedDevice != null) {
            companionManager.volumeInfo = volumeInfo;
            Intrinsics.checkNotNullParameter(volumeInfo, "event");
            // The value is stored first and then published to the app-wide subject, so subscribers
            // that read the manager see the same value they receive.
            AppEvents.volumeInfoSubject.onNext(volumeInfo);
        }
    }
}
