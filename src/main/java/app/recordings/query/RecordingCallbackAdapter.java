/*
 * Bridges a Realm results delivery to a RecordingsCallback. The repository's buildPage turns the
 * delivered list into a page, using the held pagination context and the finish callback. That page
 * is handed to onLoaded.
 */
package app.recordings.query;

import app.catalog.PaginationContext;
import app.data.realm.transactions.RealmTransactionHelper;

import java.util.ArrayList;
import java.util.List;

public final class RecordingCallbackAdapter implements RealmTransactionHelper.ResultsCallback {

      public final RecordingRepository repository;
      public final RecordingRepository.RecordingsCallback callback;
      public final PaginationContext query;

      @Override public final void onResults(List list, RealmTransactionHelper.FinishCallback finishCallback) {
            final RecordingRepository source = repository;
            final RecordingRepository.RecordingsCallback call = callback;
            final PaginationContext q = query;
            // A null list becomes an empty ArrayList, and any other list is copied, so buildPage
            // never receives null or the delivered list object.
            call.onLoaded(source.buildPage(q, list == null ? new ArrayList<>() : new ArrayList<>(list), finishCallback));
      }

      public RecordingCallbackAdapter(RecordingRepository repository, RecordingRepository.RecordingsCallback callback, PaginationContext query) {
            this.repository = repository;
            this.callback = callback;
            this.query = query;
      }
}
