package dorsafen.otv.sdk.info;

import android.content.Context;

/**
 * Class which returns information object about OTT device.</br>
 * Object contains 5 sub-objects:</br>
 * 1. DeviceOS which contains OS type and version.
 * 2. DeviceCPU which contains CPU cores, frequency and neon support.
 * 3. DeviceGPU which contains GPU cores and frequency.
 * 4. DeviceHardware which contains hardware type, model and manufacturer.
 * 5. DeviceScreen which contains screen size and density.
 */
public class Device {
    private DeviceGPU mDeviceGPU; // contain information about device gpu
    private DeviceCPU mDeviceCPU; // contain information about device cpu
    private DeviceHardware mDeviceHardware; // some common information about OTT devices.
    private DeviceOS mDeviceOS; // contain OS type and version information.
    private DeviceScreen mDeviceScreen; // contain information about OTT device's screen.

    /** return CPU information which has been scanned*/
    public DeviceCPU getCPU() { return mDeviceCPU;}

    /** return GPU information*/
    public DeviceGPU getGPU() { return mDeviceGPU;}

    /** return hardware information of OTT device.*/
    public DeviceHardware getHardware() { return mDeviceHardware; }

    /** return OS information of OTT device.*/
    public DeviceOS getOS() { return mDeviceOS; }

    /** return screen information of OTT device.*/
    public DeviceScreen getScreen() { return mDeviceScreen; }

    /**
     * Builds every sub-object at once. The CPU values come from /proc and /sys file reads on the
     * calling thread. The context is used only for the screen lookup.
     */
    public Device(Context context){
        mDeviceOS = new DeviceOS();
        mDeviceCPU = new DeviceCPU();
        // Without this call DeviceCPU keeps its defaults: 1 core, frequency 0 and no neon.
        mDeviceCPU.populateInfo();
        mDeviceGPU = new DeviceGPU();
        mDeviceHardware = new DeviceHardware();
        mDeviceScreen = new DeviceScreen(context);
    }
}
