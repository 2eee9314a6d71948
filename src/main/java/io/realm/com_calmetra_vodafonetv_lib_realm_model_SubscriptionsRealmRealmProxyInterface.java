package io.realm;

/**
 * Accessors of the SubscriptionsRealm fields, which its proxy overrides to read and write the columns.
 */
public interface com_calmetra_vodafonetv_lib_realm_model_SubscriptionsRealmRealmProxyInterface {
    public String realmGet$subscriptionId();
    public void realmSet$subscriptionId(String value);
    public int realmGet$mediaId();
    public void realmSet$mediaId(int value);
    public long realmGet$endDate();
    public void realmSet$endDate(long value);
    public long realmGet$purchaseDate();
    public void realmSet$purchaseDate(long value);
    public String realmGet$folderName();
    public void realmSet$folderName(String value);
    public String realmGet$folderPictures();
    public void realmSet$folderPictures(String value);
    public String realmGet$folderDescription();
    public void realmSet$folderDescription(String value);
    public String realmGet$folderChannels();
    public void realmSet$folderChannels(String value);
    public String realmGet$folderSubscriptionType();
    public void realmSet$folderSubscriptionType(String value);
    public String realmGet$subscriptionApp();
    public void realmSet$subscriptionApp(String value);
    public String realmGet$postSubscriptionApp();
    public void realmSet$postSubscriptionApp(String value);
    public String realmGet$subscriptionRating();
    public void realmSet$subscriptionRating(String value);
    public long realmGet$insertTimestamp();
    public void realmSet$insertTimestamp(long value);
    public String realmGet$folderStreams();
    public void realmSet$folderStreams(String value);
    public String realmGet$folderBackgroundSound();
    public void realmSet$folderBackgroundSound(String value);
    public String realmGet$folderBackgroundType();
    public void realmSet$folderBackgroundType(String value);
}
