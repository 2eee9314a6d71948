/*
 * Maps any CancelAssetRecording to a fixed CancelSeriesRecording(null, true) and ignores the
 * input; the mapper holds no state, so one shared INSTANCE serves every use.
 */
package app.fetch;

import kaltura.recording.request.CancelAssetRecording;
import kaltura.recording.request.CancelSeriesRecording;

// Converts a recording result into an empty series recording result.
public final class EmptyResultMapper
    implements io.reactivex.functions.Function<CancelAssetRecording, CancelSeriesRecording> {
  public static final EmptyResultMapper INSTANCE = new EmptyResultMapper();

  @Override
  public final CancelSeriesRecording apply(final CancelAssetRecording result) {
    return new CancelSeriesRecording(null, true);
  }
}
