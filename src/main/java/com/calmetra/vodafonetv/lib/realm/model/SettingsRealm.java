/*
 * Stores one string setting in Realm as a key and value pair, with the key as the non-null primary
 * key so each key maps to at most one row. The two-argument constructor injects the proxy context
 * first and then sets both fields through realmSet$, so the values go through the same accessors
 * the getters and setters use.
 */
package com.calmetra.vodafonetv.lib.realm.model;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import io.realm.com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class SettingsRealm extends RealmObject
        implements com_calmetra_vodafonetv_lib_realm_model_SettingsRealmRealmProxyInterface {

    @Required
    @PrimaryKey
    @Index
    private String key;

    private String value;

    public SettingsRealm() {
        // Managed Realm proxies need their object context injected on creation.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getKey() {
        return realmGet$key();
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    public SettingsRealm(String key, String value) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$key(key);
        realmSet$value(value);
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}
