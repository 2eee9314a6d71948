// Stand-in for the companion-device SDK (com.calmetra.remotesdk), which is not served here.
package com.calmetra.remotesdk.swoosh.model;

import com.calmetra.remotesdk.model.CompanionDevice;
import com.calmetra.remotesdk.model.enums.CompanionDeviceType;

/** A set-top box. */
public class Box extends CompanionDevice {
    public Box(String id, String name, String ip, int port) {
        super(id, name, ip, port, CompanionDeviceType.BOX);
    }
}
