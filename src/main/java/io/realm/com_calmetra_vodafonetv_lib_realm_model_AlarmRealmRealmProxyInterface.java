/*
 * Declares paired realmGet$/realmSet$ accessors for an alarm record, which a Realm proxy
 * implements against stored data.
 */
package io.realm;

/**
 * Alarm Realm Object Interface.
 */
public interface com_calmetra_vodafonetv_lib_realm_model_AlarmRealmRealmProxyInterface {
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public int realmGet$domainId();
    public void realmSet$domainId(int value);
    /**
     * expirationTS is a long, while expiredReason is free text. sent is a primitive boolean and
     * cannot be null.
     */
    public long realmGet$expirationTS();
    public void realmSet$expirationTS(long value);
    public String realmGet$expiredReason();
    public void realmSet$expiredReason(String value);
    public String realmGet$notificationType();
    public void realmSet$notificationType(String value);
    public boolean realmGet$sent();
    public void realmSet$sent(boolean value);
}
