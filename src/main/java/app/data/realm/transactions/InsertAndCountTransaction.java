/*
 * Write transaction that inserts the listed Realm objects, or updates stored rows that share their
 * primary keys.
 */
package app.data.realm.transactions;

import io.realm.Realm;

import java.util.List;

public final class InsertAndCountTransaction implements Realm.Transaction {
    public final List items;

    public InsertAndCountTransaction(List items) {
        this.items = items;
    }

    @Override
    public final void execute(Realm realm) {
        final List items = this.items;
        realm.insertOrUpdate(items);
        items.size();
    }
}
