/*
 * Realm row for one background sync batch: a primary key, a total item count and two owned lists
 * of child rows, one of assets and one of channels. The add methods create a list the first time
 * they need it and then append to it. deleteObjectFromRealm removes every child through the
 * child's own delete method before deleting this row, because Realm does not cascade deletes to
 * linked objects. Fields are reached only through the realmGet$/realmSet$ pair, which managed
 * proxies override.
 */
package com.calmetra.vodafonetv.lib.realm.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_calmetra_vodafonetv_lib_realm_model_BackgroundSyncRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * This class represents a background sync model.
 */
@RealmClass
public class BackgroundSyncRealm extends RealmObject
        implements com_calmetra_vodafonetv_lib_realm_model_BackgroundSyncRealmRealmProxyInterface {

    private static final String TAG = BackgroundSyncRealm.class.getSimpleName();

    // Instance variables -----------------------------------------------------

    @PrimaryKey
    private String primaryKey;

    /**
     * Set independently of the two lists; nothing here derives it from their sizes.
     */
    private int totalItems;

    private RealmList<SyncAssetRealm> assetContent;

    private RealmList<SyncChannelRealm> channelContent;

    // Constructor and Initialisation -----------------------------------

    public BackgroundSyncRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // Public methods ---------------------------------------------------------
    public void addAssetContent(final SyncAssetRealm content) {
        // A freshly constructed, unmanaged object starts with a null list, so the first add
        // creates one before appending.
        if (realmGet$assetContent() == null) {
            realmSet$assetContent(new RealmList<>());
        }
        // On a managed object, changing this list must happen inside a Realm write transaction.
        realmGet$assetContent().add(content);
    }

    public void addChannelContent(SyncChannelRealm content) {
        if (realmGet$channelContent() == null) {
            realmSet$channelContent(new RealmList<>());
        }
        realmGet$channelContent().add(content);
    }

    /**
     * Delete this object and child objects from Realm
     */
    public void deleteObjectFromRealm() {
        // Delete associated Content (if available)
        RealmList<SyncAssetRealm> assets = getAssetContent();
        // Children are deleted before this row, because once the row is deleted its lists can no
        // longer be read to find them.
        if (assets != null) {
            int size = assets.size();
            if (size > 0) {
                assets.size();
                size--;
                // Walks from the last index down: deleting a child removes it from the managed
                // list and shifts the later entries, so going backwards keeps the remaining
                // indices valid; with three entries the loop visits 2, 1 and then 0.
                for (int ii = size; ii >= 0; ii--) {
                    SyncAssetRealm content = assets.get(ii);
                    // Null entries are skipped instead of being dereferenced.
                    if (content != null) {
                        content.deleteObjectFromRealm();
                    }
                }
            }
        }
        // Channels are cleared with the same backwards walk as the assets above, each through its
        // own deleteObjectFromRealm.
        RealmList<SyncChannelRealm> channels = getChannelContent();
        if (channels != null) {
            int size = channels.size();
            if (size > 0) {
                channels.size();
                size--;
                for (int ii = size; ii >= 0; ii--) {
                    SyncChannelRealm channel = channels.get(ii);
                    if (channel != null) {
                        channel.deleteObjectFromRealm();
                    }
                }
            }
        }

        // Delete myself
        deleteFromRealm();
    }

    // Accessors and mutators ------------------------------------------------

    public RealmList<SyncAssetRealm> getAssetContent() {
        return realmGet$assetContent();
    }

    public RealmList<SyncChannelRealm> getChannelContent() {
        return realmGet$channelContent();
    }

    public String getPrimaryKey() {
        return realmGet$primaryKey();
    }

    public int getTotalItems() {
        return realmGet$totalItems();
    }

    public void setAssetContent(RealmList<SyncAssetRealm> assetContent) {
        realmSet$assetContent(assetContent);
    }

    public void setChannelContent(RealmList<SyncChannelRealm> channelContent) {
        realmSet$channelContent(channelContent);
    }

    public void setPrimaryKey(String primaryKey) {
        realmSet$primaryKey(primaryKey);
    }

    public void setTotalItems(int totalItems) {
        realmSet$totalItems(totalItems);
    }

    /**
     * These accessors hold the list references for unmanaged objects; managed proxies return
     * Realm-backed lists instead.
     */
    @Override
    public RealmList<SyncAssetRealm> realmGet$assetContent() {
        return assetContent;
    }

    @Override
    public RealmList<SyncChannelRealm> realmGet$channelContent() {
        return channelContent;
    }

    @Override
    public String realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public int realmGet$totalItems() {
        return totalItems;
    }

    @Override
    public void realmSet$assetContent(RealmList<SyncAssetRealm> assetContent) {
        this.assetContent = assetContent;
    }

    @Override
    public void realmSet$channelContent(RealmList<SyncChannelRealm> channelContent) {
        this.channelContent = channelContent;
    }

    @Override
    public void realmSet$primaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public void realmSet$totalItems(int totalItems) {
        this.totalItems = totalItems;
    }
}
