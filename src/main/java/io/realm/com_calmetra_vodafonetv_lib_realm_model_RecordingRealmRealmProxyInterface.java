/*
 * Declares the Realm accessor pairs for a stored recording: scheduled and actual times, channel
 * and episode details, descriptive text, a list of genre descriptions, and flags about protection
 * and watch state. Realm routes the model class's field access through these methods. On a managed
 * object every getter reads the database row and every setter writes it inside a write
 * transaction. The int, long and boolean columns never hold null and default to zero or false.
 */
package io.realm;

import com.calmetra.vodafonetv.lib.realm.model.GenreDescriptionRealm;

public interface com_calmetra_vodafonetv_lib_realm_model_RecordingRealmRealmProxyInterface {
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    /**
     * startDate and endDate are kept apart from actualStartTime and actualEndTime. Each pair is
     * its own set of long columns, and nothing here derives one pair from the other.
     */
    public long realmGet$startDate();
    public void realmSet$startDate(long value);
    public long realmGet$expirationDate();
    public void realmSet$expirationDate(long value);
    public int realmGet$epgId();
    public void realmSet$epgId(int value);
    public String realmGet$genres();
    public void realmSet$genres(String value);
    public String realmGet$cast();
    public void realmSet$cast(String value);
    public String realmGet$pictures();
    public void realmSet$pictures(String value);
    public String realmGet$externalId();
    public void realmSet$externalId(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$longDescription();
    public void realmSet$longDescription(String value);
    public String realmGet$ratings();
    public void realmSet$ratings(String value);
    public String realmGet$characters();
    public void realmSet$characters(String value);
    public String realmGet$director();
    public void realmSet$director(String value);
    public String realmGet$releaseYear();
    public void realmSet$releaseYear(String value);
    public int realmGet$duration();
    public void realmSet$duration(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$seasonId();
    public void realmSet$seasonId(String value);
    public String realmGet$seriesId();
    public void realmSet$seriesId(String value);
    public long realmGet$actualStartTime();
    public void realmSet$actualStartTime(long value);
    public long realmGet$actualEndTime();
    public void realmSet$actualEndTime(long value);
    public int realmGet$channelEpgId();
    public void realmSet$channelEpgId(int value);
    public long realmGet$endDate();
    public void realmSet$endDate(long value);
    /**
     * recordingId is a String column, separate from the String primaryKey and the int id.
     */
    public String realmGet$recordingId();
    public void realmSet$recordingId(String value);
    public String realmGet$channelName();
    public void realmSet$channelName(String value);
    public int realmGet$episodeNumber();
    public void realmSet$episodeNumber(int value);
    public String realmGet$episodeName();
    public void realmSet$episodeName(String value);
    public int realmGet$seasonNumber();
    public void realmSet$seasonNumber(int value);
    public int realmGet$seasonEpisodes();
    public void realmSet$seasonEpisodes(int value);
    /**
     * For a managed object the returned list is live and backed by the database, so changing its
     * elements writes to the Realm and needs a write transaction.
     */
    public RealmList<com.calmetra.vodafonetv.lib.realm.model.GenreDescriptionRealm> realmGet$genreDesc();
    public void realmSet$genreDesc(RealmList<com.calmetra.vodafonetv.lib.realm.model.GenreDescriptionRealm> value);
    public String realmGet$genresHash();
    public void realmSet$genresHash(String value);
    /**
     * alreadyWatched is an int rather than a boolean, so its meaning is whatever values the
     * writing code stores.
     */
    public int realmGet$alreadyWatched();
    public void realmSet$alreadyWatched(int value);
    public String realmGet$internalId();
    public void realmSet$internalId(String value);
    public String realmGet$internalChannelEpgId();
    public void realmSet$internalChannelEpgId(String value);
    public String realmGet$unhandledTags();
    public void realmSet$unhandledTags(String value);
    public String realmGet$contentTags();
    public void realmSet$contentTags(String value);
    public int realmGet$charNameValue();
    public void realmSet$charNameValue(int value);
    /**
     * isAssetProtected is a boolean column and reads false when never set.
     */
    public boolean realmGet$isAssetProtected();
    public void realmSet$isAssetProtected(boolean value);
    public String realmGet$recordingSource();
    public void realmSet$recordingSource(String value);
}
