/*
 * Declares the accessor pairs Realm uses to read and write the three text columns of a profile
 * preference: its id, key and value.
 */
package io.realm;

public interface com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxyInterface {
    public String realmGet$preferenceId();
    public void realmSet$preferenceId(String value);
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
}
