/*
 * Volley listener that checks the status of a recording-deletion answer, records either a success
 * flag or a resolved error message on the shared RetryState, and then emits that state.
 */
package app.api.request;

import api.model.purchase.StatusResult;
import app.access.control.ApiConstants;
import app.checkout.result.state.RetryState;
import com.android.volley.Response;
import io.reactivex.SingleEmitter;

/**
 * Reads the answer of a recording deletion into the shared state and emits it. Only the statuses
 * at ordinals 1, 7 and 8 count as a deletion.
 */
public final class DeleteRecordingCallback implements Response.Listener {
    public final RetryState holder;
    public final SingleEmitter emitter;

    public DeleteRecordingCallback(RetryState holder, SingleEmitter emitter) {
        this.holder = holder;
        this.emitter = emitter;
    }

    @Override
    public final void onResponse(Object obj) {
        StatusResult data = (StatusResult) obj;
        // Both the answer and its status must be present before ordinal() is read; a null status
        // takes the same error path, with the message resolved for a null status.
        if (data != null && data.getStatus() != null) {
            int ordinal = data.getStatus().ordinal();
            if (ordinal != 1 && ordinal != 7 && ordinal != 8) {
                // Any other ordinal, for example 0, resets the holder with the message chosen for
                // that status.
                holder.reset(null, ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_DELETE_ASSET_RECORDING, data.getStatus()));
            } else {
                // Only the flag is set here and reset is not called, so this method leaves the
                // holder's other fields untouched.
                holder.success = true;
            }
        } else {
            holder.reset(null, ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_DELETE_ASSET_RECORDING, null));
        }
        // Emitted on every path, so a failed deletion reaches subscribers as a value and not
        // through onError.
        emitter.onSuccess(holder);
    }
}
