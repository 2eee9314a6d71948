// Stand-in for the companion-device SDK (com.calmetra.remotesdk), which is not served here.
package com.calmetra.remotesdk.model.enums;

/** Kind of a companion device. */
public enum CompanionDeviceType {
    BOX,
    CHROMECAST
}
