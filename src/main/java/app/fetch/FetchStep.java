/*
 * Handles one reply in a chain of sequential per-status episode requests made through the
 * repository. A successful reply's items are stored in the shared map under this step's status,
 * while a failed reply pushes each of its error holders, or its single error info when there are
 * none, to the repository's home subject. A shared AtomicInteger counts the steps left. Each reply
 * decrements it and then either asks the repository for the request at index + 1, passing on the
 * same map, counter and lists, or, when the counter reaches zero, emits the filled map with the
 * category on the episodes-by-status subject.
 */
package app.fetch;

import com.calmetra.vodafonetv.repository.MyTVRepository;

import app.catalog.list.CategoryResponse;
import app.catalog.list.item.TvCategory;
import app.catalog2.model.UpdateState;
import app.catalog.ErrorHolder;
import app.catalog.PaginationContext;
import app.catalog.ProgramSort;
import app.catalog.RecordingStatus;
import kaltura.recording.request.SourcesRequest;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class FetchStep implements io.reactivex.functions.Consumer {
    public final MyTVRepository repository;
    public final RecordingStatus source;
    public final HashMap cache;
    public final AtomicInteger remaining;
    public final UpdateState config;
    public final TvCategory fetchKey;
    public final PaginationContext store;
    public final ProgramSort holder;
    public final LinkedList results;
    public final int index;

    public FetchStep(MyTVRepository repository, RecordingStatus source, HashMap cache, AtomicInteger remaining, UpdateState config, TvCategory fetchKey, PaginationContext store, ProgramSort holder, LinkedList results, int index) {
        this.repository = repository;
        this.source = source;
        this.cache = cache;
        this.remaining = remaining;
        this.config = config;
        this.fetchKey = fetchKey;
        this.store = store;
        this.holder = holder;
        this.results = results;
        this.index = index;
    }

    // Caches the result or reports its errors, then queries the next step until none remain.
    @Override
    public final void accept(Object obj) {
        SourcesRequest response = (SourcesRequest) obj;
        if (response.success) {
            // Keyed by this step's status, so a repeated status replaces the items stored earlier.
            cache.put(source, response.items);
        } else {
            List<ErrorHolder> errors = response.sources;
            if (errors != null && !errors.isEmpty()) {
                for (ErrorHolder error : errors) {
                    repository.homeSubject.onNext(error);
                }
            } else {
                repository.homeSubject.onNext(response.errorInfo);
            }
        }
        // The counter must start at the number of steps, at least one. With 3, the first two
        // replies request the next index and the third sees 0 and emits. Errors still count as a
        // finished step, so a failure never stalls the chain.
        if (remaining.decrementAndGet() != 0) {
            repository.requestEpisodesByStatus(config, fetchKey, store, holder, results, cache, remaining, index + 1);
        } else {
            repository.episodesByStatusSubject.onNext(new CategoryResponse<>(fetchKey, cache));
        }
    }
}
