/*
 * Emits the item list cached under cacheKey, wrapped in a WatchMenuRepository.ItemsListResult.
 */
package app.recordings.reload;

import app.access.control.ApiClient;
import app.catalog.sync.WatchMenuRepository;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

public final class SubscriptionListLoader implements SingleOnSubscribe<WatchMenuRepository.ItemsListResult> {
    public final String cacheKey;
    public final ExternalItemCache owner;

    public SubscriptionListLoader(ExternalItemCache cache, String key) {
        this.owner = cache;
        this.cacheKey = key;
    }

    @Override
    public final void subscribe(SingleEmitter<WatchMenuRepository.ItemsListResult> emitter) {
        // Only the first element of the stored pair is read, so the stored count plays no part in
        // the result.
        WatchMenuRepository.ItemsListResult result = new WatchMenuRepository.ItemsListResult(
                (List) ApiClient.getInstance().selectBackgroundSyncAssets(cacheKey).first);
        emitter.onSuccess(result);
    }
}
