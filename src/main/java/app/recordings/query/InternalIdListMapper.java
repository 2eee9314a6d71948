/*
 * Wraps the list emitted upstream into a SourcesRequest tagged QueryField.InternalId, reusing the
 * pagination context fixed at construction.
 */
package app.recordings.query;

import app.catalog.PaginationContext;
import app.catalog.QueryField;
import kaltura.recording.request.SourcesRequest;

import java.util.List;
import io.reactivex.functions.Function;

public final class InternalIdListMapper implements Function {

    public final PaginationContext request;

    @Override
    public final Object apply(Object obj) {
        // The cast is unchecked, so a non-List input throws ClassCastException.
        return new SourcesRequest(QueryField.InternalId, request, (List) obj);
    }

    public InternalIdListMapper(PaginationContext request) {
        this.request = request;
    }
}
