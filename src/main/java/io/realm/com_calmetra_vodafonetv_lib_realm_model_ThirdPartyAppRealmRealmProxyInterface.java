/*
 * Declares the accessor pairs for one stored third-party app entry: string ids, names and links, a
 * parental rating and four boolean flags, each with a getter and a setter of the same type.
 */
package io.realm;

public interface com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface {
    /**
     * id is a String here, unlike the int ids of the channel and asset records, so lookups by this
     * id compare text.
     */
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$profile();
    public void realmSet$profile(String value);
    public String realmGet$appBundle();
    public void realmSet$appBundle(String value);
    public String realmGet$appSchema();
    public void realmSet$appSchema(String value);
    public String realmGet$weblink();
    public void realmSet$weblink(String value);
    public String realmGet$appPlaystore();
    public void realmSet$appPlaystore(String value);
    public boolean realmGet$deeplinkOpen();
    public void realmSet$deeplinkOpen(boolean value);
    /**
     * parentalRating is a String, so the caller has to parse it before ordering ratings.
     */
    public String realmGet$parentalRating();
    public void realmSet$parentalRating(String value);
    public boolean realmGet$consentNotice();
    public void realmSet$consentNotice(boolean value);
    public boolean realmGet$privacyNotice();
    public void realmSet$privacyNotice(boolean value);
    public String realmGet$beData();
    public void realmSet$beData(String value);
    public String realmGet$dataFields();
    public void realmSet$dataFields(String value);
    public String realmGet$tokenAudience();
    public void realmSet$tokenAudience(String value);
    public boolean realmGet$refreshOnClose();
    public void realmSet$refreshOnClose(boolean value);
}
