/*
 * Emits the item list cached under cacheKey as a WatchMenuRepository.ItemsResult, once per
 * subscription.
 */
package app.recordings.reload;

import app.access.control.ApiClient;
import app.catalog.sync.WatchMenuRepository;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

public final class SubscriptionListCacheLoader implements SingleOnSubscribe<WatchMenuRepository.ItemsResult> {
    public final String cacheKey;
    public final ExternalItemCache owner;

    public SubscriptionListCacheLoader(ExternalItemCache cache, String key) {
        this.owner = cache;
        this.cacheKey = key;
    }

    @Override
    public final void subscribe(SingleEmitter<WatchMenuRepository.ItemsResult> emitter) {
        WatchMenuRepository.ItemsResult result = new WatchMenuRepository.ItemsResult();
        // Only the list half of the stored pair is used; the count is discarded, and the list is
        // cast without checking its element type.
        result.items = (List) ApiClient.getInstance().selectBackgroundSyncAssets(cacheKey).first;
        emitter.onSuccess(result);
    }
}
