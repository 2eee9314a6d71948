/*
 * After a series delete signal, refetches series details in update mode through the series
 * repository. It then replaces the fetched value with the CancelSeriesRecording given at
 * construction, so a successful fetch delivers that held result downstream.
 */
package app.recordings.query;

import app.catalog.PaginationContext;
import app.catalog.ParentalOption;
import app.content.merge.ApiRequest;
import kaltura.recording.request.CancelSeriesRecording;
import kaltura.recording.request.OldDeleteSeriesRecording;
import io.reactivex.functions.Function;

import java.util.Arrays;

public final class RecordingRefreshMapper implements Function {

      public final SeriesRepository service;
      public final RecordingRepository repository;
      public final CancelSeriesRecording result;

      @Override public final Object apply(Object o) {
            final SeriesRepository pService = service;
            final RecordingRepository store = repository;
            final CancelSeriesRecording res = result;
            // The signal is cast but not otherwise used; a value of another type throws
            // ClassCastException before any fetch.
            final OldDeleteSeriesRecording signal = (OldDeleteSeriesRecording) o;
            // The context asks for all pages, skips merging and lists every ParentalOption type,
            // and the last argument is null.
            return pService.fetchSeriesDetails(store, ApiRequest.RequestMode.UPDATE, new PaginationContext(PaginationContext.ContextMode.RETRIEVE_ALL, PaginationContext.MergeRules.SKIP, Arrays.asList(ParentalOption.OptionType.values())), null)
            .map(new ItemPassthrough(res));
      }

      public RecordingRefreshMapper(SeriesRepository service, RecordingRepository repository, CancelSeriesRecording result) {
            this.service = service;
            this.repository = repository;
            this.result = result;
      }
}
