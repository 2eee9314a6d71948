package app.recordings.query;

import app.catalog.PaginationContext;
import kaltura.recording.request.SourcesRequest;
import g.a.u.f_2;

import java.util.List;

public final class RecordingListWrapper implements f_2 {

      public final PaginationContext query;

      public RecordingListWrapper(PaginationContext query) {
            this.query = query;
      }

      @Override public final Object apply(Object o) {
            final PaginationContext qc = query;
            final List<String> adults = (List<String>) o;
            // The query field is left null and the page number is read from the held context on
            // each call; a null context throws.
            return new SourcesRequest(null, qc, qc.getPageNumber(), adults);
      }
}
