/*
 * Stores one third-party app configuration as a Realm row and converts it to and from AppConfig.
 * fromItem flattens the config into columns, encoding the localized name map, the required local
 * data keys and the backend data list as single strings. toItem builds a fresh AppConfig by
 * decoding those strings again and copies the scalar and boolean values straight back. As in
 * SyncChannelRealm, every accessor goes through realmGet$/realmSet$, which the generated proxy
 * overrides on managed objects.
 */
package com.calmetra.vodafonetv.lib.realm.model;

import android.text.TextUtils;

import app.migration.ContentCodec;
import app.catalog.AppConfig;
import app.catalog.ProfileDefinition;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import io.realm.com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a {@link AppConfig} object in the local database. The layout for this object contains
 * all the information from the thirdparty app.
 *
 */
@RealmClass
public class ThirdPartyAppRealm extends RealmObject
        implements com_calmetra_vodafonetv_lib_realm_model_ThirdPartyAppRealmRealmProxyInterface {

    private static final String TAG = ThirdPartyAppRealm.class.getSimpleName();

    /**
     * String primary key marked required, so Realm rejects a null id and keeps one row per app id;
     * fromItem takes it from AppConfig.appId.
     */
    @PrimaryKey
    @Required
    private String id;

    /**
     * Holds the localized name map serialized by ContentCodec.serializeStringMap, not a single
     * display name.
     */
    private String name;
    private boolean deeplinkOpen;
    private boolean refreshOnClose;
    private String appBundle;
    private String appSchema;
    private String appPlaystore;
    private String weblink;
    private String profile;
    /**
     * beData holds the backend data list joined by ContentCodec.joinEntries; dataFields holds the
     * local data keys, each followed by "::".
     */
    private String beData;
    private String dataFields;
    private String parentalRating;
    private boolean privacyNotice;
    private boolean consentNotice;
    private String tokenAudience;

    public ThirdPartyAppRealm() {
        // Same proxy binding as in SyncChannelRealm: only generated proxy instances get their
        // object context injected.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Populate all parameters from AppConfig object
     *
     * @param item
     *              the {@link AppConfig} object
     */
    public void fromItem(AppConfig item) {
        // A null item fails here with a NullPointerException before any column is written; a null
        // appId is refused because the id column is required.
        setId(item.appId);
        setDeeplinkOpen(item.deeplinkOpen);
        setRefreshOnClose(item.refreshOnClose);
        setAppBundle(item.appBundle);
        setAppSchema(item.appSchema);
        setAppPlaystore(item.appPlaystore);
        setWeblink(item.weblink);
        // The name column ends up with encoded text, so getName returns the serialized map rather
        // than a readable name.
        setName(ContentCodec.serializeStringMap(item.localizedName));
        setProfile(item.profile);
        // Stays null when requiredLocalData is null or empty, so no keys means a null column
        // rather than an empty string.
        String dataFields = null;
        if (item.requiredLocalData != null && !item.requiredLocalData.isEmpty()) {
            StringBuilder str = new StringBuilder();
            for (ProfileDefinition.DataKey key : item.requiredLocalData) {
                if (key != null) {
                    // Each non-null key is written as its toString followed by "::", trailing
                    // separator included: keys A and B give "A::B::". Null entries are skipped.
                    str.append(key.toString()).append("::");
                }
            }
            dataFields = str.toString();
        }
        setDataFields(dataFields);
        // toItem splits this back with ContentCodec.splitEntries.
        setBeData(ContentCodec.joinEntries(item.requiredBEData));
        setParentalRating(item.parentalRating);
        setPrivacyNotice(item.privacyNotice);
        setConsentNotice(item.consentNotice);
        setTokenAudience(item.tokenAudience);
    }

    /**
     * Populate a {@link AppConfig} from this object
     *
     * @return the equivalent {@link AppConfig}, or null if it could not be built
     */
    public AppConfig toItem() {
        // Any exception while rebuilding makes the whole method return null, so callers must
        // handle a null config.
        try {
            final AppConfig config = new AppConfig();
            config.appId = getId();
            config.deeplinkOpen = isDeeplinkOpen();
            config.refreshOnClose = isRefreshOnClose();
            config.appBundle = getAppBundle();
            config.appSchema = getAppSchema();
            config.appPlaystore = getAppPlaystore();
            config.weblink = getWeblink();
            // Reverses the name serialization done in fromItem.
            config.localizedName = ContentCodec.parseStringMap(getName());
            config.profile = getProfile();
            final String strKeys = getDataFields();
            // Starts empty, so requiredLocalData is an empty list rather than null when no keys
            // were stored.
            final List<ProfileDefinition.DataKey> listOfDataKey = new ArrayList<>();
            if (!TextUtils.isEmpty(strKeys)) {
                // Splits on the same "::" separator that fromItem appends after each key.
                final List<String> strKeyList = ContentCodec.splitString(strKeys, "::");
                for (String key : strKeyList) {
                    try {
                        // valueOf matches constant names, so the round trip relies on
                        // DataKey.toString giving the name, as an enum's default does; a piece
                        // that matches no constant is skipped by this inner catch instead of
                        // failing the whole conversion.
                        listOfDataKey.add(ProfileDefinition.DataKey.valueOf(key));
                    } catch (Exception ignored) {
                    }
                }
            }
            config.requiredLocalData = listOfDataKey;
            // Backend data comes back as a list of strings split from the single stored value.
            config.requiredBEData = ContentCodec.splitEntries(getBeData());
            config.parentalRating = getParentalRating();
            config.privacyNotice = isPrivacyNotice();
            config.consentNotice = isConsentNotice();
            config.tokenAudience = getTokenAudience();
            return config;
        } catch (Exception e) {
            return null;
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public boolean isDeeplinkOpen() {
        return realmGet$deeplinkOpen();
    }

    public void setDeeplinkOpen(boolean deeplinkOpen) {
        realmSet$deeplinkOpen(deeplinkOpen);
    }

    public boolean isRefreshOnClose() {
        return realmGet$refreshOnClose();
    }

    public void setRefreshOnClose(boolean refreshOnClose) {
        realmSet$refreshOnClose(refreshOnClose);
    }

    public String getAppBundle() {
        return realmGet$appBundle();
    }

    public void setAppBundle(String appBundle) {
        realmSet$appBundle(appBundle);
    }

    public String getAppSchema() {
        return realmGet$appSchema();
    }

    public void setAppSchema(String appSchema) {
        realmSet$appSchema(appSchema);
    }

    public String getAppPlaystore() {
        return realmGet$appPlaystore();
    }

    public void setAppPlaystore(String appPlaystore) {
        realmSet$appPlaystore(appPlaystore);
    }

    public String getWeblink() {
        return realmGet$weblink();
    }

    public void setWeblink(String weblink) {
        realmSet$weblink(weblink);
    }

    public String getProfile() {
        return realmGet$profile();
    }

    public void setProfile(String profile) {
        realmSet$profile(profile);
    }

    public String getBeData() {
        return realmGet$beData();
    }

    public void setBeData(String beData) {
        realmSet$beData(beData);
    }

    public String getDataFields() {
        return realmGet$dataFields();
    }

    public void setDataFields(String dataFields) {
        realmSet$dataFields(dataFields);
    }

    public String getParentalRating() {
        return realmGet$parentalRating();
    }

    public void setParentalRating(String parentalRating) {
        realmSet$parentalRating(parentalRating);
    }

    public boolean isPrivacyNotice() {
        return realmGet$privacyNotice();
    }

    public void setPrivacyNotice(boolean privacyNotice) {
        realmSet$privacyNotice(privacyNotice);
    }

    public boolean isConsentNotice() {
        return realmGet$consentNotice();
    }

    public void setConsentNotice(boolean consentNotice) {
        realmSet$consentNotice(consentNotice);
    }

    public String getTokenAudience() {
        return realmGet$tokenAudience();
    }

    public void setTokenAudience(String tokenAudience) {
        realmSet$tokenAudience(tokenAudience);
    }

    /**
     * Raw field accessors for the Realm proxy interface; managed objects use the generated proxy's
     * overrides instead of these fields.
     */
    @Override
    public String realmGet$appBundle() {
        return appBundle;
    }

    @Override
    public String realmGet$appPlaystore() {
        return appPlaystore;
    }

    @Override
    public String realmGet$appSchema() {
        return appSchema;
    }

    @Override
    public String realmGet$beData() {
        return beData;
    }

    @Override
    public boolean realmGet$consentNotice() {
        return consentNotice;
    }

    @Override
    public String realmGet$dataFields() {
        return dataFields;
    }

    @Override
    public boolean realmGet$deeplinkOpen() {
        return deeplinkOpen;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$parentalRating() {
        return parentalRating;
    }

    @Override
    public boolean realmGet$privacyNotice() {
        return privacyNotice;
    }

    @Override
    public String realmGet$profile() {
        return profile;
    }

    @Override
    public boolean realmGet$refreshOnClose() {
        return refreshOnClose;
    }

    @Override
    public String realmGet$tokenAudience() {
        return tokenAudience;
    }

    @Override
    public String realmGet$weblink() {
        return weblink;
    }

    /**
     * Field setters; on a managed instance the proxy's override writes the column and needs a
     * write transaction.
     */
    @Override
    public void realmSet$appBundle(String appBundle) {
        this.appBundle = appBundle;
    }

    @Override
    public void realmSet$appPlaystore(String appPlaystore) {
        this.appPlaystore = appPlaystore;
    }

    @Override
    public void realmSet$appSchema(String appSchema) {
        this.appSchema = appSchema;
    }

    @Override
    public void realmSet$beData(String beData) {
        this.beData = beData;
    }

    @Override
    public void realmSet$consentNotice(boolean consentNotice) {
        this.consentNotice = consentNotice;
    }

    @Override
    public void realmSet$dataFields(String dataFields) {
        this.dataFields = dataFields;
    }

    @Override
    public void realmSet$deeplinkOpen(boolean deeplinkOpen) {
        this.deeplinkOpen = deeplinkOpen;
    }

    /**
     * Writes the primary key field directly; setId routes here.
     */
    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$parentalRating(String parentalRating) {
        this.parentalRating = parentalRating;
    }

    @Override
    public void realmSet$privacyNotice(boolean privacyNotice) {
        this.privacyNotice = privacyNotice;
    }

    @Override
    public void realmSet$profile(String profile) {
        this.profile = profile;
    }

    @Override
    public void realmSet$refreshOnClose(boolean refreshOnClose) {
        this.refreshOnClose = refreshOnClose;
    }

    @Override
    public void realmSet$tokenAudience(String tokenAudience) {
        this.tokenAudience = tokenAudience;
    }

    @Override
    public void realmSet$weblink(String weblink) {
        this.weblink = weblink;
    }
}
