package app.fetch;

import com.calmetra.vodafonetv.repository.PvrRepository;

import app.catalog.ContentItem;
import app.catalog.Recording;
import kaltura.recording.request.CancelSeriesRecording;
import kaltura.recording.request.SourcesRequest;

import java.util.ArrayList;

// Starts the recording requests of a successful reply, or returns a failed empty result.
public final class PvrPrefetchMapper implements io.reactivex.functions.Function<SourcesRequest, io.reactivex.Single<CancelSeriesRecording>> {
  public final PvrRepository repository;

  public PvrPrefetchMapper(final PvrRepository repository) {
    this.repository = repository;
  }

  @Override
  public final io.reactivex.Single<CancelSeriesRecording> apply(final SourcesRequest result) {
    final PvrRepository repository = this.repository;
    final io.reactivex.Single publisher;
    if (result.success) {
      // Requests keep the order of result.items.
      final ArrayList requests = new ArrayList<>();
      for (ContentItem item : result.items) {
        // Every item must be a Recording; any other type throws ClassCastException.
        requests.add(repository.fetchRecording((Recording) item));
      }
      // Chains the recording requests in order.
      // Results go through EmptyResultMapper, which always yields CancelSeriesRecording(null,
      // true), against (null, false) in the failure branch.
      publisher = requests.isEmpty()
          ? new io.reactivex.internal.operators.single.SingleJust<>(new CancelSeriesRecording(null, true))
          : io.reactivex.Single.concat(requests).lastOrError().map(EmptyResultMapper.INSTANCE);
    } else {
      final CancelSeriesRecording entry = new CancelSeriesRecording(null, false);
      publisher = new io.reactivex.internal.operators.single.SingleJust<>(entry);
    }
    return publisher;
  }
}
