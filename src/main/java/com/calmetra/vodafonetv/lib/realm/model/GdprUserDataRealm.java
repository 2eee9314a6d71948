/*
 * Stores one key-value entry scoped to an app and a profile as a Realm row, with a primary key
 * that joins three identifying strings with underscores so each combination maps to a single row.
 * Callers either build an unmanaged instance through the four-argument constructor or let Realm
 * create a proxy through the no-argument one. Reads go through the realmGet$ accessors so that a
 * managed proxy's overrides take effect.
 */
package com.calmetra.vodafonetv.lib.realm.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class GdprUserDataRealm
        extends RealmObject
        implements com_calmetra_vodafonetv_lib_realm_model_GdprUserDataRealmRealmProxyInterface {

    private static final String TAG = GdprUserDataRealm.class.getSimpleName();

    @PrimaryKey
    private String id;
    private String profileId;
    private String appId;
    private String key;
    private String value;

    /**
     * Joins the three arguments in the order given, separated by underscores. For example, "a",
     * "p" and "k" give "a_p_k". A null argument becomes the text "null" through string
     * concatenation, so it never throws here.
     */
    public static String createGdprUserDataPrimaryKey(String appId, String profileId, String key) {
        return appId + "_" + profileId + "_" + key;
    }

    /** GDPR User Data Realm Object */
    public GdprUserDataRealm() {
        super();
        // Realm instantiates a generated proxy subclass for managed objects. Only that subclass
        // needs its object context injected, so plain unmanaged instances skip the call.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public GdprUserDataRealm(String appId, String profileId, String key, String value) {
        super();
        realmSet$appId(appId);
        realmSet$profileId(profileId);
        realmSet$key(key);
        realmSet$value(value);
        realmSet$id(createGdprUserDataPrimaryKey(profileId, appId, key));
    }

    public String getValue() {
        return realmGet$value();
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$profileId() {
        return profileId;
    }

    @Override
    public void realmSet$profileId(String profileId) {
        this.profileId = profileId;
    }

    @Override
    public String realmGet$appId() {
        return appId;
    }

    @Override
    public void realmSet$appId(String appId) {
        this.appId = appId;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}
