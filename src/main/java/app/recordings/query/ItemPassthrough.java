/*
 * Maps an upstream value to the CancelSeriesRecording given at construction, so the value itself
 * is dropped.
 */
package app.recordings.query;

import kaltura.recording.request.CancelSeriesRecording;
import kaltura.recording.request.ItemsHolderRequest;
import io.reactivex.functions.Function;

public final class ItemPassthrough implements Function {

      public final CancelSeriesRecording result;

      public ItemPassthrough(CancelSeriesRecording result) {
            this.result = result;
      }

      @Override public final Object apply(Object o) {
            final CancelSeriesRecording res = result;
            // The cast still throws ClassCastException for a non-ItemsHolderRequest value, while
            // null passes.
            final ItemsHolderRequest finalResult = (ItemsHolderRequest) o;
            return res;
      }
}
