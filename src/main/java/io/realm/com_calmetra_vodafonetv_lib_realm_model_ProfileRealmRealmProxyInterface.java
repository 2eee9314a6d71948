/*
 * Declares the Realm accessor pairs for a stored profile's columns. On a managed object each
 * getter reads the row and each setter writes it, and Realm allows those writes only inside a
 * write transaction.
 */
package io.realm;

public interface com_calmetra_vodafonetv_lib_realm_model_ProfileRealmRealmProxyInterface {
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public int realmGet$defaultUser();
    public void realmSet$defaultUser(int value);
    public int realmGet$householdId();
    public void realmSet$householdId(int value);
    public boolean realmGet$householdMaster();
    public void realmSet$householdMaster(boolean value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$userName();
    public void realmSet$userName(String value);
    public String realmGet$profileId();
    public void realmSet$profileId(String value);
    public String realmGet$dynamicData();
    public void realmSet$dynamicData(String value);
    /**
     * name and lowerCaseName are separate columns, so whoever writes one must also set the other
     * to keep them in step.
     */
    public String realmGet$lowerCaseName();
    public void realmSet$lowerCaseName(String value);
}
