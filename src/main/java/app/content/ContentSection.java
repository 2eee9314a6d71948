/*
 * Gson-mapped household device family that the setters fill. getItems returns the stored list
 * itself, so changes a caller makes to it change this section.
 */
package app.content;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A household device family: its limits and its devices.
 */
public class ContentSection {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    /**
     * Both limits stay 0 when the JSON omits them, because Gson leaves primitive fields at their
     * defaults.
     */
    @SerializedName("deviceLimit")
    private int deviceLimit;

    @SerializedName("concurrentLimit")
    private int concurrentLimit;

    @SerializedName("devices")
    private List<SectionItem> devices;

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDeviceLimit(int deviceLimit) {
        this.deviceLimit = deviceLimit;
    }

    public void setConcurrentLimit(int concurrentLimit) {
        this.concurrentLimit = concurrentLimit;
    }

    public void setDevices(List<SectionItem> devices) {
        this.devices = devices;
    }

    /**
     * The family's devices, null when none were set.
     */
    public List<SectionItem> getItems() {
        return devices;
    }
}
