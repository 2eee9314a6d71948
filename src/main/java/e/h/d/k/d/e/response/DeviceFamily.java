/*
 * Read-only model that Gson fills from JSON: an id, a name, a device limit, a concurrent limit and
 * a list of devices, each exposed by a getter with no setters. Keys missing from the JSON leave
 * Java defaults, so 0 for the two limits and the id, and null for the name and the device list.
 */
package e.h.d.k.d.e.response;

import com.google.gson.annotations.SerializedName;

import api.model.response.Device;

import java.util.List;

/**
 * Device family entry with its limits and devices.
 */
public class DeviceFamily {

    @SerializedName("id")
    private int id;

    public int getId() {
        return id;
    }

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    @SerializedName("deviceLimit")
    private int deviceLimit;

    public int getDeviceLimit() {
        return deviceLimit;
    }

    @SerializedName("concurrentLimit")
    private int concurrentLimit;

    public int getConcurrentLimit() {
        return concurrentLimit;
    }

    @SerializedName("devices")
    private List<Device> devices;

    /**
     * Returns the stored list itself, so changes a caller makes to it show in this object.
     */
    public List<Device> getDevices() {
        return devices;
    }

    public DeviceFamily() {
        // Default Constructor
    }
}
