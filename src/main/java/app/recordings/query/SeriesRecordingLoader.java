/*
 * Continues a series recording request once an EmptyState arrives. A successful state refetches
 * series details in update mode. Those details are flat-mapped through ItemUpdateMapper with the
 * series id, repository, context and a pending response. A failed state returns that response at
 * once, marked unsuccessful.
 */
package app.recordings.query;

import app.catalog.PaginationContext;
import app.catalog.ParentalOption;
import app.checkout.result.state.EmptyState;
import app.content.merge.ApiRequest;
import kaltura.recording.request.RecordSeriesByProgramId;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

import java.util.Arrays;

public final class SeriesRecordingLoader implements Function {

      public final SeriesRepository service;
      public final RecordingRepository repository;
      public final String seriesId;
      public final int seasonNumber;
      public final int sourceType;

      @Override public final Object apply(Object o) {
            final SeriesRepository originService = service;
            final RecordingRepository source = repository;
            final String id = seriesId;
            final int ln = seasonNumber;
            final EmptyState result = (EmptyState) o;
            final Single dataSource;
            // The response starts as successful for the held season number and is built before
            // branching, so both paths share it.
            final RecordSeriesByProgramId finishResponse = new RecordSeriesByProgramId(ln, true);
            if (result.success) {
                  // All pages, merging skipped, every ParentalOption type; the same context goes
                  // to ItemUpdateMapper.
                  final PaginationContext ctx = new PaginationContext(PaginationContext.ContextMode.RETRIEVE_ALL, PaginationContext.MergeRules.SKIP, Arrays.asList(ParentalOption.OptionType.values()));
                  dataSource = originService.fetchSeriesDetails(source, ApiRequest.RequestMode.UPDATE, ctx, null)
                  .flatMap(new ItemUpdateMapper(id, source, ctx, finishResponse));
            } else {
                  // A null state result leaves the error info the response was constructed with.
                  if (result.result != null) {
                        finishResponse.errorInfo = result.result;
                  }
                  // The success flag is cleared after the error info is copied, so this branch
                  // emits a failed response whether or not an error was present.
                  finishResponse.success = false;
                  dataSource = new SingleJust<>(finishResponse);
            }
            return dataSource;
      }

      public SeriesRecordingLoader(SeriesRepository service, RecordingRepository repository, String seriesId, int seasonNumber, int sourceType) {
            this.service = service;
            this.repository = repository;
            this.seriesId = seriesId;
            this.seasonNumber = seasonNumber;
            this.sourceType = sourceType;
      }
}
