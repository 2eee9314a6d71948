/*
 * Converts an ItemList of TitledState entries into a list of OldDeleteSeriesRecording responses,
 * one per entry. hasFlaggedItem picks a single branch for the whole list. Without a flagged item,
 * each entry becomes an unsuccessful response carrying its result. With one, each entry's label is
 * reported to the repository and becomes a successful response with no error info.
 */
package app.recordings.query;

import app.catalog.ContentKind;
import app.checkout.result.state.ItemList;
import app.checkout.result.state.TitledState;
import kaltura.recording.request.OldDeleteSeriesRecording;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RecordingBulkDeleter implements Function {

      public final SeriesRepository service;
      public final RecordingRepository repository;
      public final List items;
      public final ContentKind filter;

      @Override public final Object apply(Object o) {
            final RecordingRepository repo = repository;
            final List filteredSeries = items;
            final ContentKind type = filter;
            final ItemList originalId = (ItemList) o;
            originalId.hasFlaggedItem();
            final SingleJust dataSource;

            // The choice is made once for the whole list, so every entry takes the same branch
            // whatever its own state.
            if (!originalId.hasFlaggedItem()) {
                  final List<OldDeleteSeriesRecording> success = new ArrayList<>();
                  // An empty ItemList yields an empty response list, and this holds in either
                  // branch.
                  for (TitledState result: originalId) {
                        success.add(new OldDeleteSeriesRecording(result.label, false, false, result.result));
                  }
                  dataSource = new SingleJust<>((success));
            } else {
                  final List<OldDeleteSeriesRecording> errorList = new ArrayList<>();
                  final Iterator<TitledState> iterator = originalId.iterator();
                  while(iterator.hasNext()) {
                        final String error = iterator.next().label;
                        // reportError runs once per entry, in iteration order, with the same
                        // filtered list and content kind each time.
                        repo.reportError(error, filteredSeries, type);
                        // Both flags are set and error info is null, matching the successful shape
                        // used elsewhere for series responses.
                        errorList.add(new OldDeleteSeriesRecording(error, true, true, null));
                  }
                  dataSource = new SingleJust<>((errorList));
            }
            return dataSource;
      }

      public RecordingBulkDeleter(SeriesRepository service, RecordingRepository repository, List items, ContentKind filter) {
            this.service = service;
            this.repository = repository;
            this.items = items;
            this.filter = filter;
      }
}
