/*
 * Maps a SourcesRequest outcome to an OldDeleteSeriesRecording for the held recording id.
 */
package app.recordings.query;

import kaltura.recording.request.OldDeleteSeriesRecording;
import kaltura.recording.request.SourcesRequest;
import io.reactivex.functions.Function;

public final class RecordingResultMapper implements Function {

      public final String recordingId;

      public RecordingResultMapper(String recordingId) {
            this.recordingId = recordingId;
      }

      @Override public final Object apply(Object o) {
            final String id = recordingId;
            final SourcesRequest result = (SourcesRequest) o;

            final OldDeleteSeriesRecording response;

            // For example, a failed request gives flags false, false with its errorInfo, while a
            // successful one gives true, true and null error info.
            if (!result.success) {
                  response = new OldDeleteSeriesRecording(id, false, false, result.errorInfo);
            } else {
                  response = new OldDeleteSeriesRecording(id, true, true, null);
            }

            return response;
      }
}
