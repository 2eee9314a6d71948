/*
 * Write transaction that deletes the programs whose endDate falls strictly below a cutoff given at
 * construction.
 */
package app.data.realm.transactions;

import com.calmetra.vodafonetv.lib.realm.model.ProgramRealm;

import io.realm.Realm;
import io.realm.RealmQuery;

public final class DeleteProgramsEndedBeforeTransaction implements Realm.Transaction {
    public final long endBefore;

    public DeleteProgramsEndedBeforeTransaction(long endBefore) {
        this.endBefore = endBefore;
    }

    @Override
    public final void execute(Realm realm) {
        long endBefore = this.endBefore;
        RealmQuery realmQuery = realm.where(ProgramRealm.class);
        // The comparison is strict: with a cutoff of 1000, a program ending at 999 is removed and
        // one ending at 1000 is kept.
        realmQuery.lessThan("endDate", endBefore);
        realmQuery.findAll().deleteAllFromRealm();
    }
}
