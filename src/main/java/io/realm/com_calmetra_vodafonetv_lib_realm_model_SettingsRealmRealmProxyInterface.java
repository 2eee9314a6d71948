package io.realm;

/**
 * Accessors of the SettingsRealm fields, which its proxy overrides to read and write the columns.
 */
public interface com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
}
