/*
 * Records background-video entries as Realm rows keyed only by a boxed Integer id. Here fromItem
 * returns the stored id and toItem writes it, the opposite direction to DownloadQueueRealm's
 * methods of the same names.
 */
package com.calmetra.vodafonetv.lib.realm.model;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_calmetra_vodafonetv_lib_realm_model_FolderBgVideoPlayedRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class FolderBgVideoPlayedRealm extends RealmObject
        implements com_calmetra_vodafonetv_lib_realm_model_FolderBgVideoPlayedRealmRealmProxyInterface {
    /**
     * Boxed Integer, so unlike an int key this column can hold null.
     */
    @PrimaryKey
    @Index
    private Integer id;

    public FolderBgVideoPlayedRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Integer fromItem() {
        return getId();
    }

    public Integer getId() {
        return realmGet$id();
    }

    public void setId(Integer id) {
        realmSet$id(id);
    }

    public void toItem(Integer item) {
        setId(item);
    }

    @Override
    public Integer realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(Integer id) {
        this.id = id;
    }
}
