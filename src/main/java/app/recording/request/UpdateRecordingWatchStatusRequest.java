/*
 * Sends a recording's watched status to the server. execute runs a retrying request whose
 * WatchStatusRequestExecutor builds the signed call, and WatchStatusCallback handles the reply.
 * The results of every path are DeleteSeriesRequest objects keyed by the recording id.
 */
package app.recording.request;

import androidx.annotation.NonNull;

import app.catalog.WatchedStatus;
import app.content.merge.BaseApiRequest.RetryingRequest;
import kaltura.recording.request.DeleteSeriesRequest;

public class UpdateRecordingWatchStatusRequest extends SeriesRecordingRequestBase {

    private String recordingId;
    private WatchedStatus watchStatus;

    /**
     * watchStatus must not be null, because the executor calls getId on it when the session is
     * ready.
     */
    public UpdateRecordingWatchStatusRequest(String tag, String recordingId, @NonNull WatchedStatus watchStatus) {
        super(tag, "UpdateRecordingWatchStatusRequest");
        this.recordingId = recordingId;
        this.watchStatus = watchStatus;
    }

    @Override
    public void execute() {
        super.execute();
        watchStatus.name();
        new RetryingRequest(true, new WatchStatusRequestExecutor(this)).run();
    }

    public static String getRecordingId(UpdateRecordingWatchStatusRequest request) {
        return request.recordingId;
    }


    public static WatchedStatus getWatchStatus(UpdateRecordingWatchStatusRequest request) {
        return request.watchStatus;
    }


    @Override
    public void onFinish() {
        logError(new DeleteSeriesRequest(recordingId, false), mThrowable);
    }
}
