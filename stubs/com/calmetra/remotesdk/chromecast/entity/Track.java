// Stand-in for the companion-device SDK (com.calmetra.remotesdk), which is not served here.
package com.calmetra.remotesdk.chromecast.entity;

/** A text or audio track of a cast receiver. */
public class Track {
    public int id;
    public String name;
    public String language;
}
