package app.recordings.query;

import app.catalog.PaginationContext;
import app.catalog.QueryField;
import app.checkout.result.state.ProgramListState;
import kaltura.recording.request.SourcesRequest;
import g.a.n_2;
import g.a.u.f_2;
import g.a.v.e.d.j_2;

import java.util.ArrayList;

public final class RecordingSyncTransformer implements f_2 {

      public final RecordingRepository repository;
      public final PaginationContext query;
      public final n_2 emitter;

      @Override public final Object apply(Object o) {
            final RecordingRepository controller = repository;
            final PaginationContext qc = query;
            final n_2 fo = emitter;
            final ProgramListState state = (ProgramListState) o;
            final n_2 dataSource;
            // When the failed flag is not set, an empty RecordingId request is built, the state's
            // error and result are applied to it, and that request is emitted.
            if (!state.failed) {
                  final SourcesRequest response = new SourcesRequest(QueryField.RecordingId, qc, new ArrayList());
                  controller.applyError(response, state.error, state.result);
                  dataSource = new j_2<>(response);
            } else {
                  // Deletion handling runs before the held source is mapped to a RecordingId
                  // request.
                  controller.handleDeletion(state);
                  dataSource = fo.e(new RecordingIdListMapper(qc));
            }
            return dataSource;
      }

      public RecordingSyncTransformer(RecordingRepository repository, PaginationContext query, n_2 emitter) {
            this.repository = repository;
            this.query = query;
            this.emitter = emitter;
      }
}
