/*
 * Realm transaction that looks up the stored BatchTimeFrequencyControl for one dispatcher and
 * appends a copy of it to a list supplied by the caller. The caller builds it with the endpoint
 * config and an output list, runs it through Realm, then reads the list, which gains at most one
 * element.
 */
package app.analytics.store;

import com.calmetra.analytics.model.BatchTimeFrequencyControl;

import analytics.config.EndpointConfig;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class LoadBatchControlTransaction implements Realm.Transaction {
    public final EndpointConfig dispatcher;
    public final ArrayList results;

    public LoadBatchControlTransaction(EndpointConfig dispatcher, ArrayList results) {
        this.dispatcher = dispatcher;
        this.results = results;
    }

    @Override
    public final void execute(Realm realm) {
        EndpointConfig dispatcher = this.dispatcher;
        ArrayList results = this.results;
        Intrinsics.checkNotNullParameter(results, "$results");
        String[] dispatcherIds = {dispatcher.getId()};
        Intrinsics.checkNotNullParameter(realm, "it");
        RealmQuery query = realm.where(BatchTimeFrequencyControl.class);
        Intrinsics.checkNotNullExpressionValue(query, "this.where(T::class.java)");
        RealmResults matches = query.in("dispatcherId", dispatcherIds).findAll();
        // Only the first match is used. If several records share the dispatcher id the rest are
        // ignored, and if none match the list is left unchanged.
        if (!matches.isEmpty()) {
            BatchTimeFrequencyControl control = (BatchTimeFrequencyControl) matches.get(0);
            if (control != null) {
                Intrinsics.checkNotNullExpressionValue(control, "batchTimeFrequencyControl");
                String dispatcherId;
                // A new object is built from the stored fields instead of adding the Realm-managed
                // result itself. A null dispatcher id becomes the empty string.
                results.add(new BatchTimeFrequencyControl((dispatcherId = control.getDispatcherId()) == null ? "" : dispatcherId, control.getLastTimestamp()));
            }
        }
    }
}
