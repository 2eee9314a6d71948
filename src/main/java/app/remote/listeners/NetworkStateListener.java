/*
 * Reacts to network changes. Active Wi-Fi restarts device discovery. Any other state, meaning a
 * different network type or an inactive Wi-Fi connection, tears everything down: discovery stops,
 * known devices are cleared, the current connection is dropped, and the pending-connect flag is
 * reset.
 */
package app.remote.listeners;

import app.access.control.ConnectivityMonitor;
import app.account.FilterState;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class NetworkStateListener implements Consumer<FilterState> {
    public final CompanionManager owner;

    public NetworkStateListener(CompanionManager companionManager) {
        this.owner = companionManager;
    }

    @Override
    public final void accept(FilterState filterState) {
        CompanionManager companionManager = this.owner;
        Intrinsics.checkNotNullParameter(companionManager, "this$0");
        Intrinsics.checkNotNullParameter(filterState, "event");
        // Both conditions are needed: an active mobile connection, or Wi-Fi that is reported but
        // inactive, both fall through to the teardown below.
        if (ConnectivityMonitor.NetworkType2.WIFI == filterState.type && filterState.active) {
            companionManager.refreshDiscovery();
            return;
        }
        companionManager.stopDiscovery();
        companionManager.pairedBoxes.clear();
        // The cast device list and connection state are reset only when modulesEnabled is set.
        // Paired boxes are cleared regardless.
        if (CompanionManager.modulesEnabled) {
            companionManager.chromecasts.clear();
            companionManager.updateConnectionState(null);
        }
        companionManager.disconnect(null);
        // Reset after disconnecting, so a connect that was pending before the drop is not treated
        // as still in progress.
        companionManager.connectPending.set(false);
    }
}
