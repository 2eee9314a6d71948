package io.realm;

/**
 * Accessors of the GdprUserDataRealm fields, which its proxy overrides to read and write the columns.
 */
public interface com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$profileId();
    public void realmSet$profileId(String value);
    public String realmGet$appId();
    public void realmSet$appId(String value);
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
}
