package app.recordings.query;

import kaltura.recording.request.RecordSeriesByProgramId;
import kaltura.recording.request.SourcesRequest;
import g.a.u.f_2;

public final class ResultPassthrough implements f_2 {

      public final RecordSeriesByProgramId result;

      public ResultPassthrough(RecordSeriesByProgramId result) {
            this.result = result;
      }

      /**
       * The input is only cast, never read; the held result is always returned, and a
       * non-SourcesRequest input throws.
       */
      @Override public final Object apply(Object o) {
            final RecordSeriesByProgramId res = result;
            final SourcesRequest finalResult = (SourcesRequest) o;
            return res;
      }
}
