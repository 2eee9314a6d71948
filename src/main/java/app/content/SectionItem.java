package app.content;

import com.google.gson.annotations.SerializedName;

import core.session.model.devices.StbDevice;

/**
 * One device of a household device family. The family id is kept as the device type, so a device
 * of the set-top box family reads as a pairable box.
 */
public class SectionItem extends StbDevice {

    @SerializedName("brandId")
    public String brandId;

    @SerializedName("activatedOn")
    public long activatedOn;

    @SerializedName("state")
    public String state;

    public void setFamilyId(int familyId) {
        this.deviceType = familyId;
    }

    public void setUdid(String udid) {
        this.deviceUDID = udid;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setName(String name) {
        this.friendlyName = name;
    }

    public void setActivatedOn(long activatedOn) {
        this.activatedOn = activatedOn;
    }

    public void setState(String state) {
        this.state = state;
    }
}
