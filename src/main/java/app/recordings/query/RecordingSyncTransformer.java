/*
 * Chooses the next Single once a ProgramListState arrives. A successful state is handed to the
 * repository's processState. After that, the held Single is mapped with the same pagination
 * context through RecordingIdListMapper.
 */
package app.recordings.query;

import app.catalog.PaginationContext;
import app.catalog.QueryField;
import app.checkout.result.state.ProgramListState;
import kaltura.recording.request.SourcesRequest;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

import java.util.ArrayList;

public final class RecordingSyncTransformer implements Function {

      public final RecordingRepository repository;
      public final PaginationContext query;
      /**
       * Source of the recordings list; it is used only on the success branch.
       */
      public final Single emitter;

      @Override public final Object apply(Object o) {
            final RecordingRepository controller = repository;
            final PaginationContext qc = query;
            final Single fo = emitter;
            final ProgramListState state = (ProgramListState) o;
            final Single dataSource;
            // When the success flag is not set, an empty RecordingId request is built, the state's
            // error and result are applied to it, and that request is emitted.
            if (!state.success) {
                  // The request starts with an empty list, so the failure carries no items, only
                  // error data.
                  final SourcesRequest response = new SourcesRequest(QueryField.RecordingId, qc, new ArrayList());
                  controller.applyError(response, state.error, state.result);
                  dataSource = new SingleJust<>(response);
            } else {
                  // processState runs while this function is applied, before the held Single is
                  // subscribed.
                  controller.processState(state);
                  // The held context is reused, so the emitted value carries the caller's
                  // pagination state.
                  dataSource = fo.map(new RecordingIdListMapper(qc));
            }
            return dataSource;
      }

      public RecordingSyncTransformer(RecordingRepository repository, PaginationContext query, Single emitter) {
            this.repository = repository;
            this.query = query;
            this.emitter = emitter;
      }
}
