package com.calmetra.vodafonetv.lib.realm.model;

import app.catalog.ProgramCache;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;

import lombok.Getter;
import lombok.Setter;

@RealmClass
public class ProgramCacheRealm
        extends RealmObject {
    private static final String TAG = ProgramCacheRealm.class.getSimpleName();


    @PrimaryKey
    @Required
    @Getter
    @Setter
    private String primaryKey;

    @Getter
    @Setter
    @Index
    private int channelId;
    @Getter
    @Setter
    @Index
    private int startDate;
    @Getter
    @Setter
    private long cacheDate;
    @Getter
    @Setter
    private boolean hasResults;
    @Getter
    @Setter
    @Index
    private String timeZone;


    public ProgramCacheRealm() {
        super();
    }

    /**
     * Key is channelId, startDate and timeZone joined by "_"; for example 5, 1000 and "UTC" give
     * "5_1000_UTC". The same channel and start in another zone is a separate row.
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

    /**
     * Argument order must match the ProgramCache constructor.
     */
    public ProgramCache fromItem() {
        return new ProgramCache(this.getChannelId(),
                this.getStartDate(),
                this.getCacheDate(),
                this.isHasResults(),
                this.getTimeZone());
    }

    /**
     * Returns null if building the ProgramCache throws; the exception is swallowed.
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
     * Unlike toItem, this leaves primaryKey untouched, so the row's key is not rebuilt from
     * programCache.
     */
    public void parseProgramCacheToRealmProgramCache(ProgramCache programCache) {
        this.setChannelId(programCache.channelId);
        this.setStartDate(programCache.startDate);
        this.setCacheDate(programCache.cacheDate);
        this.setHasResults(programCache.hasResults);
        this.setTimeZone(programCache.timeZone);
    }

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
}
