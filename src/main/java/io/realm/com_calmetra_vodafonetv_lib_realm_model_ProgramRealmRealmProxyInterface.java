/*
 * Declares the Realm accessor pairs for a stored program guide entry: scheduling times,
 * identifiers, descriptive text, and series and episode numbers. Realm routes the model class's
 * field access through these methods. On a managed object every getter reads the database row and
 * every setter writes it, and the writes must happen inside a write transaction on the Realm's own
 * thread. Int and long columns cannot hold null and read back as zero when unset. String columns
 * are the only ones here that can carry null.
 */
package io.realm;

public interface com_calmetra_vodafonetv_lib_realm_model_ProgramRealmRealmProxyInterface {
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public long realmGet$startDate();
    public void realmSet$startDate(long value);
    public long realmGet$endDate();
    public void realmSet$endDate(long value);
    public long realmGet$expirationDate();
    public void realmSet$expirationDate(long value);
    public int realmGet$epgId();
    public void realmSet$epgId(int value);
    /**
     * genres, cast, pictures, ratings and similar fields are each a single text column, so any
     * structure inside them is encoded and parsed by the caller.
     */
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
    public String realmGet$timeZone();
    public void realmSet$timeZone(String value);
    /**
     * The padding values are stored as text, not numbers, so a caller that needs durations must
     * parse them.
     */
    public String realmGet$startPadding();
    public void realmSet$startPadding(String value);
    public String realmGet$endPadding();
    public void realmSet$endPadding(String value);
    public String realmGet$seriesId();
    public void realmSet$seriesId(String value);
    public String realmGet$unhandledTags();
    public void realmSet$unhandledTags(String value);
    public String realmGet$contentTags();
    public void realmSet$contentTags(String value);
    public int realmGet$channelEpgId();
    public void realmSet$channelEpgId(int value);
    public String realmGet$country();
    public void realmSet$country(String value);
    public int realmGet$episodeNumber();
    public void realmSet$episodeNumber(int value);
    public String realmGet$episodeName();
    public void realmSet$episodeName(String value);
    public int realmGet$seasonNumber();
    public void realmSet$seasonNumber(int value);
    public int realmGet$seasonEpisodes();
    public void realmSet$seasonEpisodes(int value);
    public String realmGet$internalId();
    public void realmSet$internalId(String value);
    /**
     * internalChannelEpgId is a text column that sits beside the int channelEpgId, and the two are
     * stored independently.
     */
    public String realmGet$internalChannelEpgId();
    public void realmSet$internalChannelEpgId(String value);
}
