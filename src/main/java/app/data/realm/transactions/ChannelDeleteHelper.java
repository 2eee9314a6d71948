/*
 * Deletes each channel in the given results one object at a time; the caller must already be
 * inside a write transaction.
 */
package app.data.realm.transactions;

import com.calmetra.vodafonetv.lib.realm.model.ChannelRealm;

import io.realm.RealmResults;

public class ChannelDeleteHelper extends RealmTransactionHelper {
    public static final int DEFAULT_INDEX3 = 0;

    public static void deleteChannels(RealmResults<ChannelRealm> results) {
        for (ChannelRealm channel : results) {
            channel.deleteObjectFromRealm();
        }
    }
}
