/*
 * Write transaction that inserts a single user data object, or updates the stored row with the
 * same primary key.
 */
package app.data.realm.transactions;

import com.calmetra.vodafonetv.lib.realm.model.GdprUserDataRealm;

import io.realm.Realm;

public final class InsertGdprUserDataTransaction implements Realm.Transaction {
    public final GdprUserDataRealm userData;

    public InsertGdprUserDataTransaction(GdprUserDataRealm userData) {
        this.userData = userData;
    }

    @Override
    public final void execute(Realm realm) {
        realm.insertOrUpdate(userData);
    }
}
