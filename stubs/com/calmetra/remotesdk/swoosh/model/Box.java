// Stand-in for the companion-device SDK (com.calmetra.remotesdk), which is not served here.
package com.calmetra.remotesdk.swoosh.model;

import com.calmetra.remotesdk.model.CompanionDevice;
import com.calmetra.remotesdk.model.enums.CompanionDeviceType;

/** A set-top box, with the household and user it is paired for. */
public class Box extends CompanionDevice {
    private String domainId;
    private String userId;

    public Box(String id, String name, String ip, int port) {
        super(id, name, ip, port, CompanionDeviceType.BOX);
    }

    public String getDomainId() {
        return domainId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
