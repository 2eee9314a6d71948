/*
 * Turns a TitledState into a Single of a series response. For a successful state it calls
 * reportError on the repository and then builds a reload of that series' recordings in update
 * mode. The loaded value is mapped through StringRecordMapper, keyed by the series id. The held
 * id, item list and content kind are reused for both calls.
 */
package app.recordings.query;

import app.catalog.ContentKind;
import app.catalog.PaginationContext;
import app.catalog.ParentalOption;
import app.checkout.result.state.TitledState;
import app.content.merge.ApiRequest;
import kaltura.recording.request.OldDeleteSeriesRecording;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class RecordingAddHandler implements Function {

      public final String seriesId;
      public final RecordingRepository repository;
      public final List items;
      public final ContentKind filter;

      @Override public final Object apply(Object o) {
            final String id = seriesId;
            final RecordingRepository source = repository;
            final List ids = items;
            final ContentKind s = filter;
            final TitledState result = (TitledState) o;
            final Single dataSource;
            // When the success flag is not set, the series is reported unsuccessful with the
            // state's result as error info, and no reload happens.
            if (!result.success) {
                  final OldDeleteSeriesRecording response = new OldDeleteSeriesRecording(id, false, false, result.result);
                  dataSource = new SingleJust<>(response);
            } else {
                  // reportError runs while this function is applied, before the reload Single is
                  // built or subscribed to, and it gets the same id, list and filter as the
                  // reload.
                  source.reportError(id, ids, s);
                  // The reload context asks for all pages, skips merging and passes every
                  // ParentalOption.OptionType value.
                  final PaginationContext ctx = new PaginationContext(PaginationContext.ContextMode.RETRIEVE_ALL,
                              PaginationContext.MergeRules.SKIP,
                              Arrays.asList(ParentalOption.OptionType.values()));
                  // The load passes the held item list and a one-element list holding only this
                  // series id, with null in the third argument.
                  dataSource = source.loadRecordings(ApiRequest.RequestMode.UPDATE, ctx, null, ids,
                              Collections.singletonList(id))
                              .map(new StringRecordMapper(id));
            }
            return dataSource;
      }

      public RecordingAddHandler(String seriesId, RecordingRepository repository, List items, ContentKind filter) {
            this.seriesId = seriesId;
            this.repository = repository;
            this.items = items;
            this.filter = filter;
      }
}
