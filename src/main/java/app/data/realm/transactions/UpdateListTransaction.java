/*
 * Realm transaction that applies insertOrUpdate to the whole list, creating new objects and
 * overwriting those already stored under their primary key.
 */
package app.data.realm.transactions;

import io.realm.Realm;

import java.util.List;

public final class UpdateListTransaction implements Realm.Transaction {

    public final List items;

    public UpdateListTransaction(List items) {
        this.items = items;
    }

    @Override
    public final void execute(Realm realm) {
        realm.insertOrUpdate(items);
    }
}
