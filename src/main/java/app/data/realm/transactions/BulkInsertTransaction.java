/*
 * Realm transaction that hands the whole list to insertOrUpdate, updating items with existing
 * primary keys and inserting the others.
 */
package app.data.realm.transactions;

import io.realm.Realm;

import java.util.List;

public final class BulkInsertTransaction implements Realm.Transaction {
    public final List items;

    public BulkInsertTransaction(List items) {
        this.items = items;
    }

    @Override
    public void execute(Realm realm) {
        realm.insertOrUpdate(items);
    }
}
