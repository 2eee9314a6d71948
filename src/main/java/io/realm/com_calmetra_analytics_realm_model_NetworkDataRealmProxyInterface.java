package io.realm;

/**
 * Accessors of the NetworkData fields, which its proxy overrides to read and write the columns.
 */
public interface com_calmetra_analytics_realm_model_NetworkDataRealmProxyInterface {
    public String realmGet$apiName();
    public void realmSet$apiName(String value);
    public int realmGet$statusCode();
    public void realmSet$statusCode(int value);
    public long realmGet$timeInterval();
    public void realmSet$timeInterval(long value);
}
