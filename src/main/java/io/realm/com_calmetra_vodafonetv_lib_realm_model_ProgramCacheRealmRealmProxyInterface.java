/*
 * Declares the Realm accessors for a cache record that pairs a channel and start date with whether
 * results exist and when the record was stored.
 */
package io.realm;

public interface com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxyInterface {
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public String realmGet$timeZone();
    public void realmSet$timeZone(String value);
    public int realmGet$channelId();
    public void realmSet$channelId(int value);
    /**
     * startDate is an int column here, narrower than the long start dates of the program classes.
     */
    public int realmGet$startDate();
    public void realmSet$startDate(int value);
    public boolean realmGet$hasResults();
    public void realmSet$hasResults(boolean value);
    public long realmGet$cacheDate();
    public void realmSet$cacheDate(long value);
}
