// Stand-in for the companion-device SDK (com.calmetra.remotesdk), which is not served here.
package com.calmetra.remotesdk.chromecast.entity;

/** The JSON gateways a cast receiver calls. */
public class Gateways {
    private String jsongw;
    private String epggw;

    public void setJsongw(String jsongw) {
        this.jsongw = jsongw;
    }

    public void setEpggw(String epggw) {
        this.epggw = epggw;
    }
}
