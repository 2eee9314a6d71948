/*
 * One step of a sequential load over a list of sources. Each step appends its results to a shared
 * items list. It then either asks the repository to fetch the source at the next index or, after
 * the last source, builds the page and delivers it through the callback. The same items list,
 * sources, request, sort and filters are carried from step to step.
 */
package app.recordings.query;

import app.catalog.PaginationContext;
import app.catalog.ProgramSort;
import app.data.realm.transactions.RealmTransactionHelper;

import java.util.List;

public final class PagedLoadCallback implements RealmTransactionHelper.ResultsCallback {

    public final RecordingRepository repository;
    /**
     * Accumulator shared by every step and mutated in place; buildPage receives the full contents.
     */
    public final List items;
    public final int index;
    public final List sources;
    public final RecordingRepository.RecordingsCallback callback;
    public final PaginationContext request;
    public final ProgramSort sort;
    public final List filters;

    @Override
    public final void onResults(List list, RealmTransactionHelper.FinishCallback finishCallback) {
        // A null result list counts as no rows and adds nothing.
        if (list != null) {
            items.addAll(list);
        }
        // Example: with three sources, the step at index 2 computes 3, which equals the size, so
        // the page is delivered.
        int nextIndex = index + 1;
        // Deliver once every source has been loaded, otherwise continue with the next one
        if (nextIndex == sources.size()) {
            // finishCallback goes to buildPage only on the last step; earlier steps do not use it.
            callback.onLoaded(repository.buildPage(request, items, finishCallback));
        } else {
            repository.fetchRecordingAt(callback, request, items, nextIndex, sources, sort, filters);
        }
    }

    public PagedLoadCallback(RecordingRepository repository, List items, int index, List sources,
                             RecordingRepository.RecordingsCallback callback, PaginationContext request, ProgramSort sort, List filters) {
        this.repository = repository;
        this.items = items;
        this.index = index;
        this.sources = sources;
        this.callback = callback;
        this.request = request;
        this.sort = sort;
        this.filters = filters;
    }
}
