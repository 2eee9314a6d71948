/*
 * Keeps a queue of pending downloads as Realm rows, each holding only a download id, which is also
 * the row's primary key. fromId and fromItem both just set that key, and toItem returns it.
 */
package com.calmetra.vodafonetv.lib.realm.model;

import app.catalog.DownloadItem;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import io.realm.com_calmetra_vodafonetv_lib_realm_model_DownloadQueueRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class DownloadQueueRealm extends RealmObject
        implements com_calmetra_vodafonetv_lib_realm_model_DownloadQueueRealmRealmProxyInterface {

    @PrimaryKey
    @Required
    private String downloadId;

    public DownloadQueueRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void fromId(String id) {
        setDownloadId(id);
    }

    public void fromItem(DownloadItem item) {
        setDownloadId(item.downloadAssetId);
    }

    public String getDownloadId() {
        return realmGet$downloadId();
    }

    public void setDownloadId(String downloadId) {
        realmSet$downloadId(downloadId);
    }

    public String toItem() {
        return getDownloadId();
    }

    @Override
    public String realmGet$downloadId() {
        return downloadId;
    }

    @Override
    public void realmSet$downloadId(String downloadId) {
        this.downloadId = downloadId;
    }
}
