// Stand-in for the companion-device SDK (com.calmetra.remotesdk), which is not served here.
package com.calmetra.remotesdk.chromecast.model;

import com.calmetra.remotesdk.chromecast.entity.enums.ErrorCode;

/** Outcome of a command sent to a cast receiver. */
public class OnChromecastResult {
    public final Chromecast device;
    public final boolean success;
    public final ErrorCode error;

    public OnChromecastResult(Chromecast device, boolean success, ErrorCode error) {
        this.device = device;
        this.success = success;
        this.error = error;
    }
}
