/*
 * Realm transaction that stores one background-sync item with insertOrUpdate, so an item whose
 * primary key already exists replaces the stored one.
 */
package app.data.realm.transactions;

import com.calmetra.vodafonetv.lib.realm.model.BackgroundSyncRealm;

import io.realm.Realm;

public final class BackgroundSyncInsert implements Realm.Transaction {
    public final BackgroundSyncRealm syncItem;

    public BackgroundSyncInsert(BackgroundSyncRealm syncItem) {
        this.syncItem = syncItem;
    }

    @Override
    public void execute(Realm realm) {
        realm.insertOrUpdate(syncItem);
    }
}
