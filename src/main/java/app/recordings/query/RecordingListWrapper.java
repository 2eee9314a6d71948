/*
 * Wraps a list of content items in a SourcesRequest with no query field, the held context and that
 * context's current page number.
 */
package app.recordings.query;

import app.catalog.ContentItem;
import app.catalog.PaginationContext;
import kaltura.recording.request.SourcesRequest;
import io.reactivex.functions.Function;

import java.util.List;

public final class RecordingListWrapper implements Function {

      public final PaginationContext query;

      public RecordingListWrapper(PaginationContext query) {
            this.query = query;
      }

      @Override public final Object apply(Object o) {
            final PaginationContext qc = query;
            final List<ContentItem> adults = (List<ContentItem>) o;
            // The page number is read each time a value is mapped, so the held context must be
            // non-null or this throws NullPointerException.
            return new SourcesRequest(null, qc, qc.getPageNumber(), adults);
      }
}
