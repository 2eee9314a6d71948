/*
 * Fans out one recording fetch per requested status, or a single fetch with no status when none is
 * given, and joins the fetches through one accumulator. The accumulator shares a thread-safe
 * recordings list, a thread-safe response list and an atomic counter of outstanding fetches, so
 * callbacks arriving on different threads can update them. The emitter is handed to the
 * accumulator and is not used here.
 */
package app.api.request;

import app.tvapi.model.RecordedEpgOrder;
import app.tvapi.model.RecordingSearchBy;
import app.tvapi.model.RecordingStatus;
import app.catalog.Recording;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Task for parallel fetching of recordings.
 */
public final class ParallelFetchAction implements SingleOnSubscribe {

    public final RecordingsApi service;

    public final List statuses;

    public final RecordingSearchBy searchBy;

    public final RecordedEpgOrder order;

    public final int pageSize;

    public final List filters;

    public final List excludes;

    public final List includes;

    public ParallelFetchAction(RecordingsApi service, List statuses, RecordingSearchBy searchBy, RecordedEpgOrder order, int pageSize, List filters, List excludes, List includes) {
        this.service = service;
        this.statuses = statuses;
        this.searchBy = searchBy;
        this.order = order;
        this.pageSize = pageSize;
        this.filters = filters;
        this.excludes = excludes;
        this.includes = includes;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        Objects.requireNonNull(service);
        CopyOnWriteArrayList<Recording> recordings = new CopyOnWriteArrayList<>();
        CopyOnWriteArrayList responses = new CopyOnWriteArrayList<>();
        AtomicInteger remaining = new AtomicInteger();
        // One request per status, or a single request without status
        remaining.set(statuses != null && !statuses.isEmpty() ? statuses.size() : 1);
        RecordingsAccumulator aggregator = new RecordingsAccumulator(service, responses, remaining, emitter, recordings);
        if (statuses != null && !statuses.isEmpty()) {
            for (RecordingStatus status : (List<RecordingStatus>) statuses) {
                service.fetchRecordings(aggregator, recordings, status, searchBy, order, pageSize, 0, filters, excludes, includes);
            }
        } else {
            service.fetchRecordings(aggregator, recordings, null, searchBy, order, pageSize, 0, filters, excludes, includes);
        }
    }
}
