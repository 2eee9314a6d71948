// Stand-in for the companion-device SDK (com.calmetra.remotesdk), which is not served here.
package com.calmetra.remotesdk.swoosh.entity;

/** Where a box's pairing server listens and the code it shows. */
public class SwooshServerInfo {
    private final String serverIp;
    private final String serverPort;
    private final String connectionCode;

    public SwooshServerInfo(String serverIp, String serverPort, String connectionCode) {
        this.serverIp = serverIp;
        this.serverPort = serverPort;
        this.connectionCode = connectionCode;
    }

    public String getServerIp() {
        return serverIp;
    }

    public String getServerPort() {
        return serverPort;
    }

    public String getConnectionCode() {
        return connectionCode;
    }
}
