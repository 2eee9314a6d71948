/*
 * Session listener for CancelSeriesRecordingRequest. Once the session is ready it builds the
 * cancel-series API call from the owner's tag, the value of SettingsUtils.getNpvrVersion() and the
 * series recording id, routes the response to CancelSeriesCallback, and hands the call to the
 * owner for delivery.
 */
package app.recording.request;

import app.access.control.ApiConstants;
import app.access.control.CacheValidity;
import app.content.merge.BaseApiRequest.RetryingRequest;
import app.content.merge.BaseApiRequest.SessionListener;
import kaltura.recording.request.CancelSeriesRecording;
import app.settings.AppUtils2;
import app.settings.SettingsUtils;
import app.api.request.catalog.CancelSeriesRecordingApiRequest;

public class SeriesRecordingRequestExecutor implements SessionListener {

    public final CancelSeriesRecordingRequest owner;

    public SeriesRecordingRequestExecutor(CancelSeriesRecordingRequest cancelSeriesRecordingRequest) {
        this.owner = cancelSeriesRecordingRequest;
    }

    @Override
    public void onReady(RetryingRequest retryingRequest) {
        CancelSeriesRecordingRequest.getSeriesRecordingId(this.owner);
        CancelSeriesRecordingApiRequest request = CancelSeriesRecordingApiRequest.create(
                AppUtils2.createInitObj(false, this.owner.mTag, true), SettingsUtils.getNpvrVersion(),
                CancelSeriesRecordingRequest.getSeriesRecordingId(this.owner), new CancelSeriesCallback(this), retryingRequest);
        request.setTimeout(CacheValidity.getPropertyInt(request.timeoutKey));
        this.owner.deliverPaged(request, request.cacheTtl, true);

    }

    @Override
    public void onError(Exception error) {
        // A session failure is reported as a CancelSeriesRecording for the same id with flags true
        // and false, a message resolved for the cancel-series type under request_http_error, and
        // the exception.
        this.owner.logError(new CancelSeriesRecording(CancelSeriesRecordingRequest.getSeriesRecordingId(this.owner), true, false,
                ApiConstants.resolveMessageForTypeWithError(ApiConstants.ApiRequestType.KALTURA_CANCEL_SERIES_RECORDING, "request_http_error", error)), error);
    }
}
