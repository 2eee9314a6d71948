/*
 * Passes each remote control event on to the owning manager's onRemoteEvent2.
 */
package app.remote.listeners;

import com.calmetra.remotesdk.swoosh.discovery.RemoteSdkInterface;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class RemoteEventListener implements Consumer<RemoteSdkInterface.RemoteEvent> {
    public final CompanionManager owner;

    public RemoteEventListener(CompanionManager companionManager) {
        this.owner = companionManager;
    }

    /**
     * Fails fast with an exception if the manager or the event is null, before anything is
     * forwarded.
     */
    @Override
    public final void accept(RemoteSdkInterface.RemoteEvent remoteEvent) {
        CompanionManager companionManager = this.owner;
        Intrinsics.checkNotNullParameter(companionManager, "this$0");
        Intrinsics.checkNotNullParameter(remoteEvent, "event");
        companionManager.onRemoteEvent2(remoteEvent);
    }
}
