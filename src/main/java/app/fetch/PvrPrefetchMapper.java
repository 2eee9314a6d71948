package app.fetch;

import com.calmetra.vodafonetv.repository.PvrRepository;

import app.catalog.ContentItem;
import app.core.model.RecordingAsset;
import kaltura.recording.request.CancelSeriesRecording;
import kaltura.recording.request.SourcesRequest;

import java.util.ArrayList;

// Starts the recording requests of a successful reply, or returns a failed empty result.
public final class PvrPrefetchMapper implements g.a.u.f_2<SourcesRequest, g.a.n_2> {
  public final PvrRepository repository;

  public PvrPrefetchMapper(final PvrRepository repository) {
    this.repository = repository;
  }

  @Override
  public final g.a.n_2 apply(final SourcesRequest result) {
    final PvrRepository repository = this.repository;
    final g.a.n_2 publisher;
    if (result.success) {
      // Requests keep the order of result.items.
      final ArrayList requests = new ArrayList<>();
      for (ContentItem item : result.items) {
        // Every item must be a RecordingAsset; any other type throws ClassCastException.
        requests.add(repository.fetchRecording((RecordingAsset) item));
      }
      // Chains the recording requests in order.
      final int bufferSize = g.a.d_2.f;
      final g.a.v.e.b.n_2 sources = new g.a.v.e.b.n_2<>(requests);
      g.a.v.b.b_2.a(2, "prefetch");
      final g.a.v.e.b.h_2 concatenated = new g.a.v.e.b.h_2<>(sources, g.a.v.e.d.i_2.INSTANCE, 2,
          g.a.v.j.c_2.IMMEDIATE);
      // Results go through EmptyResultMapper, which always yields CancelSeriesRecording(null,
      // true), against (null, false) in the failure branch.
      publisher = new g.a.v.e.b.r<>(concatenated, null).e(EmptyResultMapper.INSTANCE);
    } else {
      final CancelSeriesRecording entry = new CancelSeriesRecording(null, false);
      publisher = new g.a.v.e.d.j_2<>(entry);
    }
    return publisher;
  }
}
