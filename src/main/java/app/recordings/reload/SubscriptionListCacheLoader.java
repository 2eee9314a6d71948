package app.recordings.reload;

import app.access.control.AppServices;
import app.catalog.sync.WatchMenuRepository;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

/**
 * Emits the items cached under the given key. The stored count is ignored, and the emitter is not
 * completed.
 */
public final class SubscriptionListCacheLoader implements ObservableOnSubscribe<WatchMenuRepository.ItemsResult> {
    public final String cacheKey;
    public final ExternalItemCache owner;

    public SubscriptionListCacheLoader(ExternalItemCache cache, String key) {
        this.owner = cache;
        this.cacheKey = key;
    }

    @Override
    public final void subscribe(ObservableEmitter<WatchMenuRepository.ItemsResult> emitter) {
        WatchMenuRepository.ItemsResult result = new WatchMenuRepository.ItemsResult();
        result.items = (List) AppServices.getInstance().getCachedItems(cacheKey).first;
        emitter.onNext(result);
    }
}
