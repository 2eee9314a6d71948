package app.remote.listeners;

import com.calmetra.remotesdk.model.VolumeInfo;

import app.events.AppEvents;

import j.s.c.j_2;

import g.a.u.c_2;

public final class VolumeInfoListener implements c_2<VolumeInfo> {
    public final CompanionManager owner;

    public VolumeInfoListener(CompanionManager companionManager) {
        this.owner = companionManager;
    }

    @Override
    public final void accept(VolumeInfo volumeInfo) {
        CompanionManager companionManager = this.owner;
        j_2.e(companionManager, "this$0");
        j_2.e(volumeInfo, "volumeInfo");
        // Volume updates are dropped when no device is connected. Otherwise they are stored on the
        // owner first, then published to the shared volume subject.
        if (companionManager.connectedDevice != null) {
            companionManager.volumeInfo = volumeInfo;
            AppEvents appEvents = AppEvents.INSTANCE;
            j_2.e(volumeInfo, "event");
            AppEvents.volumeInfoSubject.b(volumeInfo);
        }
    }
}
