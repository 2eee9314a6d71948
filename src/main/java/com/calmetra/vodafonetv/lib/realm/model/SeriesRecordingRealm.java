/*
 * Holds one series recording as a Realm row keyed by its recording id, and copies it to and from
 * the app's SeriesInfo object. parseToRealm writes all five fields of a SeriesInfo into this row
 * through the setters, and parseFromRealm builds a fresh SeriesInfo from the getters; each parse
 * getter simply returns the matching plain getter. Every getter and setter goes through the
 * realmGet$ and realmSet$ methods. On a managed object, Realm's proxy subclass overrides these to
 * read and write the database, while an unmanaged instance just uses its own fields.
 */
package com.calmetra.vodafonetv.lib.realm.model;

import app.catalog.SeriesInfo;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import io.realm.com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class SeriesRecordingRealm extends RealmObject
        implements com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxyInterface {

    /**
     * Primary key: it must be non-null for Realm to store the row, and no two stored recordings
     * may share it.
     */
    @PrimaryKey
    @Required
    @Index
    private String recordingId;
    @Index
    private String seriesId;
    private String seriesName;
    /**
     * Boxed so a recording without a season can keep null here, unlike epgChannelId, which is a
     * primitive and defaults to 0.
     */
    private Integer seasonNumber;
    @Index
    private int epgChannelId;

    public SeriesRecordingRealm() {
        // Managed Realm proxies need their object context injected on creation.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getEpgChannelId() {
        return realmGet$epgChannelId();
    }

    public String getRecordingId() {
        return realmGet$recordingId();
    }

    public Integer getSeasonNumber() {
        return realmGet$seasonNumber();
    }

    public String getSeriesId() {
        return realmGet$seriesId();
    }

    public String getSeriesName() {
        return realmGet$seriesName();
    }

    public int parseEpgChannelId() {
        return getEpgChannelId();
    }

    /**
     * Returns a new SeriesInfo on each call, so later changes to it do not touch the stored row.
     * On a managed object the reads must happen on the thread that opened the owning Realm, and
     * while that Realm is open.
     */
    public SeriesInfo parseFromRealm() {
        SeriesInfo seriesInfo = new SeriesInfo();
        seriesInfo.recordingId = parseRecordingId();
        seriesInfo.seriesId = parseSeriesId();
        seriesInfo.seriesName = parseSeriesName();
        seriesInfo.seasonNumber = parseSeasonNumber();
        seriesInfo.epgChannelId = parseEpgChannelId();
        return seriesInfo;
    }

    public String parseRecordingId() {
        return getRecordingId();
    }

    public Integer parseSeasonNumber() {
        return getSeasonNumber();
    }

    public String parseSeriesId() {
        return getSeriesId();
    }

    public String parseSeriesName() {
        return getSeriesName();
    }

    /**
     * Overwrites all five fields, including the primary key. On a managed object this needs an
     * open write transaction, and Realm rejects a change of the primary key once the object is
     * stored.
     */
    public void parseToRealm(SeriesInfo item) {
        setRecordingId(item.recordingId);
        setSeriesId(item.seriesId);
        setSeriesName(item.seriesName);
        setSeasonNumber(item.seasonNumber);
        setEpgChannelId(item.epgChannelId);
    }

    public void setEpgChannelId(int epgChannelId) {
        realmSet$epgChannelId(epgChannelId);
    }

    public void setRecordingId(String recordingId) {
        realmSet$recordingId(recordingId);
    }

    public void setSeasonNumber(Integer seasonNumber) {
        realmSet$seasonNumber(seasonNumber);
    }

    public void setSeriesId(String seriesId) {
        realmSet$seriesId(seriesId);
    }

    public void setSeriesName(String seriesName) {
        realmSet$seriesName(seriesName);
    }

    @Override
    public int realmGet$epgChannelId() {
        return epgChannelId;
    }

    @Override
    public String realmGet$recordingId() {
        return recordingId;
    }

    @Override
    public Integer realmGet$seasonNumber() {
        return seasonNumber;
    }

    @Override
    public String realmGet$seriesId() {
        return seriesId;
    }

    @Override
    public String realmGet$seriesName() {
        return seriesName;
    }

    @Override
    public void realmSet$epgChannelId(int epgChannelId) {
        this.epgChannelId = epgChannelId;
    }

    @Override
    public void realmSet$recordingId(String recordingId) {
        this.recordingId = recordingId;
    }

    @Override
    public void realmSet$seasonNumber(Integer seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    @Override
    public void realmSet$seriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    @Override
    public void realmSet$seriesName(String seriesName) {
        this.seriesName = seriesName;
    }
}
