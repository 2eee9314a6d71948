/*
 * Declares the accessor contract for a technical-data record: each stored field has a realmGet$
 * reader and a realmSet$ writer of the same type, and a Realm proxy class that implements this
 * interface routes those calls to the stored object. The interface holds no state itself, so every
 * value lives in the implementing object. Every field except channelReordering is a string, so
 * numeric readings such as usage, battery level, volume and brightness are kept as text, and
 * callers must format and parse them.
 */
package io.realm;

/**
 * Technical Data Interface
 */
public interface com_calmetra_analytics_realm_model_TechnicalDataRealmProxyInterface {
    /**
     * Getters and setters come in matched pairs with identical types. Adding a field means adding
     * both methods here and in every non-abstract implementing class, or those classes no longer
     * compile.
     */
    public String realmGet$appCpuUsage();
    public void realmSet$appCpuUsage(String value);
    public String realmGet$appMemoryUsage();
    public void realmSet$appMemoryUsage(String value);
    public String realmGet$appMode();
    public void realmSet$appMode(String value);
    public String realmGet$appVersion();
    public void realmSet$appVersion(String value);
    public String realmGet$audioDescriptionStatus();
    public void realmSet$audioDescriptionStatus(String value);
    public String realmGet$batteryLevel();
    public void realmSet$batteryLevel(String value);
    public String realmGet$brandName();
    public void realmSet$brandName(String value);
    /**
     * This is the only primitive field. A boolean cannot be null, so an unset value cannot be told
     * apart from false, unlike the nullable strings around it.
     */
    public boolean realmGet$channelReordering();
    public void realmSet$channelReordering(boolean value);
    public String realmGet$closedCaptionStatus();
    public void realmSet$closedCaptionStatus(String value);
    public String realmGet$deviceLanguage();
    public void realmSet$deviceLanguage(String value);
    public String realmGet$deviceMemoryAvailable();
    public void realmSet$deviceMemoryAvailable(String value);
    public String realmGet$deviceMemoryUsage();
    public void realmSet$deviceMemoryUsage(String value);
    /**
     * The two DNS entries are separate string fields rather than a list, so a record can carry at
     * most two of them.
     */
    public String realmGet$dns1();
    public void realmSet$dns1(String value);
    public String realmGet$dns2();
    public void realmSet$dns2(String value);
    public String realmGet$environment();
    public void realmSet$environment(String value);
    public String realmGet$epgVersion();
    public void realmSet$epgVersion(String value);
    public String realmGet$hardwareVersion();
    public void realmSet$hardwareVersion(String value);
    public String realmGet$ip();
    public void realmSet$ip(String value);
    public String realmGet$modelName();
    public void realmSet$modelName(String value);
    public String realmGet$dorsafenAuthNLastRequest();
    public void realmSet$dorsafenAuthNLastRequest(String value);
    public String realmGet$dorsafenLastStatus();
    public void realmSet$dorsafenLastStatus(String value);
    public String realmGet$dorsafenLastSync();
    public void realmSet$dorsafenLastSync(String value);
    public String realmGet$dorsafenMultiDRMLicenseServerName();
    public void realmSet$dorsafenMultiDRMLicenseServerName(String value);
    public String realmGet$dorsafenSSPLastLicenceServerSync();
    public void realmSet$dorsafenSSPLastLicenceServerSync(String value);
    public String realmGet$networkType();
    public void realmSet$networkType(String value);
    public String realmGet$parentalRatingControl();
    public void realmSet$parentalRatingControl(String value);
    public String realmGet$playbackVolume();
    public void realmSet$playbackVolume(String value);
    public String realmGet$screenBrightnessLevel();
    public void realmSet$screenBrightnessLevel(String value);
    public String realmGet$softwareVersion();
    public void realmSet$softwareVersion(String value);
    public String realmGet$ssid();
    public void realmSet$ssid(String value);
    public String realmGet$subMaskAdress();
    public void realmSet$subMaskAdress(String value);
    public String realmGet$subtitlesStatus();
    public void realmSet$subtitlesStatus(String value);
    public String realmGet$userAgent();
    public void realmSet$userAgent(String value);
}
