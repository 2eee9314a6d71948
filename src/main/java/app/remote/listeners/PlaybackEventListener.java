package app.remote.listeners;

import app.account.DiscoveryRefreshEvent;

import j.s.c.j_2;

import g.a.u.c_2;

/**
 * Handles discovery refresh events by restarting discovery.
 */
public final class PlaybackEventListener implements c_2<DiscoveryRefreshEvent> {
    public final CompanionManager owner;

    public PlaybackEventListener(CompanionManager companionManager) {
        this.owner = companionManager;
    }

    @Override
    public final void accept(DiscoveryRefreshEvent refreshEvent) {
        CompanionManager companionManager = this.owner;
        j_2.e(companionManager, "this$0");
        j_2.e(refreshEvent, "event");
        companionManager.refreshDiscovery();
        // Status is refreshed only while a device is connected.
        if (companionManager.connectedDevice != null) {
            companionManager.refreshStatus();
        }
    }
}
