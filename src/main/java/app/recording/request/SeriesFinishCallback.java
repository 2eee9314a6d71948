/*
 * Final step of series cancellation: whether the series fetch succeeds or fails, it calls
 * CancelSeriesRecordingRequest.complete, which unregisters the request and logs its stored result.
 */
package app.recording.request;

public class SeriesFinishCallback implements SeriesRecordingRequestBase.RecordingCallback {
    public final CancelSeriesRecordingRequest owner;

    public SeriesFinishCallback(CancelSeriesRecordingRequest cancelSeriesRecordingRequest) {
        this.owner = cancelSeriesRecordingRequest;
    }

    @Override
    public void onSuccess(Object obj) {
        CancelSeriesRecordingRequest.complete(this.owner);
    }

    @Override
    public void onError() {
        CancelSeriesRecordingRequest.complete(this.owner);
    }
}
