/*
 * Builds a one-shot page of cached items for a request. The entry stored under cacheKey is read
 * from the background sync store, and its list and count are wrapped with the request's channel
 * and emitted as the single success value.
 */
package app.recordings.reload;

import android.util.Pair;

import app.access.control.ApiClient;
import app.catalog.sync.NextEpisodeRepository;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

/**
 * Emits the page cached under the key, for the request's channel. The cache entry must hold a
 * List and an Integer count.
 */
public final class KidsRequestLoader implements SingleOnSubscribe<NextEpisodeRepository.PageResponse> {
    public final String cacheKey;
    public final ItemCache owner;
    public final NextEpisodeRepository.RequestParams request;

    public KidsRequestLoader(ItemCache itemCache, NextEpisodeRepository.RequestParams params, String key) {
        this.owner = itemCache;
        this.request = params;
        this.cacheKey = key;
    }

    @Override
    public final void subscribe(SingleEmitter<NextEpisodeRepository.PageResponse> emitter) {
        Pair pair = ApiClient.getInstance().selectBackgroundSyncAssets(cacheKey);
        // The count is unboxed, so a null stored count throws NullPointerException before anything
        // is emitted.
        NextEpisodeRepository.PageResponse response = new NextEpisodeRepository.PageResponse(
                request.channel, (List) pair.first, ((Integer) pair.second).intValue());
        emitter.onSuccess(response);
    }
}
