/*
 * Declares realmGet$/realmSet$ pairs for a bundle record, which a Realm proxy implements so that
 * each call reads or writes the stored field of the same name and type.
 */
package io.realm;

/**
 * Bundle Realm Object Interface.
 */
public interface com_calmetra_vodafonetv_lib_realm_model_BundleRealmRealmProxyInterface {
    /**
     * Two identifiers coexist: collectionId is a String and id is an int. Nothing declared here
     * links one to the other.
     */
    public String realmGet$collectionId();
    public void realmSet$collectionId(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$streams();
    public void realmSet$streams(String value);
    /**
     * cacheDate, purchaseDate and endDate are primitive longs and cannot be null. purchaseType and
     * all the remaining fields are strings, so they can be null.
     */
    public long realmGet$cacheDate();
    public void realmSet$cacheDate(long value);
    public long realmGet$purchaseDate();
    public void realmSet$purchaseDate(long value);
    public long realmGet$endDate();
    public void realmSet$endDate(long value);
    public String realmGet$purchaseType();
    public void realmSet$purchaseType(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$genres();
    public void realmSet$genres(String value);
    public String realmGet$pictures();
    public void realmSet$pictures(String value);
    public String realmGet$ratings();
    public void realmSet$ratings(String value);
    public String realmGet$backgroundSound();
    public void realmSet$backgroundSound(String value);
    public String realmGet$backgroundType();
    public void realmSet$backgroundType(String value);
    public String realmGet$postPurchaseAction();
    public void realmSet$postPurchaseAction(String value);
    public String realmGet$subscriptionApp();
    public void realmSet$subscriptionApp(String value);
    /**
     * genresHash is held separately from genres and is not computed from it by anything declared
     * here, so callers must set both together.
     */
    public String realmGet$genresHash();
    public void realmSet$genresHash(String value);
}
