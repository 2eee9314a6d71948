/*
 * Declares the nullable Integer getter and setter pairs for position and epgId that the proxy
 * class implements.
 */
package io.realm;

public interface com_calmetra_analytics_realm_model_EpgPositionChannelRealmProxyInterface {
    public Integer realmGet$position();
    public void realmSet$position(Integer value);
    public Integer realmGet$epgId();
    public void realmSet$epgId(Integer value);
}
