/*
 * Declares the accessor contract for a bookmark record, with one realmGet$ and one realmSet$ per
 * stored field, each pair sharing a type, which a Realm proxy implements so that reads and writes
 * reach the stored object. The interface carries no logic or state. Identity, timing, series
 * placement, usage limits and descriptive text all live as plain fields on the implementing
 * object. Values are strings, ints and longs plus a single boolean, and no field links to another
 * model type.
 */
package io.realm;

/**
 * Bookmark Realm Object Interface.
 */
public interface com_calmetra_vodafonetv_lib_realm_model_BookmarksRealmRealmProxyInterface {
    /**
     * Several identifiers sit side by side: a String primaryKey, a String internalId and an int
     * id, followed later by externalId, mediaId, requestId and profileId. Nothing here says which
     * one a caller should match on.
     */
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public String realmGet$internalId();
    public void realmSet$internalId(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
    /**
     * timestamp, position and insertDate are longs, while duration below is an int. Java
     * arithmetic that combines position with duration promotes the int to a long.
     */
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    public long realmGet$position();
    public void realmSet$position(long value);
    /**
     * streams, genres, pictures and the other text fields are each a single string. Any structure
     * inside them is encoded and decoded by callers, not by this interface.
     */
    public String realmGet$streams();
    public void realmSet$streams(String value);
    public long realmGet$insertDate();
    public void realmSet$insertDate(long value);
    public int realmGet$duration();
    public void realmSet$duration(int value);
    public String realmGet$externalId();
    public void realmSet$externalId(String value);
    public String realmGet$seriesId();
    public void realmSet$seriesId(String value);
    public String realmGet$seasonId();
    public void realmSet$seasonId(String value);
    public String realmGet$provider();
    public void realmSet$provider(String value);
    public String realmGet$genres();
    public void realmSet$genres(String value);
    public String realmGet$pictures();
    public void realmSet$pictures(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$mediaId();
    public void realmSet$mediaId(String value);
    /**
     * Season and episode numbers, and alreadyWatched, are primitive ints and cannot be null, so
     * absence has to be expressed by some value such as zero.
     */
    public int realmGet$seasonNumber();
    public void realmSet$seasonNumber(int value);
    public int realmGet$seasonEpisodes();
    public void realmSet$seasonEpisodes(int value);
    public String realmGet$seriesName();
    public void realmSet$seriesName(String value);
    public String realmGet$episodeName();
    public void realmSet$episodeName(String value);
    public int realmGet$episodeNumber();
    public void realmSet$episodeNumber(int value);
    public int realmGet$alreadyWatched();
    public void realmSet$alreadyWatched(int value);
    public String realmGet$channelName();
    public void realmSet$channelName(String value);
    /**
     * Scheduled and actual start and end times are four separate longs. None is computed from
     * another here, so updating one leaves the others unchanged.
     */
    public long realmGet$startDate();
    public void realmSet$startDate(long value);
    public long realmGet$actualStartTime();
    public void realmSet$actualStartTime(long value);
    public long realmGet$endDate();
    public void realmSet$endDate(long value);
    public long realmGet$actualEndTime();
    public void realmSet$actualEndTime(long value);
    public String realmGet$instanceType();
    public void realmSet$instanceType(String value);
    /**
     * The p-prefixed fields run from pAssetId to pEndDate, with pFileId and pSubscriptionType
     * appearing later. pCurrentUses and pMaxUses are independent ints, and this interface enforces
     * no limit between them.
     */
    public int realmGet$pAssetId();
    public void realmSet$pAssetId(int value);
    public boolean realmGet$isAssetProtected();
    public void realmSet$isAssetProtected(boolean value);
    public int realmGet$pCurrentUses();
    public void realmSet$pCurrentUses(int value);
    public int realmGet$pMaxUses();
    public void realmSet$pMaxUses(int value);
    public long realmGet$pCurrentDate();
    public void realmSet$pCurrentDate(long value);
    public long realmGet$pPurchaseDate();
    public void realmSet$pPurchaseDate(long value);
    public long realmGet$pEndDate();
    public void realmSet$pEndDate(long value);
    public long realmGet$catalogEndDate();
    public void realmSet$catalogEndDate(long value);
    public String realmGet$recordingID();
    public void realmSet$recordingID(String value);
    public String realmGet$recordingSource();
    public void realmSet$recordingSource(String value);
    public int realmGet$epgId();
    public void realmSet$epgId(int value);
    public int realmGet$channelEpgId();
    public void realmSet$channelEpgId(int value);
    public String realmGet$internalChannelEpgId();
    public void realmSet$internalChannelEpgId(String value);
    public String realmGet$releaseYear();
    public void realmSet$releaseYear(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$director();
    public void realmSet$director(String value);
    public String realmGet$characters();
    public void realmSet$characters(String value);
    public String realmGet$cast();
    public void realmSet$cast(String value);
    public String realmGet$ratings();
    public void realmSet$ratings(String value);
    public String realmGet$requestId();
    public void realmSet$requestId(String value);
    public String realmGet$subscriptionIds();
    public void realmSet$subscriptionIds(String value);
    public String realmGet$pSubscriptionType();
    public void realmSet$pSubscriptionType(String value);
    public String realmGet$unhandledTags();
    public void realmSet$unhandledTags(String value);
    public String realmGet$mediaType();
    public void realmSet$mediaType(String value);
    public String realmGet$menuLanguage();
    public void realmSet$menuLanguage(String value);
    public String realmGet$deepLinkInfo();
    public void realmSet$deepLinkInfo(String value);
    public String realmGet$contentTags();
    public void realmSet$contentTags(String value);
    public long realmGet$expirationDate();
    public void realmSet$expirationDate(long value);
    public int realmGet$pFileId();
    public void realmSet$pFileId(int value);
    public String realmGet$languages();
    public void realmSet$languages(String value);
    public String realmGet$profileId();
    public void realmSet$profileId(String value);
    /**
     * genresHash is stored next to genres but is not derived from it here, so the two stay
     * consistent only if callers set both.
     */
    public String realmGet$genresHash();
    public void realmSet$genresHash(String value);
}
