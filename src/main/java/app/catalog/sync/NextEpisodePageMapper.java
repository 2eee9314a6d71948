/*
 * Passes an upstream EpgListResult to the repository's loadPage, together with the request mode,
 * request parameters and item list captured at construction, and returns whatever loadPage
 * returns. Every apply passes the same items list instance, so anything loadPage adds to it stays
 * visible to later calls of this mapper.
 */
package app.catalog.sync;

import app.api.request.EpgFetcher;
import app.content.merge.ApiRequest;

import java.util.List;
import io.reactivex.functions.Function;

public final class NextEpisodePageMapper implements Function {
    public final NextEpisodeRepository repository;
    public final ApiRequest.RequestMode mode;
    public final NextEpisodeRepository.RequestParams request;
    public final List items;

    public NextEpisodePageMapper(NextEpisodeRepository repository, ApiRequest.RequestMode mode, NextEpisodeRepository.RequestParams request, List items) {
        this.repository = repository;
        this.mode = mode;
        this.request = request;
        this.items = items;
    }

    @Override
    public final Object apply(Object value) {
        NextEpisodeRepository repository = this.repository;
        ApiRequest.RequestMode mode = this.mode;
        NextEpisodeRepository.RequestParams request = this.request;
        List items = this.items;
        return repository.loadPage(mode, request, (EpgFetcher.EpgListResult) value, items);
    }
}
