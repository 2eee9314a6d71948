/*
 * Session listener that, once the retrying request signals readiness, builds the delete-recording
 * API call for its owner's recording id and hands it to the owner for delivery; a session error is
 * reported on the owner instead.
 */
package app.recording.request;

import app.access.control.ApiConstants;
import app.access.control.CacheValidity;
import app.content.merge.BaseApiRequest.RetryingRequest;
import app.content.merge.BaseApiRequest.SessionListener;
import kaltura.recording.request.DeleteAssetRecording;
import app.settings.AppUtils2;
import app.session.model.GatewayInitObj;
import app.api.request.catalog.DeleteRecordingApiRequest;

public class DeleteRecordingRequestExecutor implements SessionListener {

    public final DeleteProgramRecordingRequest owner;

    public DeleteRecordingRequestExecutor(DeleteProgramRecordingRequest deleteProgramRecordingRequest) {
        this.owner = deleteProgramRecordingRequest;
    }


    @Override
    public void onReady(RetryingRequest retryingRequest) {
        final GatewayInitObj initObj2 = AppUtils2.createInitObj(false, owner.mTag, true);
        DeleteProgramRecordingRequest.getRecordingId(this.owner);
        DeleteRecordingCallback deleteRecordingCallback = new DeleteRecordingCallback(this);

        DeleteRecordingApiRequest deleteRec = DeleteRecordingApiRequest.create(initObj2, DeleteProgramRecordingRequest.getRecordingId(this.owner), deleteRecordingCallback, retryingRequest);

        // The timeout is read from the cache-validity properties under the request's own key, and
        // delivery uses the request's cache TTL.
        deleteRec.setTimeout(CacheValidity.getPropertyInt(deleteRec.timeoutKey));
        this.owner.deliverPaged(deleteRec, deleteRec.cacheTtl, true);

    }


    @Override
    public void onError(Exception error) {
        // A session failure yields a DeleteAssetRecording for the same id with flags true and
        // false, a message resolved for the delete-asset type under the request_http_error key,
        // and the original exception.
        owner.logError(new DeleteAssetRecording(DeleteProgramRecordingRequest.getRecordingId(owner), true, false,
                ApiConstants.resolveMessageForTypeWithError(ApiConstants.ApiRequestType.KALTURA_DELETE_ASSET_RECORDING, "request_http_error",
                        error)), error);
    }

}
