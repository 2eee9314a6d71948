// Stand-in for the companion-device SDK (com.calmetra.remotesdk), which is not served here.
package com.calmetra.remotesdk.chromecast.entity.enums;

/** Why a cast or companion command failed. */
public enum ErrorCode {
    CONNECTION_FAILED,
    TIMEOUT,
    NOT_PAIRED,
    UNKNOWN
}
