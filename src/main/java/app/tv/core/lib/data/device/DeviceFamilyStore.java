package app.tv.core.lib.data.device;

import app.access.control.ApiClient;

/**
 * Keeps the device families of the household, as JSON, in the settings store.
 */
public final class DeviceFamilyStore {

    public static final String KEY_DEVICE_FAMILIES = "key_household_device_families";

    private DeviceFamilyStore() {
    }

    public static void save(String json) {
        ApiClient.getDataStore().saveSetting(KEY_DEVICE_FAMILIES, json);
    }
}
