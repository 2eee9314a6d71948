package core.session.model.devices;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One device registered in the household: its UDID, type (2 is a set-top box that can be paired),
 * name and household. The flag marks a device that changed since the stored list was written.
 */
public class StbDevice {

    @SerializedName("deviceUDID")
    public String deviceUDID;
    @SerializedName("deviceType")
    public int deviceType;
    @SerializedName("friendlyName")
    public String friendlyName;
    @SerializedName("domainId")
    public int domainId;
    @SerializedName("flagged")
    public boolean flagged;

    public String getFriendlyName() {
        return friendlyName;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    /**
     * Two entries describe the same device data when everything but the flag matches.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StbDevice)) {
            return false;
        }
        StbDevice device = (StbDevice) other;
        return deviceType == device.deviceType && domainId == device.domainId
                && Objects.equals(deviceUDID, device.deviceUDID)
                && Objects.equals(friendlyName, device.friendlyName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(deviceUDID, deviceType, friendlyName, domainId);
    }
}
