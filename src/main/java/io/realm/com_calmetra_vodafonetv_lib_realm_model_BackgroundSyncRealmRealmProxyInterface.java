/*
 * Declares accessors for a background-sync record that holds a primary key, two typed lists of
 * channel and asset entries, and a total count.
 */
package io.realm;

import com.calmetra.vodafonetv.lib.realm.model.SyncAssetRealm;
import com.calmetra.vodafonetv.lib.realm.model.SyncChannelRealm;

/**
 * BackgroundSync Realm Object Interface
 **/
public interface com_calmetra_vodafonetv_lib_realm_model_BackgroundSyncRealmRealmProxyInterface {
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    /**
     * totalItems is stored separately from these lists. Nothing declared here derives it from the
     * list sizes.
     */
    public RealmList<SyncChannelRealm> realmGet$channelContent();
    public void realmSet$channelContent(RealmList<SyncChannelRealm> value);
    public RealmList<SyncAssetRealm> realmGet$assetContent();
    public void realmSet$assetContent(RealmList<SyncAssetRealm> value);
    public int realmGet$totalItems();
    public void realmSet$totalItems(int value);
}
