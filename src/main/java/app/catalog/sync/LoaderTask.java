/*
 * Starts a Single that emits the first non-empty season found by the repository, scanning the
 * captured list with the sprite cache.
 */
package app.catalog.sync;

import app.settings.EpisodeSpriteCache;

import java.util.List;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class LoaderTask implements SingleOnSubscribe {
    public final EpisodeSpriteCache cache;
    public final NextEpisodeRepository loader;
    public final List list;

    @Override
    public final void subscribe(SingleEmitter emitter) {
        // The emitter is handed over, so the repository must signal success or error on it. Index
        // 0 starts the scan at the first entry.
        this.loader.emitFirstNonEmptySeason(emitter, this.cache, this.list, 0);
    }

    public LoaderTask(NextEpisodeRepository channelGuideLoader, EpisodeSpriteCache episodeSpriteCache, List list) {
        this.loader = channelGuideLoader;
        this.cache = episodeSpriteCache;
        this.list = list;
    }
}
