/*
 * Maps the RetryState of a deletion for one recording id into a DeleteAssetRecording. On success
 * it first removes that recording through ApiClient.
 */
package app.recordings.query;

import app.access.control.ApiClient;
import app.catalog.ErrorHolder;
import app.checkout.result.state.RetryState;
import kaltura.recording.request.DeleteAssetRecording;
import io.reactivex.functions.Function;

public final class RecordingIdDetailMapper implements Function {

    public final RecordingRepository repository;
    public final String recordingId;

    @Override
    public final Object apply(Object obj) {
        RetryState state = (RetryState) obj;
        DeleteAssetRecording result;
        if (state.success) {
            // The removal runs only on success, so a failed deletion leaves local data untouched.
            ApiClient.getInstance().deleteRecordingsByRecordingId(recordingId);
            // Success sets both boolean flags true and has no error.
            result = new DeleteAssetRecording(recordingId, true, true, null);
        } else {
            ErrorHolder error = state.result;
            // Failure sets both flags false and carries the state's ErrorHolder.
            result = new DeleteAssetRecording(recordingId, false, false, error);
        }
        return result;
    }

    public RecordingIdDetailMapper(RecordingRepository repository, String recordingId) {
        this.repository = repository;
        this.recordingId = recordingId;
    }
}
