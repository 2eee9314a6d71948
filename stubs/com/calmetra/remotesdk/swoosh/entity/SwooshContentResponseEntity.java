// Stand-in for the companion-device SDK (com.calmetra.remotesdk), which is not served here.
package com.calmetra.remotesdk.swoosh.entity;

/** A box's answer to a command: its status text. */
public class SwooshContentResponseEntity {
    public final String status;

    public SwooshContentResponseEntity(String status) {
        this.status = status;
    }
}
