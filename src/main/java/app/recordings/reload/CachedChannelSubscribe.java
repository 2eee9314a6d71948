package app.recordings.reload;

import android.util.Pair;

import app.access.control.AppServices;
import app.catalog.sync.ChannelPageLoader;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

/**
 * Emits the channel page cached under the given key.
 */
public final class CachedChannelSubscribe implements ObservableOnSubscribe<ChannelPageLoader.ItemsPage> {
    public final String cacheKey;
    public final TvCachingProvider owner;

    public CachedChannelSubscribe(TvCachingProvider provider, String key) {
        this.owner = provider;
        this.cacheKey = key;
    }

    @Override
    public final void subscribe(ObservableEmitter<ChannelPageLoader.ItemsPage> emitter) {
        // The cache entry must hold a List first and an Integer count second; totalCount is that
        // stored count. One page is emitted and the emitter is not completed.
        Pair pair = AppServices.getInstance().getCachedItems(cacheKey);
        ChannelPageLoader.ItemsPage page = new ChannelPageLoader.ItemsPage();
        page.items = (List) pair.first;
        page.totalCount = (Integer) pair.second;
        emitter.onNext(page);
    }
}
