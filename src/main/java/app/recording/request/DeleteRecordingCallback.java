/*
 * Handles the server reply to deleting one asset recording for the owning
 * DeleteProgramRecordingRequest, and always ends by passing a DeleteAssetRecording to that owner's
 * logSuccess. A null reply gives a result resolved with no status or error. Status ordinals 1, 7
 * or 8 set force and delete the local recording row. Other statuses attach a resolved message
 * instead.
 */
package app.recording.request;

import api.model.purchase.StatusResult;
import app.access.control.ApiConstants;
import app.config.settings.MenuItemMapper;
import com.android.volley.Response;
import kaltura.recording.request.DeleteAssetRecording;

public final class DeleteRecordingCallback implements Response.Listener {
    public final DeleteRecordingRequestExecutor request;

    public DeleteRecordingCallback(DeleteRecordingRequestExecutor request) {
        this.request = request;
    }

    @Override
    public final void onResponse(Object obj) {
        DeleteRecordingRequestExecutor deleteRecordingRequestExecutor = this.request;
        StatusResult statusResult = (StatusResult) obj;
        if (statusResult == null) {
            DeleteProgramRecordingRequest deleteProgramRecordingRequest = deleteRecordingRequestExecutor.owner;
            deleteProgramRecordingRequest.logSuccess(new DeleteAssetRecording(DeleteProgramRecordingRequest.getRecordingId(deleteProgramRecordingRequest), true, false, ApiConstants.resolveMessageForTypeWithError(ApiConstants.ApiRequestType.KALTURA_DELETE_ASSET_RECORDING, null, null)));
            return;
        }
        DeleteProgramRecordingRequest deleteProgramRecordingRequest2 = deleteRecordingRequestExecutor.owner;
        DeleteAssetRecording deleteAssetRecording = new DeleteAssetRecording(DeleteProgramRecordingRequest.getRecordingId(deleteProgramRecordingRequest2), false, false, null, null);
        // The result code is mapped from the status before any branch, so it is present in both
        // later outcomes.
        deleteAssetRecording.setListener(MenuItemMapper.mapResultCode(statusResult.getStatus()));
        int ordinal = statusResult.getStatus().ordinal();
        if (ordinal == 1 || ordinal == 7 || ordinal == 8) {
            deleteAssetRecording.setForce(true);
            DeleteProgramRecordingRequest deleteProgramRecordingRequest3 = deleteRecordingRequestExecutor.owner;
            // Only the local row with this recording id is removed, and errorInfo stays null on
            // this path.
            deleteProgramRecordingRequest3.dbHelper.deleteRecordingsByRecordingId(DeleteProgramRecordingRequest.getRecordingId(deleteProgramRecordingRequest3));
            deleteRecordingRequestExecutor.owner.logSuccess(deleteAssetRecording);
            return;
        }
        // Every status other than the three above keeps the local row and carries a message
        // resolved for the delete type.
        ApiConstants.ApiRequestType apiRequestType = ApiConstants.ApiRequestType.KALTURA_DELETE_ASSET_RECORDING;
        deleteAssetRecording.errorInfo = ApiConstants.resolveMessageForType(apiRequestType, statusResult.getStatus());
        deleteRecordingRequestExecutor.owner.logSuccess(deleteAssetRecording);
    }
}
