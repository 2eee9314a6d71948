/*
 * Declares the Realm accessor pairs for a series recording entry that ties a recording id to a
 * series and a channel.
 */
package io.realm;

public interface com_calmetra_vodafonetv_lib_realm_model_SeriesRecordingRealmRealmProxyInterface {
    public String realmGet$recordingId();
    public void realmSet$recordingId(String value);
    public String realmGet$seriesName();
    public void realmSet$seriesName(String value);
    public int realmGet$epgChannelId();
    public void realmSet$epgChannelId(int value);
    /**
     * seasonNumber is a boxed Integer column, so unlike epgChannelId it can be null.
     */
    public Integer realmGet$seasonNumber();
    public void realmSet$seasonNumber(Integer value);
    public String realmGet$seriesId();
    public void realmSet$seriesId(String value);
}
