/*
 * Declares paired Realm getters and setters for a dispatcher identifier and its last timestamp.
 */
package io.realm;

public interface com_calmetra_analytics_model_BatchTimeFrequencyControlRealmProxyInterface {

    public String realmGet$dispatcherId();
    public void realmSet$dispatcherId(String value);
    public long realmGet$lastTimestamp();
    public void realmSet$lastTimestamp(long value);
}
