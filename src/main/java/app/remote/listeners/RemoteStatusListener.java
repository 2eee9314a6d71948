package app.remote.listeners;

import com.calmetra.remotesdk.model.RemoteStatus;

import j.s.c.j_2;

import g.a.u.c_2;

/**
 * Forwards each remote status update to onDeviceStatus with no filtering.
 */
public final class RemoteStatusListener implements c_2<RemoteStatus> {
    public final CompanionManager owner;

    public RemoteStatusListener(CompanionManager companionManager) {
        this.owner = companionManager;
    }

    @Override
    public final void accept(RemoteStatus remoteStatus) {
        CompanionManager companionManager = this.owner;
        j_2.e(companionManager, "this$0");
        j_2.e(remoteStatus, "remoteStatus");
        companionManager.onDeviceStatus(remoteStatus);
    }
}
