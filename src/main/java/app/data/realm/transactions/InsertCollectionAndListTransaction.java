/*
 * Write transaction that inserts or updates a collection and then a list in the same transaction,
 * so both writes are committed together or not at all.
 */
package app.data.realm.transactions;

import io.realm.Realm;

import java.util.Collection;
import java.util.List;

public final class InsertCollectionAndListTransaction implements Realm.Transaction {
    public final Collection collection;
    public final List items;

    public InsertCollectionAndListTransaction(Collection collection, List items) {
        this.collection = collection;
        this.items = items;
    }

    @Override
    public final void execute(Realm realm) {
        Collection collection = this.collection;
        List items = this.items;
        realm.insertOrUpdate(collection);
        realm.insertOrUpdate(items);
    }
}
