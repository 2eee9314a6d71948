/*
 * Declares realmGet$/realmSet$ pairs for an audience record's id, token, name and renewal date.
 * The date is a long and cannot be null.
 */
package io.realm;

/**
 * Audience Realm Object Interface.
 */
public interface com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$token();
    public void realmSet$token(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public long realmGet$renewalDate();
    public void realmSet$renewalDate(long value);
}
