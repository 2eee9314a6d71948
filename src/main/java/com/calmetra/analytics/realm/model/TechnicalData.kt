package com.calmetra.analytics.realm.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * {@link TechnicalData} Database design class
 *
 */
@RealmClass
open class TechnicalData : RealmObject() {
    /**
     * Each private field is a column in the Realm schema, under its field name. Renaming,
     * removing, retyping or adding a field changes that schema, so databases already on a device
     * need a Realm migration. Every value except the reordering flag is kept as nullable text. A
     * null means the value was never set, and nothing in this class parses, converts or checks
     * what the text holds, including the numeric-sounding ones.
     */
    private var closedCaptionStatus: String? = null
    private var dorsafenAuthNLastRequest: String? = null
    private var networkType: String? = null
    private var epgVersion: String? = null
    private var environment: String? = null
    private var screenBrightnessLevel: String? = null
    private var parentalRatingControl: String? = null
    private var userAgent: String? = null
    private var appCpuUsage: String? = null
    private var dorsafenMultiDRMLicenseServerName: String? = null
    private var dorsafenLastStatus: String? = null
    private var playbackVolume: String? = null
    private var ssid: String? = null
    private var brandName: String? = null
    private var deviceMemoryAvailable: String? = null
    private var appMemoryUsage: String? = null
    private var deviceMemoryUsage: String? = null
    private var deviceLanguage: String? = null
    private var appMode: String? = null
    private var batteryLevel: String? = null
    private var modelName: String? = null
    private var dorsafenSSPLastLicenceServerSync: String? = null
    private var dns1: String? = null
    private var hardwareVersion: String? = null
    private var dorsafenLastSync: String? = null
    private var audioDescriptionStatus: String? = null
    private var subtitlesStatus: String? = null
    private var softwareVersion: String? = null
    private var dns2: String? = null
    private var appVersion: String? = null
    private var ip: String? = null
    private var subMaskAdress: String? = null
    /**
     * This is the only non-nullable field, so Realm stores it as a required column. A new or
     * unmanaged object reads false here until it is set, never null.
     */
    private var channelReordering: Boolean = false

    /**
     * A getter on a managed object reads the current stored value, and it must be called on the
     * thread that owns that Realm instance.
     */
    fun getClosedCaptionStatus(): String? {
        return closedCaptionStatus
    }

    /**
     * On an object managed by a Realm, this setter writes to the database and must run inside a
     * write transaction, or Realm throws. On an unmanaged object it only changes the value in
     * memory until the object is copied into a Realm. The same applies to every setter in this
     * class.
     */
    fun setClosedCaptionStatus(closedCaptionStatus: String?) {
        this.closedCaptionStatus = closedCaptionStatus
    }

    fun getDorsafenAuthNLastRequest(): String? {
        return dorsafenAuthNLastRequest
    }

    fun setDorsafenAuthNLastRequest(dorsafenAuthNLastRequest: String?) {
        this.dorsafenAuthNLastRequest = dorsafenAuthNLastRequest
    }

    fun getNetworkType(): String? {
        return networkType
    }

    fun setNetworkType(networkType: String?) {
        this.networkType = networkType
    }

    fun getEpgVersion(): String? {
        return epgVersion
    }

    fun setEpgVersion(epgVersion: String?) {
        this.epgVersion = epgVersion
    }

    fun getEnvironment(): String? {
        return environment
    }

    fun setEnvironment(environment: String?) {
        this.environment = environment
    }

    fun getScreenBrightnessLevel(): String? {
        return screenBrightnessLevel
    }

    fun setScreenBrightnessLevel(screenBrightnessLevel: String?) {
        this.screenBrightnessLevel = screenBrightnessLevel
    }

    fun getParentalRatingControl(): String? {
        return parentalRatingControl
    }

    fun setParentalRatingControl(parentalRatingControl: String?) {
        this.parentalRatingControl = parentalRatingControl
    }

    fun getUserAgent(): String? {
        return userAgent
    }

    fun setUserAgent(userAgent: String?) {
        this.userAgent = userAgent
    }

    fun getAppCpuUsage(): String? {
        return appCpuUsage
    }

    fun setAppCpuUsage(appCpuUsage: String?) {
        this.appCpuUsage = appCpuUsage
    }

    fun getDorsafenMultiDRMLicenseServerName(): String? {
        return dorsafenMultiDRMLicenseServerName
    }

    fun setDorsafenMultiDRMLicenseServerName(dorsafenMultiDRMLicenseServerName: String?) {
        this.dorsafenMultiDRMLicenseServerName = dorsafenMultiDRMLicenseServerName
    }

    fun getDorsafenLastStatus(): String? {
        return dorsafenLastStatus
    }

    fun setDorsafenLastStatus(dorsafenLastStatus: String?) {
        this.dorsafenLastStatus = dorsafenLastStatus
    }

    fun getPlaybackVolume(): String? {
        return playbackVolume
    }

    fun setPlaybackVolume(playbackVolume: String?) {
        this.playbackVolume = playbackVolume
    }

    fun getSsid(): String? {
        return ssid
    }

    fun setSsid(ssid: String?) {
        this.ssid = ssid
    }

    fun getBrandName(): String? {
        return brandName
    }

    fun setBrandName(brandName: String?) {
        this.brandName = brandName
    }

    fun getDeviceMemoryAvailable(): String? {
        return deviceMemoryAvailable
    }

    fun setDeviceMemoryAvailable(deviceMemoryAvailable: String?) {
        this.deviceMemoryAvailable = deviceMemoryAvailable
    }

    fun getAppMemoryUsage(): String? {
        return appMemoryUsage
    }

    fun setAppMemoryUsage(appMemoryUsage: String?) {
        this.appMemoryUsage = appMemoryUsage
    }

    fun getDeviceMemoryUsage(): String? {
        return deviceMemoryUsage
    }

    fun setDeviceMemoryUsage(deviceMemoryUsage: String?) {
        this.deviceMemoryUsage = deviceMemoryUsage
    }

    fun getDeviceLanguage(): String? {
        return deviceLanguage
    }

    fun setDeviceLanguage(deviceLanguage: String?) {
        this.deviceLanguage = deviceLanguage
    }

    fun getAppMode(): String? {
        return appMode
    }

    fun setAppMode(appMode: String?) {
        this.appMode = appMode
    }

    fun getBatteryLevel(): String? {
        return batteryLevel
    }

    fun setBatteryLevel(batteryLevel: String?) {
        this.batteryLevel = batteryLevel
    }

    fun getModelName(): String? {
        return modelName
    }

    fun setModelName(modelName: String?) {
        this.modelName = modelName
    }

    fun getDorsafenSSPLastLicenceServerSync(): String? {
        return dorsafenSSPLastLicenceServerSync
    }

    fun setDorsafenSSPLastLicenceServerSync(dorsafenSSPLastLicenceServerSync: String?) {
        this.dorsafenSSPLastLicenceServerSync = dorsafenSSPLastLicenceServerSync
    }

    fun getDns1(): String? {
        return dns1
    }

    fun setDns1(dns1: String?) {
        this.dns1 = dns1
    }

    fun getHardwareVersion(): String? {
        return hardwareVersion
    }

    fun setHardwareVersion(hardwareVersion: String?) {
        this.hardwareVersion = hardwareVersion
    }

    fun getDorsafenLastSync(): String? {
        return dorsafenLastSync
    }

    fun setDorsafenLastSync(dorsafenLastSync: String?) {
        this.dorsafenLastSync = dorsafenLastSync
    }

    fun getAudioDescriptionStatus(): String? {
        return audioDescriptionStatus
    }

    fun setAudioDescriptionStatus(audioDescriptionStatus: String?) {
        this.audioDescriptionStatus = audioDescriptionStatus
    }

    fun getSubtitlesStatus(): String? {
        return subtitlesStatus
    }

    fun setSubtitlesStatus(subtitlesStatus: String?) {
        this.subtitlesStatus = subtitlesStatus
    }

    fun getSoftwareVersion(): String? {
        return softwareVersion
    }

    fun setSoftwareVersion(softwareVersion: String?) {
        this.softwareVersion = softwareVersion
    }

    fun getDns2(): String? {
        return dns2
    }

    fun setDns2(dns2: String?) {
        this.dns2 = dns2
    }

    /**
     * This returns false both when the flag was set to false and when it was never set. Callers
     * cannot tell those two cases apart.
     */
    fun getChannelReordering(): Boolean {
        return channelReordering
    }

    fun setChannelReordering(channelReordering: Boolean) {
        this.channelReordering = channelReordering
    }

    fun getAppVersion(): String? {
        return appVersion
    }

    fun setAppVersion(appVersion: String?) {
        this.appVersion = appVersion
    }

    fun getIp(): String? {
        return ip
    }

    fun setIp(ip: String?) {
        this.ip = ip
    }

    /**
     * The spelling matches the field and its column. Renaming only the getter and setter keeps the
     * stored data, while renaming the field changes the schema.
     */
    fun getSubMaskAdress(): String? {
        return subMaskAdress
    }

    fun setSubMaskAdress(subMaskAdress: String?) {
        this.subMaskAdress = subMaskAdress
    }
}
