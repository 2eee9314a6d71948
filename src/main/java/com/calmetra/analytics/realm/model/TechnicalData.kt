/*
 * Defines a Realm model that stores one record of device, network, playback and app state, as
 * nullable String fields plus one Boolean flag. Callers use the public getX/setX pairs. Each pair
 * forwards to a matching realmGet$/realmSet$ method from the Realm proxy interface, and in this
 * class those methods read or write the private field directly. Because of this two-step route, a
 * subclass that overrides the realmGet$/realmSet$ accessors changes where every value is read from
 * and written to, without touching the public methods. No accessor validates, converts or copies
 * its value.
 */
package com.calmetra.analytics.realm.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass
import io.realm.com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface
import io.realm.internal.RealmObjectProxy

/**
 * {@link TechnicalData} Database design class
 *
 */
@RealmClass
open class TechnicalData : RealmObject(), com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface {

    /**
     * Runs on every construction. A plain instance created with TechnicalData() is not a
     * RealmObjectProxy, so nothing happens. Only when the object is a Realm proxy subclass does it
     * inject the object context. This happens in the initializer so the context is in place before
     * any accessor can run on that instance.
     */
    init {
        if (this is RealmObjectProxy) this.`realm$injectObjectContext`()
    }

    /**
     * Every text property starts as null, so a fresh unmanaged instance reports null from every
     * String getter until a setter runs. The fields are private, so outside code reaches them only
     * through the realmGet$/realmSet$ pair that owns each one.
     */
    private var closedCaptionStatus: String? = null
    private var dorsafenAuthNLastRequest: String? = null
    private var networkType: String? = null
    private var epgVersion: String? = null
    private var environment: String? = null
    private var screenBrightnessLevel: String? = null
    private var parentalRatingControl: String? = null
    private var userAgent: String? = null
    /**
     * Measurements such as CPU usage, playback volume, memory figures and battery level are kept
     * as String. No numeric range, unit or format is enforced here, and an empty or non-numeric
     * string is stored exactly as given.
     */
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
    /**
     * Network details such as the DNS entries, IP and subnet mask are also free text. No address
     * syntax is checked, so a malformed value is kept unchanged.
     */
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
     * This is the only non-nullable property and the only non-String one. It defaults to false
     * rather than null, so a record that never had it set still reads as false.
     */
    private var channelReordering: Boolean = false

    /**
     * Every public getter has this shape: it returns the realmGet$ accessor for its field instead
     * of the field itself. The result therefore depends on whichever realmGet$ implementation is
     * in effect for the runtime class. For a plain instance that is the one below, which returns
     * the stored field, and null if it was never set.
     */
    fun getClosedCaptionStatus(): String? {
        return `realmGet$closedCaptionStatus`()
    }

    /**
     * Every public setter forwards to its realmSet$ accessor. Passing null clears the stored
     * value, and calling it twice with the same value simply overwrites the field again. No change
     * detection or validation happens at this layer.
     */
    fun setClosedCaptionStatus(closedCaptionStatus: String?) {
        `realmSet$closedCaptionStatus`(closedCaptionStatus)
    }

    fun getDorsafenAuthNLastRequest(): String? {
        return `realmGet$dorsafenAuthNLastRequest`()
    }

    fun setDorsafenAuthNLastRequest(dorsafenAuthNLastRequest: String?) {
        `realmSet$dorsafenAuthNLastRequest`(dorsafenAuthNLastRequest)
    }

    fun getNetworkType(): String? {
        return `realmGet$networkType`()
    }

    fun setNetworkType(networkType: String?) {
        `realmSet$networkType`(networkType)
    }

    fun getEpgVersion(): String? {
        return `realmGet$epgVersion`()
    }

    fun setEpgVersion(epgVersion: String?) {
        `realmSet$epgVersion`(epgVersion)
    }

    fun getEnvironment(): String? {
        return `realmGet$environment`()
    }

    fun setEnvironment(environment: String?) {
        `realmSet$environment`(environment)
    }

    fun getScreenBrightnessLevel(): String? {
        return `realmGet$screenBrightnessLevel`()
    }

    fun setScreenBrightnessLevel(screenBrightnessLevel: String?) {
        `realmSet$screenBrightnessLevel`(screenBrightnessLevel)
    }

    fun getParentalRatingControl(): String? {
        return `realmGet$parentalRatingControl`()
    }

    fun setParentalRatingControl(parentalRatingControl: String?) {
        `realmSet$parentalRatingControl`(parentalRatingControl)
    }

    fun getUserAgent(): String? {
        return `realmGet$userAgent`()
    }

    fun setUserAgent(userAgent: String?) {
        `realmSet$userAgent`(userAgent)
    }

    fun getAppCpuUsage(): String? {
        return `realmGet$appCpuUsage`()
    }

    fun setAppCpuUsage(appCpuUsage: String?) {
        `realmSet$appCpuUsage`(appCpuUsage)
    }

    fun getDorsafenMultiDRMLicenseServerName(): String? {
        return `realmGet$dorsafenMultiDRMLicenseServerName`()
    }

    fun setDorsafenMultiDRMLicenseServerName(dorsafenMultiDRMLicenseServerName: String?) {
        `realmSet$dorsafenMultiDRMLicenseServerName`(dorsafenMultiDRMLicenseServerName)
    }

    fun getDorsafenLastStatus(): String? {
        return `realmGet$dorsafenLastStatus`()
    }

    fun setDorsafenLastStatus(dorsafenLastStatus: String?) {
        `realmSet$dorsafenLastStatus`(dorsafenLastStatus)
    }

    fun getPlaybackVolume(): String? {
        return `realmGet$playbackVolume`()
    }

    fun setPlaybackVolume(playbackVolume: String?) {
        `realmSet$playbackVolume`(playbackVolume)
    }

    fun getSsid(): String? {
        return `realmGet$ssid`()
    }

    fun setSsid(ssid: String?) {
        `realmSet$ssid`(ssid)
    }

    fun getBrandName(): String? {
        return `realmGet$brandName`()
    }

    fun setBrandName(brandName: String?) {
        `realmSet$brandName`(brandName)
    }

    fun getDeviceMemoryAvailable(): String? {
        return `realmGet$deviceMemoryAvailable`()
    }

    fun setDeviceMemoryAvailable(deviceMemoryAvailable: String?) {
        `realmSet$deviceMemoryAvailable`(deviceMemoryAvailable)
    }

    fun getAppMemoryUsage(): String? {
        return `realmGet$appMemoryUsage`()
    }

    fun setAppMemoryUsage(appMemoryUsage: String?) {
        `realmSet$appMemoryUsage`(appMemoryUsage)
    }

    fun getDeviceMemoryUsage(): String? {
        return `realmGet$deviceMemoryUsage`()
    }

    fun setDeviceMemoryUsage(deviceMemoryUsage: String?) {
        `realmSet$deviceMemoryUsage`(deviceMemoryUsage)
    }

    fun getDeviceLanguage(): String? {
        return `realmGet$deviceLanguage`()
    }

    fun setDeviceLanguage(deviceLanguage: String?) {
        `realmSet$deviceLanguage`(deviceLanguage)
    }

    fun getAppMode(): String? {
        return `realmGet$appMode`()
    }

    fun setAppMode(appMode: String?) {
        `realmSet$appMode`(appMode)
    }

    fun getBatteryLevel(): String? {
        return `realmGet$batteryLevel`()
    }

    fun setBatteryLevel(batteryLevel: String?) {
        `realmSet$batteryLevel`(batteryLevel)
    }

    fun getModelName(): String? {
        return `realmGet$modelName`()
    }

    fun setModelName(modelName: String?) {
        `realmSet$modelName`(modelName)
    }

    fun getDorsafenSSPLastLicenceServerSync(): String? {
        return `realmGet$dorsafenSSPLastLicenceServerSync`()
    }

    fun setDorsafenSSPLastLicenceServerSync(dorsafenSSPLastLicenceServerSync: String?) {
        `realmSet$dorsafenSSPLastLicenceServerSync`(dorsafenSSPLastLicenceServerSync)
    }

    fun getDns1(): String? {
        return `realmGet$dns1`()
    }

    fun setDns1(dns1: String?) {
        `realmSet$dns1`(dns1)
    }

    fun getHardwareVersion(): String? {
        return `realmGet$hardwareVersion`()
    }

    fun setHardwareVersion(hardwareVersion: String?) {
        `realmSet$hardwareVersion`(hardwareVersion)
    }

    fun getDorsafenLastSync(): String? {
        return `realmGet$dorsafenLastSync`()
    }

    fun setDorsafenLastSync(dorsafenLastSync: String?) {
        `realmSet$dorsafenLastSync`(dorsafenLastSync)
    }

    fun getAudioDescriptionStatus(): String? {
        return `realmGet$audioDescriptionStatus`()
    }

    fun setAudioDescriptionStatus(audioDescriptionStatus: String?) {
        `realmSet$audioDescriptionStatus`(audioDescriptionStatus)
    }

    fun getSubtitlesStatus(): String? {
        return `realmGet$subtitlesStatus`()
    }

    fun setSubtitlesStatus(subtitlesStatus: String?) {
        `realmSet$subtitlesStatus`(subtitlesStatus)
    }

    fun getSoftwareVersion(): String? {
        return `realmGet$softwareVersion`()
    }

    fun setSoftwareVersion(softwareVersion: String?) {
        `realmSet$softwareVersion`(softwareVersion)
    }

    fun getDns2(): String? {
        return `realmGet$dns2`()
    }

    fun setDns2(dns2: String?) {
        `realmSet$dns2`(dns2)
    }

    /**
     * Unlike the String getters, this returns a non-null Boolean. Callers get false, never null,
     * when the flag was never set, because the backing field starts at false.
     */
    fun getChannelReordering(): Boolean {
        return `realmGet$channelReordering`()
    }

    /**
     * Takes a non-nullable Boolean, so the flag cannot be cleared back to an unset state. It can
     * only be switched between true and false.
     */
    fun setChannelReordering(channelReordering: Boolean) {
        `realmSet$channelReordering`(channelReordering)
    }

    fun getAppVersion(): String? {
        return `realmGet$appVersion`()
    }

    fun setAppVersion(appVersion: String?) {
        `realmSet$appVersion`(appVersion)
    }

    fun getIp(): String? {
        return `realmGet$ip`()
    }

    fun setIp(ip: String?) {
        `realmSet$ip`(ip)
    }

    fun getSubMaskAdress(): String? {
        return `realmGet$subMaskAdress`()
    }

    fun setSubMaskAdress(subMaskAdress: String?) {
        `realmSet$subMaskAdress`(subMaskAdress)
    }

    /**
     * Each realmGet$ override below meets the proxy interface by returning the private field. A
     * call such as getClosedCaptionStatus() on a plain instance therefore resolves to
     * getClosedCaptionStatus → realmGet$closedCaptionStatus → closedCaptionStatus. A subclass that
     * overrides this accessor takes over both that path and the public getter.
     */
    override fun `realmGet$closedCaptionStatus`(): String? = closedCaptionStatus

    /**
     * Each realmSet$ override below assigns the private field directly. In this class that
     * assignment is the only place a setter's value lands.
     */
    override fun `realmSet$closedCaptionStatus`(value: String?) {
        closedCaptionStatus = value
    }

    override fun `realmGet$dorsafenAuthNLastRequest`(): String? = dorsafenAuthNLastRequest

    override fun `realmSet$dorsafenAuthNLastRequest`(value: String?) {
        dorsafenAuthNLastRequest = value
    }

    override fun `realmGet$networkType`(): String? = networkType

    override fun `realmSet$networkType`(value: String?) {
        networkType = value
    }

    override fun `realmGet$epgVersion`(): String? = epgVersion

    override fun `realmSet$epgVersion`(value: String?) {
        epgVersion = value
    }

    override fun `realmGet$environment`(): String? = environment

    override fun `realmSet$environment`(value: String?) {
        environment = value
    }

    override fun `realmGet$screenBrightnessLevel`(): String? = screenBrightnessLevel

    override fun `realmSet$screenBrightnessLevel`(value: String?) {
        screenBrightnessLevel = value
    }

    override fun `realmGet$parentalRatingControl`(): String? = parentalRatingControl

    override fun `realmSet$parentalRatingControl`(value: String?) {
        parentalRatingControl = value
    }

    override fun `realmGet$userAgent`(): String? = userAgent

    override fun `realmSet$userAgent`(value: String?) {
        userAgent = value
    }

    override fun `realmGet$appCpuUsage`(): String? = appCpuUsage

    override fun `realmSet$appCpuUsage`(value: String?) {
        appCpuUsage = value
    }

    override fun `realmGet$dorsafenMultiDRMLicenseServerName`(): String? = dorsafenMultiDRMLicenseServerName

    override fun `realmSet$dorsafenMultiDRMLicenseServerName`(value: String?) {
        dorsafenMultiDRMLicenseServerName = value
    }

    override fun `realmGet$dorsafenLastStatus`(): String? = dorsafenLastStatus

    override fun `realmSet$dorsafenLastStatus`(value: String?) {
        dorsafenLastStatus = value
    }

    override fun `realmGet$playbackVolume`(): String? = playbackVolume

    override fun `realmSet$playbackVolume`(value: String?) {
        playbackVolume = value
    }

    override fun `realmGet$ssid`(): String? = ssid

    override fun `realmSet$ssid`(value: String?) {
        ssid = value
    }

    override fun `realmGet$brandName`(): String? = brandName

    override fun `realmSet$brandName`(value: String?) {
        brandName = value
    }

    override fun `realmGet$deviceMemoryAvailable`(): String? = deviceMemoryAvailable

    override fun `realmSet$deviceMemoryAvailable`(value: String?) {
        deviceMemoryAvailable = value
    }

    override fun `realmGet$appMemoryUsage`(): String? = appMemoryUsage

    override fun `realmSet$appMemoryUsage`(value: String?) {
        appMemoryUsage = value
    }

    override fun `realmGet$deviceMemoryUsage`(): String? = deviceMemoryUsage

    override fun `realmSet$deviceMemoryUsage`(value: String?) {
        deviceMemoryUsage = value
    }

    override fun `realmGet$deviceLanguage`(): String? = deviceLanguage

    override fun `realmSet$deviceLanguage`(value: String?) {
        deviceLanguage = value
    }

    override fun `realmGet$appMode`(): String? = appMode

    override fun `realmSet$appMode`(value: String?) {
        appMode = value
    }

    override fun `realmGet$batteryLevel`(): String? = batteryLevel

    override fun `realmSet$batteryLevel`(value: String?) {
        batteryLevel = value
    }

    override fun `realmGet$modelName`(): String? = modelName

    override fun `realmSet$modelName`(value: String?) {
        modelName = value
    }

    override fun `realmGet$dorsafenSSPLastLicenceServerSync`(): String? = dorsafenSSPLastLicenceServerSync

    override fun `realmSet$dorsafenSSPLastLicenceServerSync`(value: String?) {
        dorsafenSSPLastLicenceServerSync = value
    }

    override fun `realmGet$dns1`(): String? = dns1

    override fun `realmSet$dns1`(value: String?) {
        dns1 = value
    }

    override fun `realmGet$hardwareVersion`(): String? = hardwareVersion

    override fun `realmSet$hardwareVersion`(value: String?) {
        hardwareVersion = value
    }

    override fun `realmGet$dorsafenLastSync`(): String? = dorsafenLastSync

    override fun `realmSet$dorsafenLastSync`(value: String?) {
        dorsafenLastSync = value
    }

    override fun `realmGet$audioDescriptionStatus`(): String? = audioDescriptionStatus

    override fun `realmSet$audioDescriptionStatus`(value: String?) {
        audioDescriptionStatus = value
    }

    override fun `realmGet$subtitlesStatus`(): String? = subtitlesStatus

    override fun `realmSet$subtitlesStatus`(value: String?) {
        subtitlesStatus = value
    }

    override fun `realmGet$softwareVersion`(): String? = softwareVersion

    override fun `realmSet$softwareVersion`(value: String?) {
        softwareVersion = value
    }

    override fun `realmGet$dns2`(): String? = dns2

    override fun `realmSet$dns2`(value: String?) {
        dns2 = value
    }

    override fun `realmGet$appVersion`(): String? = appVersion

    override fun `realmSet$appVersion`(value: String?) {
        appVersion = value
    }

    override fun `realmGet$ip`(): String? = ip

    override fun `realmSet$ip`(value: String?) {
        ip = value
    }

    override fun `realmGet$subMaskAdress`(): String? = subMaskAdress

    override fun `realmSet$subMaskAdress`(value: String?) {
        subMaskAdress = value
    }

    /**
     * Reads the Boolean field directly, returning false until realmSet$channelReordering stores
     * true.
     */
    override fun `realmGet$channelReordering`(): Boolean = channelReordering

    /**
     * Assigns the Boolean field. Because this is the last accessor pair, a new property needs a
     * field, a public getter/setter pair and a realmGet$/realmSet$ pair with matching names to
     * follow the same pattern.
     */
    override fun `realmSet$channelReordering`(value: Boolean) {
        channelReordering = value
    }
}
