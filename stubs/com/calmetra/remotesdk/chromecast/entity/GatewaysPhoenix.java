// Stand-in for the companion-device SDK (com.calmetra.remotesdk), which is not served here.
package com.calmetra.remotesdk.chromecast.entity;

/** The Phoenix gateway and its API version. */
public class GatewaysPhoenix {
    public final String gateway;
    public final String apiVersion;

    public GatewaysPhoenix(String gateway, String apiVersion) {
        this.gateway = gateway;
        this.apiVersion = apiVersion;
    }
}
