/*
 * Declares the accessor pairs for one stored wishlist entry. It holds a numeric wishlistID, most
 * of the asset fields, and seven fields whose names start with w. The asset fields match the
 * synced asset record by name, but this one has no genreDesc list and no f-prefixed fields, and it
 * declares epgId as a long. Each realmGet$ returns a field and its realmSet$ takes the same type,
 * and baseContent is the only link to another stored object.
 */
package io.realm;

import com.calmetra.vodafonetv.lib.realm.model.BaseContentRealm;

public interface com_calmetra_vodafonetv_lib_realm_model_WishListRealmRealmProxyInterface {
    /**
     * wishlistID is a long, separate from both the int id and the String primaryKey further down.
     * The interface alone does not say which of them identifies an entry, so the writer has to set
     * all three.
     */
    public long realmGet$wishlistID();
    public void realmSet$wishlistID(long value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public int realmGet$duration();
    public void realmSet$duration(int value);
    public String realmGet$subscriptionApp();
    public void realmSet$subscriptionApp(String value);
    public boolean realmGet$isAssetProtected();
    public void realmSet$isAssetProtected(boolean value);
    public String realmGet$director();
    public void realmSet$director(String value);
    public String realmGet$cast();
    public void realmSet$cast(String value);
    public String realmGet$languages();
    public void realmSet$languages(String value);
    public String realmGet$episodeName();
    public void realmSet$episodeName(String value);
    public int realmGet$episodeNumber();
    public void realmSet$episodeNumber(int value);
    public String realmGet$seriesName();
    public void realmSet$seriesName(String value);
    public int realmGet$seasonEpisodes();
    public void realmSet$seasonEpisodes(int value);
    public int realmGet$seasonNumber();
    public void realmSet$seasonNumber(int value);
    public String realmGet$releaseYear();
    public void realmSet$releaseYear(String value);
    public String realmGet$contentTags();
    public void realmSet$contentTags(String value);
    public String realmGet$seriesId();
    public void realmSet$seriesId(String value);
    public String realmGet$seasonId();
    public void realmSet$seasonId(String value);
    public String realmGet$streams();
    public void realmSet$streams(String value);
    public String realmGet$ratings();
    public void realmSet$ratings(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$externalId();
    public void realmSet$externalId(String value);
    public String realmGet$pSubscriptionType();
    public void realmSet$pSubscriptionType(String value);
    public String realmGet$internalId();
    public void realmSet$internalId(String value);
    public String realmGet$provider();
    public void realmSet$provider(String value);
    public String realmGet$genres();
    public void realmSet$genres(String value);
    public String realmGet$genresHash();
    public void realmSet$genresHash(String value);
    public String realmGet$pictures();
    public void realmSet$pictures(String value);
    public long realmGet$expirationDate();
    public void realmSet$expirationDate(long value);
    public int realmGet$ppvEpgId();
    public void realmSet$ppvEpgId(int value);
    public long realmGet$pPurchaseDate();
    public void realmSet$pPurchaseDate(long value);
    public long realmGet$pEndDate();
    public void realmSet$pEndDate(long value);
    public long realmGet$pCurrentDate();
    public void realmSet$pCurrentDate(long value);
    public int realmGet$pMaxUses();
    public void realmSet$pMaxUses(int value);
    public int realmGet$pCurrentUses();
    public void realmSet$pCurrentUses(int value);
    public int realmGet$pFileId();
    public void realmSet$pFileId(int value);
    public int realmGet$pAssetId();
    public void realmSet$pAssetId(int value);
    public int realmGet$channelEpgId();
    public void realmSet$channelEpgId(int value);
    public long realmGet$actualStartTime();
    public void realmSet$actualStartTime(long value);
    public long realmGet$actualEndTime();
    public void realmSet$actualEndTime(long value);
    public String realmGet$channelName();
    public void realmSet$channelName(String value);
    public String realmGet$menuLanguage();
    public void realmSet$menuLanguage(String value);
    public long realmGet$catalogEndDate();
    public void realmSet$catalogEndDate(long value);
    public String realmGet$recordingID();
    public void realmSet$recordingID(String value);
    public String realmGet$recordingSource();
    public void realmSet$recordingSource(String value);
    public String realmGet$internalChannelEpgId();
    public void realmSet$internalChannelEpgId(String value);
    public String realmGet$requestId();
    public void realmSet$requestId(String value);
    /**
     * epgId is a long here but an int in the synced asset record, so copying it into that record
     * needs a cast. Any value above 2,147,483,647 loses its high bits; for example, 2,147,483,648
     * becomes -2,147,483,648.
     */
    public long realmGet$epgId();
    public void realmSet$epgId(long value);
    /**
     * alreadyWatched is an int, not a boolean, so it is not limited to two states.
     */
    public int realmGet$alreadyWatched();
    public void realmSet$alreadyWatched(int value);
    public String realmGet$instanceType();
    public void realmSet$instanceType(String value);
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public long realmGet$startDate();
    public void realmSet$startDate(long value);
    public long realmGet$endDate();
    public void realmSet$endDate(long value);
    public String realmGet$characters();
    public void realmSet$characters(String value);
    public BaseContentRealm realmGet$baseContent();
    public void realmSet$baseContent(BaseContentRealm value);
    public String realmGet$unhandledTags();
    public void realmSet$unhandledTags(String value);
    public String realmGet$deepLinkInfo();
    public void realmSet$deepLinkInfo(String value);
    /**
     * wMediaId and wEpgId are longs, while id and channelEpgId are ints. Moving a value from one
     * of these longs into an int field needs a cast that narrows it, as with epgId above.
     */
    public long realmGet$wMediaId();
    public void realmSet$wMediaId(long value);
    /**
     * wKsql is plain text, and nothing here checks or parses its content.
     */
    public String realmGet$wKsql();
    public void realmSet$wKsql(String value);
    /**
     * wSeries is an int rather than a boolean, so it can carry more than two states.
     */
    public int realmGet$wSeries();
    public void realmSet$wSeries(int value);
    public long realmGet$wCreationDate();
    public void realmSet$wCreationDate(long value);
    public long realmGet$wEpgId();
    public void realmSet$wEpgId(long value);
    public String realmGet$wProfileId();
    public void realmSet$wProfileId(String value);
    /**
     * wOrderNum has no uniqueness or range enforced here, so two entries can hold the same value,
     * and sorting by it alone can leave ties in no fixed order.
     */
    public int realmGet$wOrderNum();
    public void realmSet$wOrderNum(int value);
}
