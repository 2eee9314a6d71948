/*
 * Wraps the emitted list into a SourcesRequest tagged QueryField.ProgramId. RecordingFetcher uses
 * it when the cached program-id query needs no refresh.
 */
package app.recordings.query;

import app.catalog.PaginationContext;
import app.catalog.QueryField;
import kaltura.recording.request.SourcesRequest;

import java.util.List;
import io.reactivex.functions.Function;

public final class ProgramIdResultMapper implements Function {

    public final PaginationContext request;

    @Override
    public final Object apply(Object obj) {
        // Same mapping as ProgramIdListMapper, with the same pagination context kept from
        // construction.
        return new SourcesRequest(QueryField.ProgramId, request, (List) obj);
    }

    public ProgramIdResultMapper(PaginationContext request) {
        this.request = request;
    }
}
