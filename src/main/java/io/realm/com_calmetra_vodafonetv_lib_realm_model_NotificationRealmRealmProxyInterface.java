/*
 * Declares the accessor pairs Realm uses to read and write each stored column of a notification
 * model object. On a managed object the accessors go to its database row, and on an unmanaged
 * object they go to its own fields.
 */
package io.realm;

public interface com_calmetra_vodafonetv_lib_realm_model_NotificationRealmRealmProxyInterface {
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public int realmGet$uniqueId();
    public void realmSet$uniqueId(int value);
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$seriesId();
    public void realmSet$seriesId(String value);
    public int realmGet$domainId();
    public void realmSet$domainId(int value);
    public long realmGet$sendDate();
    public void realmSet$sendDate(long value);
    public String realmGet$notificationType();
    public void realmSet$notificationType(String value);
}
