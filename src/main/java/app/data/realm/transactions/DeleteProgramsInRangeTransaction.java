/*
 * Write transaction that deletes the programs of the given channel EPG ids that lie strictly
 * inside a time window.
 */
package app.data.realm.transactions;

import com.calmetra.vodafonetv.lib.realm.model.ProgramRealm;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

public final class DeleteProgramsInRangeTransaction implements Realm.Transaction {
    public final List items;
    public final int startTime;
    public final int endTime;

    public DeleteProgramsInRangeTransaction(List items, int startTime, int endTime) {
        this.items = items;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void execute(Realm realm) {
        List channelEpgIds = this.items;
        int startTime = this.startTime;
        int endTime = this.endTime;
        RealmQuery realmQuery = realm.where(ProgramRealm.class);
        // The list must hold only Integer values, because copying any other type into an Integer
        // array throws ArrayStoreException.
        Integer[] epgIdArray = (Integer[]) channelEpgIds.toArray(new Integer[0]);
        realmQuery.in("channelEpgId", epgIdArray);
        // Both bounds are exclusive: with a window of 100 to 200, a program from 150 to 190 is
        // deleted, while one starting at 100 or ending at 200 stays.
        realmQuery.greaterThan("startDate", startTime);
        realmQuery.lessThan("endDate", endTime);
        realmQuery.findAll().deleteAllFromRealm();
    }
}
