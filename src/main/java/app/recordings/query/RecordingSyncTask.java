/*
 * Runs a recordings query when the Single is subscribed to. The ApiClient is asked for recordings
 * by ids, query field, time range, seasons and sort. RecordingCallbackAdapter receives the results
 * and builds a page with the repository. ListEmitterCallback then emits that page as the Single's
 * success value.
 */
package app.recordings.query;

import app.catalog.PaginationContext;
import app.catalog.ProgramSort;
import app.catalog.QueryField;
import app.access.control.ApiClient;
import io.reactivex.SingleEmitter;

import java.util.List;
import io.reactivex.SingleOnSubscribe;

public final class RecordingSyncTask implements SingleOnSubscribe {

      public final RecordingRepository repository;
      public final List items;
      public final QueryField recordingType;
      /**
       * Start and end of the time range, passed to the query unchanged as longs.
       */
      public final long startTime;
      public final long endTime;
      public final List seasons;
      public final ProgramSort sourceFilter;
      public final PaginationContext query;

      public RecordingSyncTask(RecordingRepository repository, List items, QueryField recordingType, long startTime, long endTime, List seasons, ProgramSort sourceFilter, PaginationContext query) {
            this.repository = repository;
            this.items = items;
            this.recordingType = recordingType;
            this.startTime = startTime;
            this.endTime = endTime;
            this.seasons = seasons;
            this.sourceFilter = sourceFilter;
            this.query = query;
      }

      /**
       * The query is issued again on every subscription, because each subscribe call makes a new
       * request with a new emitter.
       */
      @Override public final void subscribe(SingleEmitter emitter) {
            final RecordingRepository controller = repository;
            final List recordingIds = items;
            final QueryField type = recordingType;
            final long startDate = startTime;
            final long endDate = endTime;
            final List recordSeasons = seasons;
            final ProgramSort sort = sourceFilter;
            final PaginationContext q = query;
            final RecordingRepository.RecordingsCallback listener = new ListEmitterCallback(emitter);
            // The emitter succeeds only when the adapter's callback fires; null is passed just
            // before the adapter.
            ApiClient.getInstance().getRecordings(recordingIds, type, startDate, endDate, recordSeasons, sort, null, new RecordingCallbackAdapter(controller, listener, q));
      }

}
