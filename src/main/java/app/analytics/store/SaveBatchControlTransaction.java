/*
 * Realm transaction that writes one BatchTimeFrequencyControl, inserting it or replacing the
 * stored record with the same primary key. Any exception from the write is caught and dropped, so
 * the caller gets no signal that the save failed.
 */
package app.analytics.store;

import com.calmetra.analytics.model.BatchTimeFrequencyControl;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

public final class SaveBatchControlTransaction implements Realm.Transaction {
    public final BatchTimeFrequencyControl batchTimeFrequencyControl;

    public SaveBatchControlTransaction(BatchTimeFrequencyControl batchTimeFrequencyControl) {
        this.batchTimeFrequencyControl = batchTimeFrequencyControl;
    }

    @Override
    public final void execute(Realm realm) {
        BatchTimeFrequencyControl batchTimeFrequencyControl = this.batchTimeFrequencyControl;
        Intrinsics.checkNotNullParameter(batchTimeFrequencyControl, "$batchTimeFrequencyControl");
        try {
            realm.copyToRealmOrUpdate(batchTimeFrequencyControl);
        } catch (Exception exception) {
            // Storage failures are ignored
        }
    }
}
