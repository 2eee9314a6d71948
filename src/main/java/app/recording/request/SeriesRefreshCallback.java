/*
 * Step that follows the series check during cancellation: on success or error alike it calls
 * refreshSeries, so the ongoing and scheduled recordings are refetched whatever the check
 * returned.
 */
package app.recording.request;

public class SeriesRefreshCallback implements SeriesRecordingRequestBase.RecordingCallback {
	public final CancelSeriesRecordingRequest owner;

	public SeriesRefreshCallback(CancelSeriesRecordingRequest cancelSeriesRecordingRequest) {
		this.owner = cancelSeriesRecordingRequest;
	}

	@Override
	public void onSuccess(Object obj) {
		CancelSeriesRecordingRequest.refreshSeries(this.owner);
	}

	@Override
	public void onError() {
		CancelSeriesRecordingRequest.refreshSeries(this.owner);
	}
}
