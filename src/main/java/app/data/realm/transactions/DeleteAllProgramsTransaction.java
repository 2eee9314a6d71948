/*
 * Write transaction that removes every stored program in one bulk delete; the shared INSTANCE
 * holds no state, so it can be reused.
 */
package app.data.realm.transactions;

import com.calmetra.vodafonetv.lib.realm.model.ProgramRealm;

import io.realm.Realm;

public final class DeleteAllProgramsTransaction implements Realm.Transaction {
    public static final DeleteAllProgramsTransaction INSTANCE = new DeleteAllProgramsTransaction();

    @Override
    public final void execute(Realm realm) {
        realm.where(ProgramRealm.class).findAll().deleteAllFromRealm();
    }
}
