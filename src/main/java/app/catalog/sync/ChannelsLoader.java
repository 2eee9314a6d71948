/*
 * Callable that reports whether the channel section of the cache needs refreshing for the held
 * request mode, by asking the repository's shouldRefresh with CacheSection.CHANNELS; it fetches
 * nothing itself.
 */
package app.catalog.sync;

import app.catalog.CacheSection;
import app.content.merge.ApiRequest.RequestMode;

import java.util.concurrent.Callable;

/**
 * Checks a section.
 */
public final class ChannelsLoader implements Callable<Boolean> {
    public final ChannelGuideRepository repository;
    public final RequestMode request;

    public ChannelsLoader(ChannelGuideRepository repository,
                          RequestMode request) {
        this.repository = repository;
        this.request = request;
    }

    @Override
    public Boolean call() {
        return repository.shouldRefresh(request, CacheSection.CHANNELS);
    }
}
