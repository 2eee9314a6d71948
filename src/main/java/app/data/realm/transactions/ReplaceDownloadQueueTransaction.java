/*
 * Write transaction that replaces the whole download queue. All stored queue rows are deleted
 * first; then each given DownloadItem is converted to a queue row, and the rows are inserted
 * together.
 */
package app.data.realm.transactions;

import com.calmetra.vodafonetv.lib.realm.model.DownloadQueueRealm;

import app.catalog.DownloadItem;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public final class ReplaceDownloadQueueTransaction implements Realm.Transaction {
    public final Realm realm;
    public final List items;

    public ReplaceDownloadQueueTransaction(Realm realm, List items) {
        this.realm = realm;
        this.items = items;
    }

    @Override
    public final void execute(Realm realm) {
        Realm instance = this.realm;
        List items = this.items;
        // Deletion happens before any conversion, so a null or empty list leaves the queue empty.
        RealmResults queuedResults = instance.where(DownloadQueueRealm.class).findAll();
        queuedResults.deleteAllFromRealm();
        // Rows are built unmanaged here and written in one insert after the loop.
        List inactiveRealm = new ArrayList();
        if (items != null && !items.isEmpty()) {
            for (Object it : items) {
                DownloadItem item = (DownloadItem) it;
                DownloadQueueRealm realmObj = new DownloadQueueRealm();
                // An item whose conversion throws is left out, and the remaining items are still
                // inserted.
                try {
                    realmObj.fromItem(item);
                    inactiveRealm.add(realmObj);
                } catch (Exception e) {
                }
            }
        }
        realm.insertOrUpdate(inactiveRealm);
        if (items != null) {
            items.size();
        }
    }
}
