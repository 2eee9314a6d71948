/*
 * Realm transaction that writes one background sync record, inserting it or replacing the stored
 * object that has the same primary key.
 */
package app.data.realm.transactions;

import com.calmetra.vodafonetv.lib.realm.model.BackgroundSyncRealm;

import io.realm.Realm;

public final class InsertBackgroundSyncTransaction implements Realm.Transaction {

    public final BackgroundSyncRealm syncRecord;

    public InsertBackgroundSyncTransaction(BackgroundSyncRealm syncRecord) {
        this.syncRecord = syncRecord;
    }

    @Override
    public final void execute(Realm realm) {
        realm.insertOrUpdate(syncRecord);
    }
}
