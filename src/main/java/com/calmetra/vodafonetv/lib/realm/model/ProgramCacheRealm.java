/*
 * Records in Realm whether program data for a channel, start value and time zone has been fetched,
 * when it was fetched, and whether it returned anything. toItem fills the row, including a primary
 * key built from those three values. parseProgramCacheToRealmProgramCache copies the same fields
 * but leaves the key untouched. fromItem and parseRealmProgramCacheToProgramCache both build a
 * ProgramCache from the stored columns through the same five-argument constructor; only the latter
 * catches exceptions, and it then returns null.
 */
package com.calmetra.vodafonetv.lib.realm.model;

import app.catalog.ProgramCache;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import io.realm.com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class ProgramCacheRealm
        extends RealmObject
        implements com_calmetra_vodafonetv_lib_realm_model_ProgramCacheRealmRealmProxyInterface {
    private static final String TAG = ProgramCacheRealm.class.getSimpleName();


    /**
     * Must be non-null before Realm stores the row. A fresh instance therefore needs toItem, or
     * setPrimaryKey, before it is copied into Realm; parseProgramCacheToRealmProgramCache alone
     * leaves the key null.
     */
    @PrimaryKey
    @Required
    private String primaryKey;

    /**
     * Indexed columns serve queries by channel, start or time zone without building the full key.
     */
    @Index
    private int channelId;
    @Index
    private int startDate;
    private long cacheDate;
    private boolean hasResults;
    @Index
    private String timeZone;


    public ProgramCacheRealm() {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * For example, channel 12, start 3600 and time zone "UTC" give the key "12_3600_UTC". A null
     * time zone becomes the text "null" in the key, while the timeZone column stays null.
     */
    public void toItem(ProgramCache programCache) {
        this.setPrimaryKey(new StringBuilder().append(programCache.channelId).append("_")
                .append(programCache.startDate).append("_").append(programCache.timeZone).toString());
        this.setChannelId(programCache.channelId);
        this.setStartDate(programCache.startDate);
        this.setCacheDate(programCache.cacheDate);
        this.setHasResults(programCache.hasResults);
        this.setTimeZone(programCache.timeZone);

    }

    public ProgramCache fromItem() {
        return new ProgramCache(this.getChannelId(),
                this.getStartDate(),
                this.getCacheDate(),
                this.isHasResults(),
                this.getTimeZone());
    }

    /**
     * Gives the same result as fromItem, except that any exception from the getters or the
     * constructor is swallowed and null is returned, so callers must handle null.
     */
    public ProgramCache parseRealmProgramCacheToProgramCache() {
        ProgramCache programCache = null;
        try {

            programCache = new ProgramCache(parseChannelId(), parseStartDate(),
                    parseCacheDate(), parseHasResults(), parseTimezone());

        } catch (Exception e) {
        }
        return programCache;
    }

    /**
     * Copies the five data fields but not the primary key, so the key keeps whatever value it had
     * before; toItem is the variant that also derives the key.
     */
    public void parseProgramCacheToRealmProgramCache(ProgramCache programCache) {
        this.setChannelId(programCache.channelId);
        this.setStartDate(programCache.startDate);
        this.setCacheDate(programCache.cacheDate);
        this.setHasResults(programCache.hasResults);
        this.setTimeZone(programCache.timeZone);
    }

    /**
     * Each parse method returns the stored column through its getter, with no conversion.
     */
    public long parseCacheDate() {
        return this.getCacheDate();
    }

    public int parseChannelId() {
        return this.getChannelId();
    }

    public boolean parseHasResults() {
        return this.isHasResults();
    }

    public int parseStartDate() {
        return this.getStartDate();
    }

    public String parseTimezone() {
        return this.getTimeZone();
    }

    public String getPrimaryKey() {
        return realmGet$primaryKey();
    }

    public void setPrimaryKey(String primaryKey) {
        realmSet$primaryKey(primaryKey);
    }

    public int getChannelId() {
        return realmGet$channelId();
    }

    public void setChannelId(int channelId) {
        realmSet$channelId(channelId);
    }

    public int getStartDate() {
        return realmGet$startDate();
    }

    public void setStartDate(int startDate) {
        realmSet$startDate(startDate);
    }

    public long getCacheDate() {
        return realmGet$cacheDate();
    }

    public void setCacheDate(long cacheDate) {
        realmSet$cacheDate(cacheDate);
    }

    public boolean isHasResults() {
        return realmGet$hasResults();
    }

    public void setHasResults(boolean hasResults) {
        realmSet$hasResults(hasResults);
    }

    public String getTimeZone() {
        return realmGet$timeZone();
    }

    public void setTimeZone(String timeZone) {
        realmSet$timeZone(timeZone);
    }

    @Override
    public String realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public void realmSet$primaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public int realmGet$channelId() {
        return channelId;
    }

    @Override
    public void realmSet$channelId(int channelId) {
        this.channelId = channelId;
    }

    @Override
    public int realmGet$startDate() {
        return startDate;
    }

    @Override
    public void realmSet$startDate(int startDate) {
        this.startDate = startDate;
    }

    @Override
    public long realmGet$cacheDate() {
        return cacheDate;
    }

    @Override
    public void realmSet$cacheDate(long cacheDate) {
        this.cacheDate = cacheDate;
    }

    @Override
    public boolean realmGet$hasResults() {
        return hasResults;
    }

    @Override
    public void realmSet$hasResults(boolean hasResults) {
        this.hasResults = hasResults;
    }

    @Override
    public String realmGet$timeZone() {
        return timeZone;
    }

    @Override
    public void realmSet$timeZone(String timeZone) {
        this.timeZone = timeZone;
    }
}
