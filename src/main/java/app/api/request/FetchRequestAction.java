/*
 * Fetches a page of on-demand items for one id when a Single is subscribed. A fresh result holder
 * and the emitter go into a list callback, and a retry request on the repository runs it, so the
 * Single completes only through that callback.
 */
package app.api.request;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.Objects;

/**
 * Task for fetching vod items from backend.
 */
public final class FetchRequestAction implements SingleOnSubscribe {

    public final ProgramSource repository;
    public final String id;
    public final int offset;
    public final int limit;
    public final String filter;

    public FetchRequestAction(ProgramSource repository, String id, int offset, int limit, String filter) {
        this.repository = repository;
        this.id = id;
        this.offset = offset;
        this.limit = limit;
        this.filter = filter;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        Objects.requireNonNull(repository);
        ProgramSource.VodResult result = new ProgramSource.VodResult();
        repository.new RetryRequest(true, new ListRequestCallback(repository, id, filter, offset, limit, result, emitter), true).execute();
    }
}
