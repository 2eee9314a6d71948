/*
 * Passes each status update from a remote device on to the owning manager's onDeviceStatus.
 */
package app.remote.listeners;

import com.calmetra.remotesdk.model.RemoteStatus;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class RemoteStatusListener implements Consumer<RemoteStatus> {
    public final CompanionManager owner;

    public RemoteStatusListener(CompanionManager companionManager) {
        this.owner = companionManager;
    }

    /**
     * Fails fast with an exception if the manager or the status is null, before anything is
     * forwarded.
     */
    @Override
    public final void accept(RemoteStatus remoteStatus) {
        CompanionManager companionManager = this.owner;
        Intrinsics.checkNotNullParameter(companionManager, "this$0");
        Intrinsics.checkNotNullParameter(remoteStatus, "remoteStatus");
        companionManager.onDeviceStatus(remoteStatus);
    }
}
