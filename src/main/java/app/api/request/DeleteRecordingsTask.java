package app.api.request;

import reactive.Action;
import reactive.Emitter;

import java.util.List;

/**
 * Each run creates a fresh result and waits for a request slot before the deletion callback
 * processes the ids.
 */
public final class DeleteRecordingsTask implements Action {
    public final MetadataService service;
    public final List ids;

    @Override
    public final void execute(Emitter emitter) {
        MetadataService service = this.service;
        MetadataService.DeleteRecordingsResult result = new MetadataService.DeleteRecordingsResult();
        service.new RetryRequest(true, new DeleteRecordingsCallback(service, this.ids, result, emitter), true).start();
    }

    public DeleteRecordingsTask(MetadataService service, List ids) {
        this.service = service;
        this.ids = ids;
    }
}
