package app.recordings.query;

import app.catalog.PaginationContext;
import app.catalog.ParentalOption;
import app.checkout.result.state.EmptyState;
import app.content.merge.ApiRequest;
import kaltura.recording.request.RecordSeriesByProgramId;
import g.a.n_2;
import g.a.u.f_2;
import g.a.v.e.d.j_2;

import java.util.Arrays;

public final class SeriesRecordingLoader implements f_2 {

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
            final n_2 dataSource;
            // Created up front so both branches share one response; it holds the season number
            // with success preset to true.
            final RecordSeriesByProgramId finishResponse = new RecordSeriesByProgramId(ln, true);
            if (result.failed) {
                  // Reloads series details with every ParentalOption type, retrieving all and
                  // skipping merge; the shared response is passed on for the update.
                  final PaginationContext ctx = new PaginationContext(PaginationContext.ContextMode.RETRIEVE_ALL, PaginationContext.MergeRules.SKIP, Arrays.asList(ParentalOption.OptionType.values()));
                  dataSource = originService.fetchSeriesDetails(source, ApiRequest.RequestMode.UPDATE, ctx, null)
                  .c(new ItemUpdateMapper(id, source, ctx, finishResponse));
            } else {
                  // A null result leaves any existing errorInfo in place; success is cleared
                  // either way.
                  if (result.result != null) {
                        finishResponse.errorInfo = result.result;
                  }
                  finishResponse.success = false;
                  dataSource = new j_2<>(finishResponse);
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
