/*
 * Handles a recordings result for a pending list request the way the purchase-result listeners do.
 * The captured request type is removed from the owner's pendingRequests and then passed to
 * logRequest, and the result is only cast.
 */
package app.access.control;

import app.catalog.ListRequestType;
import app.recordings.query.RecordingRepository;

public final class ProgressRemovalListener implements io.reactivex.functions.Consumer {
    public final DataLoaderManager owner;
    public final ListRequestType item;

    public ProgressRemovalListener(DataLoaderManager owner, ListRequestType item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void accept(Object unused) {
        RecordingRepository.RecordingsResult result = (RecordingRepository.RecordingsResult) unused;
        System.currentTimeMillis();
        owner.pendingRequests.remove(item);
        owner.logRequest(item);
    }
}
