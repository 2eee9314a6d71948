/*
 * Keeps the domain's set-top box list in the settings store as JSON and keeps the companion
 * push-to-TV state in step with it. syncDevices compares the stored list with a new one, saves the
 * new list and then refreshes the CompanionManager when it is initialized. loadDevices, mapByUdid
 * and isPairedDevice are the read and filter helpers used by syncDevices and by applyDeviceToBox,
 * which fills a discovered Box from the matching stored device. A device counts as paired when its
 * type is 2.
 */
package app.chromecast.config

import android.text.TextUtils

import com.calmetra.remotesdk.swoosh.model.Box

import app.access.control.ApiClient
import app.remote.listeners.CompanionManager
import app.settings.AppSettings
import app.settings.AppUtils2

import app.config.JsonUtils
import core.session.model.devices.StbDevice

object DeviceRegistry {
    @JvmStatic
    fun syncDevices(latestDevices: List<StbDevice>?) {
        val previousDevices = loadDevices()
        // previousById is built from the new list and latestById from the stored one; each holds
        // only paired devices with a non-empty UDID.
        val previousById = mapByUdid(latestDevices)
        val latestById = mapByUdid(previousDevices)
        // Push-to-TV is marked active when either side has no paired devices, such as on a first
        // sync with nothing stored.
        if (latestById.isEmpty() || previousById.isEmpty()) {
            AppSettings.setPushToTvActive()
        }
        // Devices already stored with the same data lose their flag
        for ((udid, latestDevice) in previousById) {
            // Uses StbDevice equality, so devices that are new or differ keep whatever flag they
            // arrived with.
            if (latestById.containsKey(udid) && latestById[udid] == latestDevice) {
                // This object belongs to the new list, so the cleared flag is included in the JSON
                // saved next.
                latestDevice.setFlagged(false)
            }
        }
        // Saves the whole new list, unpaired devices included.
        ApiClient.getDataStore().saveSetting(
            "key_configurations_domain_devices_list",
            JsonUtils.toJson(latestDevices)
        )
        val manager = CompanionManager.getInstance()
        // Companion updates run only when the manager exists and reports initialized;
        // hasPairedDevice reads the list just saved.
        if (manager != null && CompanionManager.isInitialized()) {
            manager.setPushToTvEnabled(hasPairedDevice())
            // A successful pairing moves to concluded once push-to-TV is enabled.
            if (manager.isPushToTvEnabled() &&
                manager.getPairingState() == CompanionManager.PairingState.PAIRING_SUCCESS
            ) {
                manager.setPairingState(CompanionManager.PairingState.PAIRING_CONCLUDED, null)
            }
            manager.refreshDiscovery()
            manager.updatePushToTvState()
        }
    }

    @JvmStatic
    fun loadDevices(): List<StbDevice>? {
        val domainDevices = ApiClient.getDataStore().selectSettings("key_configurations_domain_devices_list") as HashMap<*, *>
        val devicesRaw = domainDevices["key_configurations_domain_devices_list"] as String?
        if (TextUtils.isEmpty(devicesRaw)) {
            return null
        }
        return try {
            JsonUtils.fromJson(devicesRaw, DeviceListTypeToken().type) as List<StbDevice>?
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun mapByUdid(devices: List<StbDevice>?): Map<String, StbDevice> {
        val mapped = HashMap<String, StbDevice>()
        if (devices.isNullOrEmpty()) {
            return mapped
        }
        for (device in devices) {
            // With duplicate UDIDs the last device in list order wins.
            if (isPairedDevice(device) && !TextUtils.isEmpty(device.deviceUDID)) {
                mapped[device.deviceUDID] = device
            }
        }
        return mapped
    }

    @JvmStatic
    fun hasPairedDevice(): Boolean {
        val devices = loadDevices()
        if (devices != null) {
            for (device in devices) {
                if (isPairedDevice(device)) {
                    return true
                }
            }
        }
        return false
    }

    @JvmStatic
    fun isPairedDevice(device: StbDevice?): Boolean {
        return device != null && device.deviceType == 2
    }

    @JvmStatic
    fun applyDeviceToBox(box: Box) {
        if (!TextUtils.isEmpty(box.getId())) {
            val devices = loadDevices()
            val devicesById = mapByUdid(devices)
            // The lookup goes through mapByUdid, so only a paired device with a UDID can match the
            // box id.
            val device = devicesById[box.getId()]
            if (device != null) {
                // Clearing the flag changes an object inside the loaded list, so the whole list is
                // saved again.
                if (device.isFlagged()) {
                    AppSettings.setPushToTvActive()
                    device.isFlagged = false
                    ApiClient.getDataStore().saveSetting(
                        "key_configurations_domain_devices_list",
                        JsonUtils.toJson(devices)
                    )
                }
                // Falls back to the box's own name when the stored friendly name is empty.
                var name = device.getFriendlyName()
                if (TextUtils.isEmpty(name)) {
                    name = box.getName()
                }
                box.setName(name)
                box.setDomainId("" + device.domainId)
            }
            // The user id is set for any box with an id, even when no stored device matches.
            box.setUserId(AppUtils2.getUserId())
        }
    }
}
