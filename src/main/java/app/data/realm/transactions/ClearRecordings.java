/*
 * Transaction with no state, shared through INSTANCE, that deletes every stored recording. In the
 * same write it then calls the helper that deletes genre descriptions for the RECORDING source
 * type.
 */
package app.data.realm.transactions;

import com.calmetra.vodafonetv.lib.realm.model.GenreDescriptionRealm;
import com.calmetra.vodafonetv.lib.realm.model.RecordingRealm;

import io.realm.Realm;

public final class ClearRecordings implements Realm.Transaction {
    public static final ClearRecordings INSTANCE = new ClearRecordings();

    @Override
    public void execute(Realm realm) {
        realm.where(RecordingRealm.class).findAll().deleteAllFromRealm();
        RealmTransactionHelper.deleteGenreDescriptions(realm, GenreDescriptionRealm.GenreSourceType.RECORDING);
    }
}
