/*
 * Applies a GuideItemState to a SeriesResult and returns that same result object. On failure, the
 * series repository applies the state's error to the result, with null as the third argument.
 */
package app.recordings.query;

import app.access.control.ApiClient;
import app.access.control.CacheValidity;
import app.catalog.CacheSection;
import app.checkout.result.state.GuideItemState;
import io.reactivex.functions.Function;

public final class RecordingUpdateAction implements Function {

      public final SeriesRepository store;
      public final SeriesRepository.SeriesResult callback;

      @Override public final Object apply(Object o) {
            final SeriesRepository controller = store;
            final SeriesRepository.SeriesResult refresh = callback;
            final GuideItemState mutation = (GuideItemState) o;
            // Runs only when the state's success flag is set. The cache is cleared first, then the
            // series recording is saved and the series-recordings section is notified.
            if (mutation.success) {
                  CacheValidity.invalidateCache(CacheSection.SERIES_RECORDINGS);
                  if (mutation.success) {
                        ApiClient.getInstance().addSeries(mutation.guideItems);
                        // Validity is set only after addSeries returns, so if addSeries throws,
                        // the section stays invalidated.
                        CacheValidity.setValidity(CacheSection.SERIES_RECORDINGS);
                  }
            } else {
                  controller.applyError(refresh, mutation.error, null);
            }
            // The same result object is returned in both branches; only the failure branch passes
            // it to applyError.
            return refresh;
      }

      public RecordingUpdateAction(SeriesRepository store, SeriesRepository.SeriesResult callback) {
            this.store = store;
            this.callback = callback;
      }
}
