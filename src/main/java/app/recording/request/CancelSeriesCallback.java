/*
 * Handles the server reply to cancelling a series recording for the owning
 * CancelSeriesRecordingRequest, which it reaches through the executor's owner field. A null reply
 * logs a result built with no status. Otherwise a CancelSeriesRecording result is stored on the
 * owner and given a result code and message. For status ordinals 1, 7 or 8, the series and its
 * recordings are also removed from the local database, and one delete request is queued per
 * ongoing series recording. Any other status logs the stored result at once.
 */
package app.recording.request;

import api.model.purchase.StatusMessageResponse;
import app.access.control.ApiConstants;
import app.access.control.EventDispatcher;
import app.catalog.ContentKind;
import app.catalog.QueryField;
import app.catalog.Recording;
import app.catalog.RecordingStatus;
import app.config.settings.MenuItemMapper;
import app.content.merge.ApiRequest;
import app.data.realm.mapper.RealmMapper;
import app.settings.SessionUtils;
import com.android.volley.Response;
import kaltura.recording.request.CancelSeriesRecording;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CancelSeriesCallback implements Response.Listener {
    /**
     * Gives access to the owner request, whose stored result, request tags and database helper
     * this callback updates.
     */
    public final SeriesRecordingRequestExecutor request;

    public CancelSeriesCallback(SeriesRecordingRequestExecutor request) {
        this.request = request;
    }

    @Override
    public final void onResponse(Object obj) {
        SeriesRecordingRequestExecutor seriesRecordingRequestExecutor = this.request;
        StatusMessageResponse statusMessageResponse = (StatusMessageResponse) obj;
        // A null reply yields a result with the flags true and false and a message resolved for
        // the cancel type with no status.
        if (statusMessageResponse == null) {
            CancelSeriesRecordingRequest cancelSeriesRecordingRequest = seriesRecordingRequestExecutor.owner;
            cancelSeriesRecordingRequest.logSuccess(new CancelSeriesRecording(CancelSeriesRecordingRequest.getSeriesRecordingId(cancelSeriesRecordingRequest), true, false, ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_CANCEL_SERIES_RECORDING, null)));
            return;
        }
        // The result is stored on the owner first; every getResult below reads back that same stored
        // object.
        CancelSeriesRecordingRequest.setResult(seriesRecordingRequestExecutor.owner, new CancelSeriesRecording(CancelSeriesRecordingRequest.getSeriesRecordingId(seriesRecordingRequestExecutor.owner), false, false, null, null));
        CancelSeriesRecording res = CancelSeriesRecordingRequest.getResult(seriesRecordingRequestExecutor.owner);
        // The result code and the message are both set before the status is checked, so every
        // later branch carries them.
        res.setListener(MenuItemMapper.mapResultCode(statusMessageResponse.getStatus()));
        CancelSeriesRecording res2 = CancelSeriesRecordingRequest.getResult(seriesRecordingRequestExecutor.owner);
        ApiConstants.ApiRequestType apiRequestType = ApiConstants.ApiRequestType.KALTURA_CANCEL_SERIES_RECORDING;
        res2.errorInfo = ApiConstants.resolveMessageForType(apiRequestType, statusMessageResponse.getStatus());
        int ordinal = statusMessageResponse.getStatus().ordinal();
        // Only these three status ordinals take the local clean-up path; every other status ends
        // in the logSuccess call at the bottom.
        if (ordinal == 1 || ordinal == 7 || ordinal == 8) {
            CancelSeriesRecordingRequest.getResult(seriesRecordingRequestExecutor.owner).setForce(true);
            CancelSeriesRecordingRequest cancelSeriesRecordingRequest2 = seriesRecordingRequestExecutor.owner;
            String seriesId = CancelSeriesRecordingRequest.getSeriesId(cancelSeriesRecordingRequest2);
            // Reads this series' recordings that are still Ongoing, so each one can be deleted on
            // the server separately.
            ArrayList<Recording> recordingItems = (ArrayList<Recording>) RealmMapper.toRecordingItems(cancelSeriesRecordingRequest2.dbHelper.selectRecordings(Collections.singletonList(RecordingStatus.Ongoing), QueryField.SeriesId, Collections.singletonList(seriesId), null));
            if (!recordingItems.isEmpty()) {
                List<String> recordingIds = new ArrayList<>();
                List<ApiRequest> deleteRequests = new ArrayList<>();
                for (Recording recording : recordingItems) {
                    // Skips null entries, recordings not sourced from the series, and ids already
                    // seen; for example, two entries with id r1 and one with a different source
                    // give a single delete request. Each tag is added to requestTags before the
                    // request is queued.
                    if (recording != null && recording.recordingSource.equals(ContentKind.SERIES) && !recordingIds.contains(recording.recordingID)) {
                        recordingIds.add(recording.recordingID);
                        ApiRequest deleteRequest = new DeleteProgramRecordingRequest(SessionUtils.generateTag(), recording.recordingID);
                        cancelSeriesRecordingRequest2.requestTags.add(deleteRequest.mTag);
                        deleteRequests.add(deleteRequest);
                    }
                }
                List<RecordingStatus> asList = Arrays.asList(RecordingStatus.Ongoing, RecordingStatus.Scheduled);
                ContentKind contentKind = ContentKind.SERIES;
                // Local rows are removed before any delete request is queued, so the database no
                // longer holds the series while those requests run.
                cancelSeriesRecordingRequest2.dbHelper.deleteSeriesRecordingsBySeriesId(seriesId);
                cancelSeriesRecordingRequest2.dbHelper.deleteRecordingsBySeriesIdAndSource(seriesId, asList, contentKind);
                if (!deleteRequests.isEmpty()) {
                    Iterator<ApiRequest> it2 = deleteRequests.iterator();
                    while (it2.hasNext()) {
                        EventDispatcher.enqueueRequest(it2.next());
                    }
                    // Returns without calling refreshIfDone when deletes were queued;
                    // refreshIfDone runs here only when no request was made.
                    return;
                }
                cancelSeriesRecordingRequest2.refreshIfDone();
                return;
            }
            // With no ongoing recordings, the same local clean-up runs and refreshIfDone follows
            // at once.
            List<RecordingStatus> asList2 = Arrays.asList(RecordingStatus.Ongoing, RecordingStatus.Scheduled);
            ContentKind contentKind2 = ContentKind.SERIES;
            cancelSeriesRecordingRequest2.dbHelper.deleteSeriesRecordingsBySeriesId(seriesId);
            cancelSeriesRecordingRequest2.dbHelper.deleteRecordingsBySeriesIdAndSource(seriesId, asList2, contentKind2);
            cancelSeriesRecordingRequest2.refreshIfDone();
            return;
        }
        CancelSeriesRecordingRequest cancelSeriesRecordingRequest3 = seriesRecordingRequestExecutor.owner;
        cancelSeriesRecordingRequest3.logSuccess(CancelSeriesRecordingRequest.getResult(cancelSeriesRecordingRequest3));
    }
}
