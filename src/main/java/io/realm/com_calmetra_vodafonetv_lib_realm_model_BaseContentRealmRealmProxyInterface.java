/*
 * Declares realmGet$/realmSet$ pairs for four ad-related fields. adsSkipMode is the only int; the
 * other three fields are strings.
 */
package io.realm;

/**
 * BaseContent Realm Object Interface.
 */
public interface com_calmetra_vodafonetv_lib_realm_model_BaseContentRealmRealmProxyInterface {
    public String realmGet$adOptInAppIds();
    public void realmSet$adOptInAppIds(String value);
    public String realmGet$adType();
    public void realmSet$adType(String value);
    public int realmGet$adsSkipMode();
    public void realmSet$adsSkipMode(int value);
    public String realmGet$personalizedAdOptInAppIds();
    public void realmSet$personalizedAdOptInAppIds(String value);
}
