/*
 * Stops device discovery on the owning manager whenever a stop event arrives.
 */
package app.remote.listeners;

import app.account.DiscoveryStopEvent;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class RefreshListener implements Consumer<DiscoveryStopEvent> {
    public final CompanionManager owner;

    public RefreshListener(CompanionManager companionManager) {
        this.owner = companionManager;
    }

    /**
     * The event is only null-checked. Its content has no effect on the call.
     */
    @Override
    public final void accept(DiscoveryStopEvent stopEvent) {
        CompanionManager companionManager = this.owner;
        Intrinsics.checkNotNullParameter(companionManager, "this$0");
        Intrinsics.checkNotNullParameter(stopEvent, "event");
        companionManager.stopDiscovery();
    }
}
