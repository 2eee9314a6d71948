package app.recordings.reload;

import app.access.control.AppServices;
import app.catalog.sync.WatchMenuRepository;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public final class SubscriptionListLoader implements ObservableOnSubscribe<WatchMenuRepository.ItemsListResult> {
    public final String cacheKey;
    public final ExternalItemCache owner;

    public SubscriptionListLoader(ExternalItemCache cache, String key) {
        this.owner = cache;
        this.cacheKey = key;
    }

    @Override
    public final void subscribe(ObservableEmitter<WatchMenuRepository.ItemsListResult> emitter) {
        // Only the cached item list is read; the stored count is ignored. One result is emitted
        // per subscription.
        WatchMenuRepository.ItemsListResult result = new WatchMenuRepository.ItemsListResult(
                (List) AppServices.getInstance().getCachedItems(cacheKey).first);
        emitter.onNext(result);
    }
}
