/*
 * Asks the channel guide repository whether the CHANNELS cache section needs a refresh for the
 * given request mode, and returns that Boolean. Because it is a Callable, the check runs only when
 * call() is invoked, not at construction.
 */
package app.catalog.sync;

import app.catalog.CacheSection;
import app.content.merge.ApiRequest;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class ChannelsRefreshCheck implements Callable {
    public final ChannelGuideRepository repository;
    public final ApiRequest.RequestMode request;

    public ChannelsRefreshCheck(ChannelGuideRepository repository, ApiRequest.RequestMode request) {
        this.repository = repository;
        this.request = request;
    }

    @Override
    public final Object call() {
        ChannelGuideRepository repository = this.repository;
        ApiRequest.RequestMode request = this.request;
        Objects.requireNonNull(repository);
        return repository.shouldRefresh(request, CacheSection.CHANNELS);
    }
}
