/*
 * Loads the channels of one background sync entry directly from Realm and emits them as a
 * ChannelListResponse. The entry is looked up by primaryKey equal to cacheKey, and each stored
 * SyncChannelRealm is converted with fromRealm. Any failure along the way is logged to Crashlytics
 * and turned into an empty result, so the single succeeds with an empty list rather than failing.
 */
package app.recordings.reload;

import android.util.Pair;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calmetra.vodafonetv.lib.realm.model.BackgroundSyncRealm;
import com.calmetra.vodafonetv.lib.realm.model.SyncChannelRealm;

import app.access.control.ApiClient;
import app.catalog.Channel;
import app.db.migration.RealmManager;
import app.remote.response.guide.ChannelListResponse;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Emits the channels stored in the background sync entry with the given key.
 */
public final class SyncChannelLoader implements SingleOnSubscribe<ChannelListResponse> {
    public final String cacheKey;
    public final BackgroundSyncCache owner;

    public SyncChannelLoader(BackgroundSyncCache cache, String key) {
        this.owner = cache;
        this.cacheKey = key;
    }

    @Override
    public final void subscribe(SingleEmitter<ChannelListResponse> emitter) {
        // This sits outside the try block, so a missing ApiClient throws here instead of being
        // logged and replaced by an empty list.
        Objects.requireNonNull(ApiClient.getInstance());
        Pair pair;
        // try-with-resources skips close on a null resource, so a null Realm reaches the check
        // below without a close attempt.
        try (Realm realm = RealmManager.getRealm()) {
            if (realm == null) {
                pair = Pair.create(new ArrayList<>(), 0);
            } else {
                RealmQuery query = realm.where(BackgroundSyncRealm.class);
                query.equalTo("primaryKey", cacheKey);
                BackgroundSyncRealm backgroundSync = (BackgroundSyncRealm) query.findFirst();
                ArrayList list = new ArrayList<>();
                int totalItems;
                // Only an entry with channel content yields channels; otherwise the list is empty.
                if (backgroundSync != null && backgroundSync.getChannelContent() != null) {
                    totalItems = backgroundSync.getTotalItems();
                    for (SyncChannelRealm syncChannel : backgroundSync.getChannelContent()) {
                        Channel channel = syncChannel.fromRealm();
                        // Channels whose conversion returns null are left out of the list.
                        if (channel != null) {
                            list.add(channel);
                        }
                    }
                } else {
                    totalItems = 0;
                }
                pair = Pair.create(list, totalItems);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance()
                    .log("selectBackgroundSync failed | method = selectBackgroundSyncChannels() | key = " + cacheKey);
            FirebaseCrashlytics.getInstance().recordException(e);
            pair = Pair.create(new ArrayList<>(), 0);
        }
        // Only the channel list is carried over; the second list is always empty.
        ChannelListResponse response = new ChannelListResponse((List) pair.first, new ArrayList());
        emitter.onSuccess(response);
    }
}
