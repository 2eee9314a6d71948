package app.recordings.reload;

import android.util.Pair;

import app.access.control.AppServices;
import app.catalog.sync.NextEpisodeRepository;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

/**
 * Emits the page cached under the key, tagged with the request's id. The cache entry must hold a
 * List and an Integer count.
 */
public final class KidsRequestLoader implements ObservableOnSubscribe<NextEpisodeRepository.PageResponse> {
    public final String cacheKey;
    public final ItemCache owner;
    public final NextEpisodeRepository.RequestParams request;

    public KidsRequestLoader(ItemCache itemCache, NextEpisodeRepository.RequestParams params, String key) {
        this.owner = itemCache;
        this.request = params;
        this.cacheKey = key;
    }

    @Override
    public final void subscribe(ObservableEmitter<NextEpisodeRepository.PageResponse> emitter) {
        Pair pair = AppServices.getInstance().getCachedItems(cacheKey);
        NextEpisodeRepository.PageResponse response = new NextEpisodeRepository.PageResponse(
                request.requestId, (List) pair.first, ((Integer) pair.second).intValue());
        emitter.onNext(response);
    }
}
