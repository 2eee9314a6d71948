package app.recordings.reload;

import android.util.Pair;

import app.access.control.ApiClient;
import app.catalog.sync.ChannelPageLoader;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

/**
 * Emits the channel page cached under the given key.
 */
public final class CachedChannelSubscribe implements SingleOnSubscribe<ChannelPageLoader.ItemsPage> {
    public final String cacheKey;
    public final TvCachingProvider owner;

    public CachedChannelSubscribe(TvCachingProvider provider, String key) {
        this.owner = provider;
        this.cacheKey = key;
    }

    @Override
    public final void subscribe(SingleEmitter<ChannelPageLoader.ItemsPage> emitter) {
        // The cache entry must hold a List first and an Integer count second; totalCount is that
        // stored count. The page is emitted as the single value.
        Pair pair = ApiClient.getInstance().selectBackgroundSyncAssets(cacheKey);
        ChannelPageLoader.ItemsPage page = new ChannelPageLoader.ItemsPage();
        page.items = (List) pair.first;
        page.totalCount = (Integer) pair.second;
        emitter.onSuccess(page);
    }
}
