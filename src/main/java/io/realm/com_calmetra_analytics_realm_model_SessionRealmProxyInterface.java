package io.realm;

/**
 * Accessors of the Session fields, which its proxy overrides to read and write the columns.
 */
public interface com_calmetra_analytics_realm_model_SessionRealmProxyInterface {
    public int realmGet$userId();
    public void realmSet$userId(int value);
    public String realmGet$secretUserId();
    public void realmSet$secretUserId(String value);
    public String realmGet$deviceId();
    public void realmSet$deviceId(String value);
    public int realmGet$householdId();
    public void realmSet$householdId(int value);
    public String realmGet$secretHouseholdId();
    public void realmSet$secretHouseholdId(String value);
    public int realmGet$opCoId();
    public void realmSet$opCoId(int value);
    public String realmGet$sessionId();
    public void realmSet$sessionId(String value);
}
