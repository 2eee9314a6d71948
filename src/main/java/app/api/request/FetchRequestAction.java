package app.api.request;

import g.a.o_2;
import g.a.q;

import java.util.Objects;

/**
 * Task for fetching vod items from backend.
 */
public final class FetchRequestAction implements q {

    public final VodRepository repository;
    public final String id;
    public final int offset;
    public final int limit;
    public final String filter;

    public FetchRequestAction(VodRepository repository, String id, int offset, int limit, String filter) {
        this.repository = repository;
        this.id = id;
        this.offset = offset;
        this.limit = limit;
        this.filter = filter;
    }

    @Override
    public final void a(o_2 emitter) {
        Objects.requireNonNull(repository);
        VodRepository.VodResult result = new VodRepository.VodResult();
        // Each subscription creates a fresh result, and the list task runs inside a retry request.
        // The task takes filter before offset and limit.
        repository.new RetryRequest(true, new VodListTask(repository, id, filter, offset, limit, result, emitter), true).execute();
    }
}
