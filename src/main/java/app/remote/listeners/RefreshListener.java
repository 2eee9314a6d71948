package app.remote.listeners;

import app.account.DiscoveryStopEvent;

import j.s.c.j_2;

import g.a.u.c_2;

/**
 * Stops discovery on the owner for each stop event. The event's contents are never read.
 */
public final class RefreshListener implements c_2<DiscoveryStopEvent> {
    public final CompanionManager owner;

    public RefreshListener(CompanionManager companionManager) {
        this.owner = companionManager;
    }

    @Override
    public final void accept(DiscoveryStopEvent stopEvent) {
        CompanionManager companionManager = this.owner;
        j_2.e(companionManager, "this$0");
        j_2.e(stopEvent, "event");
        companionManager.stopDiscovery();
    }
}
