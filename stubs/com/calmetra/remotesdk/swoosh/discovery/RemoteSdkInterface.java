// Stand-in for the companion-device SDK (com.calmetra.remotesdk), which is not served here.
package com.calmetra.remotesdk.swoosh.discovery;

import com.calmetra.remotesdk.model.CompanionDevice;

/** Events a companion device sends on its own. */
public interface RemoteSdkInterface {

    /** A device reports that its state changed (playback, volume, power). */
    class RemoteEvent {
        public final CompanionDevice device;
        public final String name;

        public RemoteEvent(CompanionDevice device, String name) {
            this.device = device;
            this.name = name;
        }
    }
}
