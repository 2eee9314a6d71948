// Stand-in for the companion-device SDK (com.calmetra.remotesdk), which is not served here.
package com.calmetra.remotesdk.model;

/** Volume of the connected device, 0-100. */
public class VolumeInfo {
    public final int level;
    public final boolean muted;

    public VolumeInfo(int level, boolean muted) {
        this.level = level;
        this.muted = muted;
    }
}
