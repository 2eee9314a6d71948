// Stand-in for the companion-device SDK (com.calmetra.remotesdk), which is not served here.
package com.calmetra.remotesdk.chromecast.model.enums;

/** Playback state of a companion device. */
public enum ChromecastStatusType {
    UNKNOWN,
    IDLE,
    PLAYING,
    PAUSED,
    BUFFERING,
    ERROR
}
