/*
 * Declares the Realm accessor pairs for a record that joins a name, type and dates with optional
 * links to a BundleRealm and a PurchaseRealm.
 */
package io.realm;

import com.calmetra.vodafonetv.lib.realm.model.BundleRealm;
import com.calmetra.vodafonetv.lib.realm.model.PurchaseRealm;

public interface com_calmetra_vodafonetv_lib_realm_model_PurchaseAndBundleRealmRealmProxyInterface {
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public long realmGet$endDate();
    public void realmSet$endDate(long value);
    public long realmGet$purchaseDate();
    public void realmSet$purchaseDate(long value);
    /**
     * The two links are independent object references, and each getter returns null when its link
     * is unset, so callers should check before use.
     */
    public com.calmetra.vodafonetv.lib.realm.model.BundleRealm realmGet$bundleRealm();
    public void realmSet$bundleRealm(com.calmetra.vodafonetv.lib.realm.model.BundleRealm value);
    public com.calmetra.vodafonetv.lib.realm.model.PurchaseRealm realmGet$purchaseRealm();
    public void realmSet$purchaseRealm(com.calmetra.vodafonetv.lib.realm.model.PurchaseRealm value);
}
