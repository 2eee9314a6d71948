/*
 * Deletes one program recording by id: execute runs a retrying request whose
 * DeleteRecordingRequestExecutor issues the delete call once a session is ready, and onFinish
 * reports failure.
 */
package app.recording.request;

import app.content.merge.BaseApiRequest.RetryingRequest;
import kaltura.recording.request.DeleteAssetRecording;

public class DeleteProgramRecordingRequest extends SeriesRecordingRequestBase {

    private String recordingId;

    public DeleteProgramRecordingRequest(String str, String recordingId) {
        super(str, "DeleteProgramRecordingRequest");
        this.recordingId = recordingId;
    }

    @Override
    public void execute() {
        super.execute();
        new RetryingRequest(true, new DeleteRecordingRequestExecutor(this)).run();
    }

    public static String getRecordingId(DeleteProgramRecordingRequest deleteProgramRecordingRequest) {
        return deleteProgramRecordingRequest.recordingId;
    }


    @Override
    public void onFinish() {
        // The failure result is a DeleteAssetRecording for the same id with the false flag, plus
        // the stored throwable.
        logError(new DeleteAssetRecording(this.recordingId, false), this.mThrowable);
    }
}
