/*
 * Realm transaction that writes every object in the list with insertOrUpdate, replacing stored
 * objects that share a primary key.
 */
package app.data.realm.transactions;

import io.realm.Realm;

import java.util.List;

public final class InsertListTransaction implements Realm.Transaction {

    public final List items;

    public InsertListTransaction(List items) {
        this.items = items;
    }

    @Override
    public final void execute(Realm realm) {
        realm.insertOrUpdate(items);
    }
}
