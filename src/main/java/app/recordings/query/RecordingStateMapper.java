package app.recordings.query;

import app.access.control.ApiClient;
import app.checkout.result.state.ErrorState;
import kaltura.recording.request.CancelAssetRecording;
import io.reactivex.functions.Function;

public final class RecordingStateMapper implements Function {

      public final RecordingRepository repository;
      public final String recordingId;

      public RecordingStateMapper(RecordingRepository repository, String recordingId) {
            this.repository = repository;
            this.recordingId = recordingId;
      }

      @Override public final Object apply(Object o) {
            final String id = recordingId;
            final ErrorState result = (ErrorState) o;
            final CancelAssetRecording response;
            // When the state's success flag is set, the recording is removed through the API client
            // and reported as done; otherwise the state's result becomes the error info.
            if (result.success) {
                  ApiClient.getInstance().deleteRecordingsByRecordingId(id);
                  response = new CancelAssetRecording(id, true, true, null, null);
            } else {
                  response = new CancelAssetRecording(id, false, false, result.result, null);
            }
            return response;
      }
}
