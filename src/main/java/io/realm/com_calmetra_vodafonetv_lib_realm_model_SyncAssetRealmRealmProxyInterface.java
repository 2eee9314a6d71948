/*
 * Declares the typed accessor contract for one stored asset record. Each stored field has a
 * realmGet$ method that returns its value and a realmSet$ method that takes a value of the same
 * type, and Realm sends reads and writes of the model's fields through these pairs. The Java types
 * here therefore fix what each column can hold. Almost everything is a flat String, int, long,
 * boolean or double; only genreDesc and baseContent reach other stored objects.
 */
package io.realm;

import com.calmetra.vodafonetv.lib.realm.model.BaseContentRealm;
import com.calmetra.vodafonetv.lib.realm.model.GenreDescriptionRealm;

/**
 * A setter of the same type follows every getter here. Adding a field means adding both methods,
 * and a type changed here has to match the model field it mirrors.
 */
public interface com_calmetra_vodafonetv_lib_realm_model_SyncAssetRealmRealmProxyInterface {
    /**
     * primaryKey is a String and is separate from the int id below. This interface does not derive
     * one from the other, so whoever fills a record sets both.
     */
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public String realmGet$instanceType();
    public void realmSet$instanceType(String value);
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
    /**
     * isAssetProtected is a primitive boolean with no null state, so "not known" and "not
     * protected" both read back as false.
     */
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
    /**
     * releaseYear is held as text, not a number, so the caller has to parse it before comparing.
     * Text order matches numeric order only while all values have the same digit count; for
     * example, "999" sorts after "1000".
     */
    public String realmGet$releaseYear();
    public void realmSet$releaseYear(String value);
    public String realmGet$contentTags();
    public void realmSet$contentTags(String value);
    public String realmGet$seriesId();
    public void realmSet$seriesId(String value);
    public String realmGet$seasonId();
    public void realmSet$seasonId(String value);
    /**
     * streams, ratings, genres and pictures are single Strings rather than lists, so the code that
     * sets and reads them encodes and decodes any structure inside them.
     */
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
    public String realmGet$fChannels();
    public void realmSet$fChannels(String value);
    public String realmGet$internalId();
    public void realmSet$internalId(String value);
    public String realmGet$provider();
    public void realmSet$provider(String value);
    public String realmGet$pbPurchaseType();
    public void realmSet$pbPurchaseType(String value);
    public String realmGet$fCollectionId();
    public void realmSet$fCollectionId(String value);
    public String realmGet$genres();
    public void realmSet$genres(String value);
    public String realmGet$fFolderType();
    public void realmSet$fFolderType(String value);
    /**
     * genresHash is its own String next to genres, and nothing here recomputes it. A caller that
     * changes genres has to update genresHash too if the two are meant to agree.
     */
    public String realmGet$genresHash();
    public void realmSet$genresHash(String value);
    public String realmGet$pictures();
    public void realmSet$pictures(String value);
    /**
     * The fSubscriptionPrice group spreads one price over seven accessor pairs: currency sign, id,
     * name and alternative name, the amount, a purchase type and a subscription id.
     */
    public String realmGet$fSubscriptionPricePriceCurrencySign();
    public void realmSet$fSubscriptionPricePriceCurrencySign(String value);
    public int realmGet$fSubscriptionPricePriceCurrencyId();
    public void realmSet$fSubscriptionPricePriceCurrencyId(int value);
    public String realmGet$fSubscriptionPricePriceCurrencyName();
    public void realmSet$fSubscriptionPricePriceCurrencyName(String value);
    public String realmGet$fSubscriptionPricePriceCurrencyAlternativeName();
    public void realmSet$fSubscriptionPricePriceCurrencyAlternativeName(String value);
    /**
     * The amount is a double, which holds decimal prices only approximately; for example, 0.1 +
     * 0.2 gives 0.30000000000000004. Compare amounts with rounding or a tolerance rather than ==.
     */
    public double realmGet$fSubscriptionPricePricePrice();
    public void realmSet$fSubscriptionPricePricePrice(double value);
    public String realmGet$fSubscriptionPricePurchaseType();
    public void realmSet$fSubscriptionPricePurchaseType(String value);
    public String realmGet$fSubscriptionPriceSubscriptionId();
    public void realmSet$fSubscriptionPriceSubscriptionId(String value);
    public String realmGet$fSubscriptionId();
    public void realmSet$fSubscriptionId(String value);
    public String realmGet$fSubscriptionType();
    public void realmSet$fSubscriptionType(String value);
    public String realmGet$fBackgroundType();
    public void realmSet$fBackgroundType(String value);
    public String realmGet$fBackgroundSound();
    public void realmSet$fBackgroundSound(String value);
    /**
     * Dates and times in this interface are longs, so they can exceed the int limit of
     * 2,147,483,647. Their unit is set by whoever writes them.
     */
    public long realmGet$fPurchaseDate();
    public void realmSet$fPurchaseDate(long value);
    public long realmGet$fEndDate();
    public void realmSet$fEndDate(long value);
    /**
     * The fBundlePrice group has the same shape as fSubscriptionPrice, except that its last field
     * is a product id instead of a subscription id. Code that copies one group into the other has
     * to map those two by hand.
     */
    public String realmGet$fBundlePricePriceCurrencySign();
    public void realmSet$fBundlePricePriceCurrencySign(String value);
    public int realmGet$fBundlePricePriceCurrencyId();
    public void realmSet$fBundlePricePriceCurrencyId(int value);
    public String realmGet$fBundlePricePriceCurrencyName();
    public void realmSet$fBundlePricePriceCurrencyName(String value);
    public String realmGet$fBundlePricePriceCurrencyAlternativeName();
    public void realmSet$fBundlePricePriceCurrencyAlternativeName(String value);
    public double realmGet$fBundlePricePricePrice();
    public void realmSet$fBundlePricePricePrice(double value);
    public String realmGet$fBundlePricePurchaseType();
    public void realmSet$fBundlePricePurchaseType(String value);
    public String realmGet$fBundlePriceProductId();
    public void realmSet$fBundlePriceProductId(String value);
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
    /**
     * pMaxUses and pCurrentUses are independent ints. Nothing here keeps pCurrentUses at or below
     * pMaxUses, so any such check belongs to the caller.
     */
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
     * epgId is an int here, but the wishlist record declares it as a long. Copying a value from
     * there needs a cast, which drops the high bits of anything above 2,147,483,647.
     */
    public int realmGet$epgId();
    public void realmSet$epgId(int value);
    /**
     * alreadyWatched is an int rather than a boolean, so it can carry more than two states; this
     * interface does not define what each number means.
     */
    public int realmGet$alreadyWatched();
    public void realmSet$alreadyWatched(int value);
    public long realmGet$startDate();
    public void realmSet$startDate(long value);
    public long realmGet$endDate();
    public void realmSet$endDate(long value);
    public String realmGet$folderDisclaimerInfo();
    public void realmSet$folderDisclaimerInfo(String value);
    public String realmGet$characters();
    public void realmSet$characters(String value);
    /**
     * genreDesc is a RealmList, so genre descriptions are stored as separate GenreDescriptionRealm
     * objects, while genres above stays flat text.
     */
    public RealmList<GenreDescriptionRealm> realmGet$genreDesc();
    public void realmSet$genreDesc(RealmList<GenreDescriptionRealm> value);
    public BaseContentRealm realmGet$baseContent();
    public void realmSet$baseContent(BaseContentRealm value);
    public String realmGet$unhandledTags();
    public void realmSet$unhandledTags(String value);
    public String realmGet$deepLinkInfo();
    public void realmSet$deepLinkInfo(String value);
}
