/*
 * Wraps the emitted list into a SourcesRequest tagged QueryField.SeriesId. SeriesRefreshMapper
 * applies it after a successful refresh.
 */
package app.recordings.query;

import app.catalog.PaginationContext;
import app.catalog.QueryField;
import kaltura.recording.request.SourcesRequest;

import java.util.List;
import io.reactivex.functions.Function;

public final class SeriesIdListMapper implements Function {

    public final PaginationContext request;

    @Override
    public final Object apply(Object obj) {
        // The cast is unchecked, so a non-List input throws ClassCastException.
        return new SourcesRequest(QueryField.SeriesId, request, (List) obj);
    }

    public SeriesIdListMapper(PaginationContext request) {
        this.request = request;
    }
}
