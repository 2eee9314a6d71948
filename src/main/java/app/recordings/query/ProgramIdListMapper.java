/*
 * Wraps the emitted list into a SourcesRequest tagged QueryField.ProgramId. ProgramRefreshMapper
 * applies it after a successful refresh.
 */
package app.recordings.query;

import app.catalog.PaginationContext;
import app.catalog.QueryField;
import kaltura.recording.request.SourcesRequest;

import java.util.List;
import io.reactivex.functions.Function;

public final class ProgramIdListMapper implements Function {

    public final PaginationContext request;

    @Override
    public final Object apply(Object obj) {
        // The cast is unchecked, so a non-List input throws ClassCastException.
        return new SourcesRequest(QueryField.ProgramId, request, (List) obj);
    }

    public ProgramIdListMapper(PaginationContext request) {
        this.request = request;
    }
}
