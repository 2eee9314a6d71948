// Stand-in for the companion-device SDK (com.calmetra.remotesdk), which is not served here.
package com.calmetra.remotesdk.chromecast.model;

import com.calmetra.remotesdk.model.CompanionDevice;
import com.calmetra.remotesdk.model.enums.CompanionDeviceType;

/** A cast receiver. */
public class Chromecast extends CompanionDevice {
    public Chromecast(String id, String name, String ip, int port) {
        super(id, name, ip, port, CompanionDeviceType.CHROMECAST);
    }
}
