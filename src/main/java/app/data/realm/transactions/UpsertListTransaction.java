/*
 * Realm transaction that upserts each object of the list through insertOrUpdate, keyed on primary
 * key, within one write.
 */
package app.data.realm.transactions;

import io.realm.Realm;

import java.util.List;

public final class UpsertListTransaction implements Realm.Transaction {

    public final List items;

    public UpsertListTransaction(List items) {
        this.items = items;
    }

    @Override
    public final void execute(Realm realm) {
        realm.insertOrUpdate(items);
    }
}
