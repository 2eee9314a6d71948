/*
 * Refreshes device discovery on each refresh event. It also asks for fresh device status, but only
 * while a device is connected.
 */
package app.remote.listeners;

import app.account.DiscoveryRefreshEvent;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class PlaybackEventListener implements Consumer<DiscoveryRefreshEvent> {
    public final CompanionManager owner;

    public PlaybackEventListener(CompanionManager companionManager) {
        this.owner = companionManager;
    }

    @Override
    public final void accept(DiscoveryRefreshEvent refreshEvent) {
        CompanionManager companionManager = this.owner;
        Intrinsics.checkNotNullParameter(companionManager, "this$0");
        Intrinsics.checkNotNullParameter(refreshEvent, "event");
        companionManager.refreshDiscovery();
        // Without a connected device there is no status to request, so only discovery is
        // refreshed.
        if (companionManager.connectedDevice != null) {
            companionManager.refreshStatus();
        }
    }
}
