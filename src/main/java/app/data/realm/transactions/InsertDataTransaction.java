/*
 * Write transaction that inserts or updates all objects of the stored list in one call.
 */
package app.data.realm.transactions;

import io.realm.Realm;

import java.util.List;

public final class InsertDataTransaction implements Realm.Transaction {
    public final List items;

    public InsertDataTransaction(List items) {
        this.items = items;
    }

    @Override
    public final void execute(Realm realm) {
        realm.insertOrUpdate(items);
    }
}
