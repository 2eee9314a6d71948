// Stand-in for the companion-device SDK (com.calmetra.remotesdk), which is not served here.
package com.calmetra.remotesdk.model;

import com.calmetra.remotesdk.model.enums.CompanionDeviceType;

/** A device found on the local network: a set-top box or a cast receiver. */
public class CompanionDevice {
    public final String id;
    public String name;
    public final String ip;
    public final int port;
    public final CompanionDeviceType type;

    public CompanionDevice(String id, String name, String ip, int port, CompanionDeviceType type) {
        this.id = id;
        this.name = name;
        this.ip = ip;
        this.port = port;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }

    public CompanionDeviceType getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompanionDevice && id != null && id.equals(((CompanionDevice) o).id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
