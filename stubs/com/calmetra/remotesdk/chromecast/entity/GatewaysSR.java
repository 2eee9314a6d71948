// Stand-in for the companion-device SDK (com.calmetra.remotesdk), which is not served here.
package com.calmetra.remotesdk.chromecast.entity;

/** The operator API gateway. */
public class GatewaysSR {
    public final String gateway;

    public GatewaysSR(String gateway) {
        this.gateway = gateway;
    }
}
