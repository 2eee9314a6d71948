/*
 * Declares paired read and write accessors, one realmGet$ and one realmSet$ for each persisted
 * field of a download record, covering identifiers, file locations, time values, counters, state
 * text and descriptive metadata. In Realm Java, a model class implements this interface, and its
 * managed proxy routes field reads and writes through these methods. That lets a managed object
 * read and write its database row instead of plain Java fields. Each getter returns the type its
 * setter takes, so a value written through one field's setter is what that field's getter yields.
 */
package io.realm;

/**
 * Every method here is public and abstract with no default body, so any implementing class must
 * supply all of them. Adding or renaming a persisted field means adding or renaming its matching
 * pair here too.
 */
public interface com_calmetra_vodafonetv_lib_realm_model_DownloadRealmRealmProxyInterface {
    /**
     * The int, long and boolean accessors use primitives, so they can never return null. A field
     * that was never set cannot be told apart from one that holds a real value such as zero.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$assetFileId();
    public void realmSet$assetFileId(int value);
    /**
     * The String accessors carry object references, so a getter may return null. Whether a setter
     * accepts null depends on the model's field annotations, not on this interface.
     */
    public String realmGet$requestId();
    public void realmSet$requestId(String value);
    public String realmGet$transferId();
    public void realmSet$transferId(String value);
    public String realmGet$contentId();
    public void realmSet$contentId(String value);
    public String realmGet$assetFilePath();
    public void realmSet$assetFilePath(String value);
    public String realmGet$assetFileCoguid();
    public void realmSet$assetFileCoguid(String value);
    /**
     * The p-prefixed pairs from here through pMaxUses mix int, String and long types. Each keeps
     * its own type, so a value written to one is never converted when read from another.
     */
    public int realmGet$pAssetId();
    public void realmSet$pAssetId(int value);
    public int realmGet$pFileId();
    public void realmSet$pFileId(int value);
    public String realmGet$pSubscriptionType();
    public void realmSet$pSubscriptionType(String value);
    /**
     * The long time-like fields fix no unit or epoch in their signatures. Writing one field in a
     * different unit than the code that reads it compiles without complaint.
     */
    public long realmGet$pPurchaseDate();
    public void realmSet$pPurchaseDate(long value);
    public long realmGet$pCurrentDate();
    public void realmSet$pCurrentDate(long value);
    public long realmGet$pEndDate();
    public void realmSet$pEndDate(long value);
    public int realmGet$pCurrentUses();
    public void realmSet$pCurrentUses(int value);
    public int realmGet$pMaxUses();
    public void realmSet$pMaxUses(int value);
    public String realmGet$filePath();
    public void realmSet$filePath(String value);
    public String realmGet$fileDir();
    public void realmSet$fileDir(String value);
    public String realmGet$downloadId();
    public void realmSet$downloadId(String value);
    public String realmGet$externalId();
    public void realmSet$externalId(String value);
    public String realmGet$fileUrl();
    public void realmSet$fileUrl(String value);
    public String realmGet$visualScrubberUrl();
    public void realmSet$visualScrubberUrl(String value);
    /**
     * The expiration, start, end, license, renewal and actual-time fields are separate longs.
     * Nothing here relates them to each other, so an end value earlier than its start is stored as
     * given.
     */
    public long realmGet$expirationDate();
    public void realmSet$expirationDate(long value);
    public long realmGet$endDate();
    public void realmSet$endDate(long value);
    public long realmGet$startDate();
    public void realmSet$startDate(long value);
    public long realmGet$licenseExpirationTimestamp();
    public void realmSet$licenseExpirationTimestamp(long value);
    public long realmGet$expireTimeStamp();
    public void realmSet$expireTimeStamp(long value);
    public long realmGet$lastRenewalTimeStamp();
    public void realmSet$lastRenewalTimeStamp(long value);
    public long realmGet$nextRenewalTimeStamp();
    public void realmSet$nextRenewalTimeStamp(long value);
    /**
     * The interface enforces no range on progress. Any int, including a negative one or one above
     * any expected maximum, is stored and returned unchanged.
     */
    public int realmGet$progress();
    public void realmSet$progress(int value);
    public long realmGet$actualEndTime();
    public void realmSet$actualEndTime(long value);
    public long realmGet$actualStartTime();
    public void realmSet$actualStartTime(long value);
    /**
     * downloadedSegments, totalSizeDownload and totalSizeEstimate are longs, giving room for
     * counts and sizes beyond the int limit.
     */
    public long realmGet$downloadedSegments();
    public void realmSet$downloadedSegments(long value);
    public long realmGet$totalSizeDownload();
    public void realmSet$totalSizeDownload(long value);
    public long realmGet$totalSizeEstimate();
    public void realmSet$totalSizeEstimate(long value);
    /**
     * state is plain text rather than an enum. Any string is accepted, and code that branches on
     * it must compare exact string values.
     */
    public String realmGet$state();
    public void realmSet$state(String value);
    /**
     * isAssetProtected is the only boolean accessor pair in this interface.
     */
    public boolean realmGet$isAssetProtected();
    public void realmSet$isAssetProtected(boolean value);
    public String realmGet$removedReason();
    public void realmSet$removedReason(String value);
    public int realmGet$numberOfPlays();
    public void realmSet$numberOfPlays(int value);
    public long realmGet$playResetTimeStamp();
    public void realmSet$playResetTimeStamp(long value);
    public long realmGet$removedTimeStamp();
    public void realmSet$removedTimeStamp(long value);
    public long realmGet$cachedTime();
    public void realmSet$cachedTime(long value);
    public long realmGet$finishedDownloadTS();
    public void realmSet$finishedDownloadTS(long value);
    public String realmGet$assetFileFormat();
    public void realmSet$assetFileFormat(String value);
    public String realmGet$assetFileProvidedFormat();
    public void realmSet$assetFileProvidedFormat(String value);
    public int realmGet$assetFileDuration();
    public void realmSet$assetFileDuration(int value);
    public String realmGet$deepLinkInfo();
    public void realmSet$deepLinkInfo(String value);
    public String realmGet$instanceType();
    public void realmSet$instanceType(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$provider();
    public void realmSet$provider(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * pictures, streams, genres, contentTags, ratings and cast are each a single String. Any
     * structure inside them must be encoded and decoded by whoever sets and reads them.
     */
    public String realmGet$pictures();
    public void realmSet$pictures(String value);
    public String realmGet$streams();
    public void realmSet$streams(String value);
    public String realmGet$episodeName();
    public void realmSet$episodeName(String value);
    public String realmGet$seriesId();
    public void realmSet$seriesId(String value);
    public String realmGet$recordingID();
    public void realmSet$recordingID(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$releaseYear();
    public void realmSet$releaseYear(String value);
    public int realmGet$duration();
    public void realmSet$duration(int value);
    public String realmGet$genres();
    public void realmSet$genres(String value);
    public String realmGet$contentTags();
    public void realmSet$contentTags(String value);
    public String realmGet$ratings();
    public void realmSet$ratings(String value);
    public String realmGet$cast();
    public void realmSet$cast(String value);
    public String realmGet$director();
    public void realmSet$director(String value);
    /**
     * Episode position fields such as seasonNumber, seasonEpisodes and episodeNumber are ints,
     * while seasonId and seriesId are Strings. Callers cannot swap one kind for the other without
     * converting.
     */
    public int realmGet$seasonNumber();
    public void realmSet$seasonNumber(int value);
    public int realmGet$epgId();
    public void realmSet$epgId(int value);
    public String realmGet$internalId();
    public void realmSet$internalId(String value);
    public String realmGet$profileId();
    public void realmSet$profileId(String value);
    public String realmGet$watchState();
    public void realmSet$watchState(String value);
    public int realmGet$domainId();
    public void realmSet$domainId(int value);
    public String realmGet$unhandledTags();
    public void realmSet$unhandledTags(String value);
    public String realmGet$longDescription();
    public void realmSet$longDescription(String value);
    public String realmGet$characters();
    public void realmSet$characters(String value);
    public String realmGet$menuLanguage();
    public void realmSet$menuLanguage(String value);
    public String realmGet$seasonId();
    public void realmSet$seasonId(String value);
    public String realmGet$seriesName();
    public void realmSet$seriesName(String value);
    public int realmGet$seasonEpisodes();
    public void realmSet$seasonEpisodes(int value);
    public int realmGet$episodeNumber();
    public void realmSet$episodeNumber(int value);
    /**
     * channelEpgId is an int kept separate from epgId, so setting one leaves the other unchanged.
     */
    public int realmGet$channelEpgId();
    public void realmSet$channelEpgId(int value);
}
