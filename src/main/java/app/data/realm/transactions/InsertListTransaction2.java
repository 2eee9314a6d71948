package app.data.realm.transactions;

import io.realm.Realm;

import java.util.List;

/**
 * Upserts every object in the list; matching primary keys are overwritten.
 */
public final class InsertListTransaction2 implements Realm.Transaction {
    public final List items;

    public InsertListTransaction2(List items) {
        this.items = items;
    }

    @Override
    public final void execute(Realm realm) {
        realm.insertOrUpdate(items);
    }
}
