package io.realm;

/**
 * Accessors of the ImageFailedRealm fields, which its proxy overrides to read and write the columns.
 */
public interface com_calmetra_vodafonetv_lib_realm_model_ImageFailedRealmRealmProxyInterface {
    public String realmGet$imageKey();
    public void realmSet$imageKey(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$assetIdentifier();
    public void realmSet$assetIdentifier(String value);
    public int realmGet$retryCount();
    public void realmSet$retryCount(int value);
}
