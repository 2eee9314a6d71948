/*
 * Realm transaction that sets the protected flag on every recording whose recordingId equals the
 * given id.
 */
package app.data.realm.transactions;

import com.calmetra.vodafonetv.lib.realm.model.RecordingRealm;

import app.catalog.QueryField;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.Collections;

public final class RecordingProtectionUpdate implements Realm.Transaction {
    public final String recordingId;
    public final boolean protectedFlag;

    public RecordingProtectionUpdate(String recordingId, boolean isProtected) {
        this.recordingId = recordingId;
        this.protectedFlag = isProtected;
    }

    @Override
    public void execute(Realm realm) {
        final RealmQuery<RecordingRealm> query = realm.where(RecordingRealm.class);
        // The -1 date bounds are ignored for RecordingId. A one-element list is always non-empty,
        // so the id condition is always added.
        RecordingQueries.applyRecordingFilter(query, QueryField.RecordingId,
                Collections.singletonList(recordingId), -1, -1);
        // If no recording matches, the loop does nothing. Each match is managed, so the flag is
        // saved on commit.
        for (RecordingRealm itemRealm : query.findAll())
            itemRealm.setAssetProtected(protectedFlag);
    }
}
