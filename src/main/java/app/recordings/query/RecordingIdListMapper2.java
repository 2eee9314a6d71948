/*
 * Wraps a list of content items in a SourcesRequest keyed by QueryField.RecordingId, together with
 * the held pagination context.
 */
package app.recordings.query;

import app.catalog.ContentItem;
import app.catalog.PaginationContext;
import app.catalog.QueryField;
import kaltura.recording.request.SourcesRequest;
import io.reactivex.functions.Function;

import java.util.List;

public final class RecordingIdListMapper2 implements Function {

      public final PaginationContext query;

      public RecordingIdListMapper2(PaginationContext query) {
            this.query = query;
      }

      @Override public final Object apply(Object o) {
            // Unchecked cast: a non-List value throws ClassCastException here, while element types
            // are not checked.
            final List<ContentItem> proceed = (List<ContentItem>) o;
            return new SourcesRequest(QueryField.RecordingId, query, proceed);
      }
}
