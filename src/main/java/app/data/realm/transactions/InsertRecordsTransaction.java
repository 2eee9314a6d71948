/*
 * Realm transaction that inserts the list's objects, or updates those whose primary key already
 * exists, in a single write.
 */
package app.data.realm.transactions;

import io.realm.Realm;

import java.util.List;

public final class InsertRecordsTransaction implements Realm.Transaction {

    public final List items;

    public InsertRecordsTransaction(List items) {
        this.items = items;
    }

    @Override
    public final void execute(Realm realm) {
        realm.insertOrUpdate(items);
    }
}
