/*
 * Gson fills this read-only household device from the udid, name, brandId, activatedOn and state
 * keys, and each getter returns its field as stored; an absent key leaves brandId and activatedOn
 * at 0 and the three strings null.
 */
package api.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * A device registered in the household, as listed in a device family.
 */
public class Device {

    @SerializedName("udid")
    private String udid;

    @SerializedName("name")
    private String name;

    @SerializedName("brandId")
    private int brandId;

    @SerializedName("activatedOn")
    private long activatedOn;

    @SerializedName("state")
    private String state;

    public String getUdid() {
        return udid;
    }

    public String getName() {
        return name;
    }

    public int getBrandId() {
        return brandId;
    }

    public long getActivatedOn() {
        return activatedOn;
    }

    public String getState() {
        return state;
    }
}
