/*
 * Maps an upstream value to the RecordSeriesByProgramId given at construction, so the value itself
 * is dropped.
 */
package app.recordings.query;

import kaltura.recording.request.RecordSeriesByProgramId;
import kaltura.recording.request.SourcesRequest;
import io.reactivex.functions.Function;

public final class ResultPassthrough implements Function {

      public final RecordSeriesByProgramId result;

      public ResultPassthrough(RecordSeriesByProgramId result) {
            this.result = result;
      }

      @Override public final Object apply(Object o) {
            final RecordSeriesByProgramId res = result;
            // The cast throws ClassCastException for a non-SourcesRequest value, while null
            // passes.
            final SourcesRequest finalResult = (SourcesRequest) o;
            return res;
      }
}
