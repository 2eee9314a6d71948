package app.recordings.query;

import app.media.tv.core.catalog.ContentSection;
import app.access.control.ApiClient;
import app.media.tv.core.client.SeriesRecordingsTracker;
import app.checkout.result.state.GuideItemState;
import g.a.u.f_2;

public final class RecordingUpdateAction implements f_2 {

      public final SeriesRepository store;
      public final SeriesRepository.SeriesResult callback;

      @Override public final Object apply(Object o) {
            final SeriesRepository controller = store;
            final SeriesRepository.SeriesResult refresh = callback;
            final GuideItemState mutation = (GuideItemState) o;
            // Runs only when the state's failed flag is set. The cache is cleared first, then the
            // series recording is saved and the series-recordings section is notified.
            if (mutation.failed) {
                  ApiClient.getInstance().invalidateCache();
                  if (mutation.failed) {
                        ApiClient.getInstance().saveSeriesRecording(mutation.seriesRecording);
                        SeriesRecordingsTracker.notifyChanged(ContentSection.SERIES_RECORDINGS);
                  }
            } else {
                  controller.applyError(refresh, mutation.error, null);
            }
            // The callback is returned on both branches; on the other branch the error is applied
            // to it first.
            return refresh;
      }

      public RecordingUpdateAction(SeriesRepository store, SeriesRepository.SeriesResult callback) {
            this.store = store;
            this.callback = callback;
      }
}
