/*
 * Declares the getters and setters for the three Device string fields, which the proxy implements
 * and its JSON and insert paths call.
 */
package io.realm;

public interface com_calmetra_analytics_realm_model_DeviceRealmProxyInterface {
    public String realmGet$targetDeviceIp();
    public String realmGet$targetDeviceName();
    public String realmGet$targetDeviceSerial();
    public void realmSet$targetDeviceIp(String value);
    public void realmSet$targetDeviceName(String value);
    public void realmSet$targetDeviceSerial(String value);
}
