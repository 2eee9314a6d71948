/*
 * Holds one string preference for a profile as a Realm row. Its primary key is the profile id and
 * the preference key joined by an underscore. The three-argument constructor derives that id
 * through createPreferenceId, so lookups by primary key must build it the same way. The row keeps
 * the key and value but not the profile id as a separate column.
 */
package com.calmetra.vodafonetv.lib.realm.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class ProfilePreferenceRealm
        extends RealmObject
        implements com_calmetra_vodafonetv_lib_realm_model_ProfilePreferenceRealmRealmProxyInterface {
    private static final String PREFERENCE_SEPARATOR = "_";

    @PrimaryKey
    private String preferenceId;
    private String key;
    private String value;

    public ProfilePreferenceRealm() {
        super();
        // Only the Realm-generated proxy subclass needs its object context injected; plain
        // instances skip it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Starts with an empty id and a null key and value, so an instance built this way never
        // carries a null primary key.
        realmSet$preferenceId("");
        realmSet$key(null);
        realmSet$value(null);
    }

    public ProfilePreferenceRealm( String profileId, String key, String value) {
        super();
        realmSet$preferenceId("");
        realmSet$key(null);
        realmSet$value(null);
        realmSet$preferenceId(createPreferenceId(profileId, key));
        realmSet$key(key);
        realmSet$value(value);
    }

    /**
     * For example, profile "12" and key "lang" give "12_lang". Because the separator can also
     * occur inside either part, the split between profile id and key cannot be recovered from the
     * id alone. A null part becomes the text "null".
     */
    public static String createPreferenceId(String profileId, String key) {
        return profileId + PREFERENCE_SEPARATOR + key;
    }

    @Override
    public String toString() {
        return "ProfilePreferenceRealm{" +
                "preferenceId='" + realmGet$preferenceId() + '\'' +
                ", key='" + realmGet$key() + '\'' +
                ", value='" + realmGet$value() + '\'' +
                '}';
    }

    public String getKey() {
        return realmGet$key();
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    @Override
    public String realmGet$preferenceId() {
        return preferenceId;
    }

    @Override
    public void realmSet$preferenceId(String preferenceId) {
        this.preferenceId = preferenceId;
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
