package app.remote.listeners;

import com.calmetra.remotesdk.swoosh.discovery.RemoteSdkInterface;

import j.s.c.j_2;

import g.a.u.c_2;

/**
 * Forwards every remote SDK event to onRemoteEvent2 without filtering. All handling is left to the
 * owner.
 */
public final class RemoteEventListener implements c_2<RemoteSdkInterface.RemoteEvent> {
    public final CompanionManager owner;

    public RemoteEventListener(CompanionManager companionManager) {
        this.owner = companionManager;
    }

    @Override
    public final void accept(RemoteSdkInterface.RemoteEvent remoteEvent) {
        CompanionManager companionManager = this.owner;
        j_2.e(companionManager, "this$0");
        j_2.e(remoteEvent, "event");
        companionManager.onRemoteEvent2(remoteEvent);
    }
}
