package io.realm;

/**
 * Accessors of the GdprRealm fields, which its proxy overrides to read and write the columns.
 */
public interface com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxyInterface {
    public String realmGet$gdprTexts();
    public void realmSet$gdprTexts(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public boolean realmGet$isNoticeFallback();
    public void realmSet$isNoticeFallback(boolean value);
    public String realmGet$appId();
    public void realmSet$appId(String value);
    public int realmGet$version();
    public void realmSet$version(int value);
    public int realmGet$type();
    public void realmSet$type(int value);
}
