package com.calmetra.vodafonetv.lib.realm.model;

import android.text.TextUtils;

import app.catalog.ConsentFile;
import app.config.JsonUtils;
import com.google.gson.reflect.TypeToken;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Stores a ConsentFile in Realm and rebuilds it when read back. The language texts become one JSON
 * string, the notice type becomes its numeric id, and the primary key is derived from app id, type
 * and version by createGdprPrimaryKey.
 */
@RealmClass
public class GdprRealm extends RealmObject
        implements com_calmetra_vodafonetv_lib_realm_model_GdprRealmRealmProxyInterface {

    private static final String TAG = GdprRealm.class.getSimpleName();

    private String gdprTexts;
    @PrimaryKey
    private String id;
    private boolean isNoticeFallback;

    public GdprRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Example: app id "tv", a type that prints as CONSENT and version 3 give "tv_CONSENT_3". The
     * key uses the type's text, while the type column stores its numeric id.
     */
    public static String createGdprPrimaryKey(ConsentFile consentNotice2) {
        return consentNotice2.getAppId() + "_" + consentNotice2.getType().toString() + "_" + consentNotice2.getVersion();
    }

    @Index
    private String appId;
    private int version;

    @Index
    private int type;

    /**
     * Fills every column from the ConsentFile, so each distinct appId, type and version
     * combination maps to its own row.
     */
    public void fromItem(ConsentFile item) {
        setId(createGdprPrimaryKey(item));
        setAppId(item.getAppId());

        // When languages is null or empty, gdprTexts is not written and keeps whatever the object
        // already held, which is null for a new object.
        if (item.getLanguages() != null && !item.getLanguages().isEmpty()) {
            setGdprTexts(JsonUtils.toJson(item.getLanguages()));
        }

        setType(item.getType().getId());
        setVersion(item.getVersion());
        setNoticeFallback(item.isFallback());
    }

    public String getAppId() {
        return realmGet$appId();
    }

    public String getGdprTexts() {
        return realmGet$gdprTexts();
    }

    public String getId() {
        return realmGet$id();
    }

    public int getType() {
        return realmGet$type();
    }

    public int getVersion() {
        return realmGet$version();
    }

    public boolean isNoticeFallback() {
        return realmGet$isNoticeFallback();
    }

    public void setAppId(String appId) {
        realmSet$appId(appId);
    }

    public void setGdprTexts(String gdprTexts) {
        realmSet$gdprTexts(gdprTexts);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setNoticeFallback(boolean isFallback) {
        realmSet$isNoticeFallback(isFallback);
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public void setVersion(int version) {
        realmSet$version(version);
    }



    /**
     * Rebuilds a ConsentFile from the stored columns, returning null if anything throws, such as
     * unreadable JSON in gdprTexts.
     */
    public ConsentFile parseFromRealm() {

        ConsentFile consentNotice = null;

        System.currentTimeMillis();
        try {
            consentNotice = new ConsentFile();

            consentNotice.setAppId(getAppId());
            if (!TextUtils.isEmpty(getGdprTexts())) {
                // The TypeToken supplies the full Map<String, String> type to Gson, since a plain
                // Map.class would lose the generic parameters.
                Type type = new TypeToken<Map<String, String>>() {
                }.getType();
                Map<String, String> languages = (Map<String, String>) JsonUtils.fromJson(getGdprTexts(), type);
                consentNotice.setLanguages(languages);
            }
            consentNotice.setFallback(realmGet$isNoticeFallback());
            consentNotice.setVersion(getVersion());
            // Only the stored id of CONSENT maps back to CONSENT; every other stored value,
            // including an unknown one, becomes NOTICE.
            consentNotice.setType(getType() == ConsentFile.NoticeType.CONSENT.getId()
                    ? ConsentFile.NoticeType.CONSENT : ConsentFile.NoticeType.NOTICE);
        } catch (Exception e) {
            return null;
        } finally {
            System.currentTimeMillis();
        }


        return consentNotice;
    }



    /**
     * These accessors use the plain fields on an unmanaged object, and Realm's proxy subclass
     * overrides them so that a managed object reads and writes its row.
     */
    @Override
    public String realmGet$appId() {
        return appId;
    }

    @Override
    public String realmGet$gdprTexts() {
        return gdprTexts;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isNoticeFallback() {
        return isNoticeFallback;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public int realmGet$version() {
        return version;
    }

    @Override
    public void realmSet$appId(String appId) {
        this.appId = appId;
    }

    @Override
    public void realmSet$gdprTexts(String gdprTexts) {
        this.gdprTexts = gdprTexts;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isNoticeFallback(boolean isNoticeFallback) {
        this.isNoticeFallback = isNoticeFallback;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public void realmSet$version(int version) {
        this.version = version;
    }
}
