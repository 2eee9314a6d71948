// Stand-in for the companion-device SDK (com.calmetra.remotesdk), which is not served here.
package com.calmetra.remotesdk.swoosh.model;

/** Outcome of pairing with a box. */
public class AuthPairingInfo {
    public final Box box;
    public final boolean paired;

    public AuthPairingInfo(Box box, boolean paired) {
        this.box = box;
        this.paired = paired;
    }
}
