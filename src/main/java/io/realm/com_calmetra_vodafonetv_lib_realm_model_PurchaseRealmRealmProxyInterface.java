/*
 * Declares the Realm accessor pairs for a stored purchase: catalog dates, usage counts,
 * descriptive text, series and season numbers, subscription details, a list of genre descriptions
 * and a link to a base content object. Realm sends the model class's field access through these
 * methods. A managed object's getters read its database row and its setters write it, which Realm
 * permits only within a write transaction on the thread that opened the Realm. The int and long
 * columns cannot be null and read as zero when unset, while the String columns and the baseContent
 * link can be null.
 */
package io.realm;

import com.calmetra.vodafonetv.lib.realm.model.BaseContentRealm;
import com.calmetra.vodafonetv.lib.realm.model.GenreDescriptionRealm;

public interface com_calmetra_vodafonetv_lib_realm_model_PurchaseRealmRealmProxyInterface {
    public long realmGet$currentDate();
    public void realmSet$currentDate(long value);
    public String realmGet$instanceType();
    public void realmSet$instanceType(String value);
    public long realmGet$catalogEndDate();
    public void realmSet$catalogEndDate(long value);
    public String realmGet$streams();
    public void realmSet$streams(String value);
    /**
     * genres is a plain text column kept beside genresHash and the genreDesc list. They are
     * separate columns, so a writer has to keep them consistent.
     */
    public String realmGet$genres();
    public void realmSet$genres(String value);
    public String realmGet$provider();
    public void realmSet$provider(String value);
    public String realmGet$menuLanguage();
    public void realmSet$menuLanguage(String value);
    public long realmGet$purchaseDate();
    public void realmSet$purchaseDate(long value);
    public String realmGet$seriesName();
    public void realmSet$seriesName(String value);
    /**
     * currentUses and maxUses are separate int columns, and comparing them is left to the caller.
     */
    public int realmGet$currentUses();
    public void realmSet$currentUses(int value);
    public int realmGet$episodeNumber();
    public void realmSet$episodeNumber(int value);
    public int realmGet$duration();
    public void realmSet$duration(int value);
    public String realmGet$characters();
    public void realmSet$characters(String value);
    public long realmGet$endDate();
    public void realmSet$endDate(long value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$cast();
    public void realmSet$cast(String value);
    public int realmGet$fileId();
    public void realmSet$fileId(int value);
    public String realmGet$internalId();
    public void realmSet$internalId(String value);
    /**
     * On a managed object this returns a live RealmList backed by the database. Adding or removing
     * elements therefore changes stored data and needs a write transaction.
     */
    public RealmList<com.calmetra.vodafonetv.lib.realm.model.GenreDescriptionRealm> realmGet$genreDesc();
    public void realmSet$genreDesc(RealmList<com.calmetra.vodafonetv.lib.realm.model.GenreDescriptionRealm> value);
    public String realmGet$releaseYear();
    public void realmSet$releaseYear(String value);
    public int realmGet$assetId();
    public void realmSet$assetId(int value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$genresHash();
    public void realmSet$genresHash(String value);
    public String realmGet$pictures();
    public void realmSet$pictures(String value);
    public String realmGet$seriesId();
    public void realmSet$seriesId(String value);
    public String realmGet$contentTags();
    public void realmSet$contentTags(String value);
    public String realmGet$deepLinkInfo();
    public void realmSet$deepLinkInfo(String value);
    public int realmGet$maxUses();
    public void realmSet$maxUses(int value);
    public String realmGet$director();
    public void realmSet$director(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$ppvEpgId();
    public void realmSet$ppvEpgId(int value);
    public String realmGet$subscriptionApp();
    public void realmSet$subscriptionApp(String value);
    public String realmGet$longDescription();
    public void realmSet$longDescription(String value);
    public String realmGet$ratings();
    public void realmSet$ratings(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$subscriptionType();
    public void realmSet$subscriptionType(String value);
    public int realmGet$seasonNumber();
    public void realmSet$seasonNumber(int value);
    /**
     * baseContent links to one BaseContentRealm row and reads back null when no link is set.
     */
    public com.calmetra.vodafonetv.lib.realm.model.BaseContentRealm realmGet$baseContent();
    public void realmSet$baseContent(com.calmetra.vodafonetv.lib.realm.model.BaseContentRealm value);
    public String realmGet$unhandledTags();
    public void realmSet$unhandledTags(String value);
}
