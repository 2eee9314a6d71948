package app.access.control;

import app.catalog.ListRequestType;
import app.recordings.query.RecordingsRepository;

/**
 * On a recordings result, removes item from loadingItems before onItemLoaded runs, so the callback
 * already sees it as not loading.
 */
public final class ProgressRemovalListener implements io.reactivex.functions.Consumer {
    public final DataLoaderManager owner;
    public final ListRequestType item;

    public ProgressRemovalListener(DataLoaderManager owner, ListRequestType item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void accept(Object unused) {
        RecordingsRepository.RecordingsResult result = (RecordingsRepository.RecordingsResult) unused;
        System.currentTimeMillis();
        owner.loadingItems.remove(item);
        owner.onItemLoaded(item);
    }
}
