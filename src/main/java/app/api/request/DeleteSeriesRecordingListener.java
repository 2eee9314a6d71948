/*
 * Turns the response to a series recording deletion into the given TitledState and emits it
 * through onSuccess on every path. Subscribers therefore read failures from the state rather than
 * receiving a Single error.
 */
package app.api.request;

import api.model.purchase.StatusInfo;
import app.access.control.ApiConstants;
import app.checkout.result.state.TitledState;
import io.reactivex.SingleEmitter;

public final class DeleteSeriesRecordingListener implements com.android.volley.Response.Listener {
    public final SingleEmitter emitter;
    public final TitledState result;

    public DeleteSeriesRecordingListener(TitledState titledState, SingleEmitter emitter) {
        this.result = titledState;
        this.emitter = emitter;
    }

    @Override
    public final void onResponse(Object obj) {
        StatusInfo statusInfo = (StatusInfo) obj;
        if (statusInfo != null && statusInfo.getStatus() != null) {
            int ordinal = statusInfo.getStatus().ordinal();
            // these status ordinals count as a successful deletion
            if (ordinal == 1 || ordinal == 7 || ordinal == 8) {
                TitledState titledState = this.result;
                titledState.success = true;
                this.emitter.onSuccess(titledState);
                return;
            }
            // Any other status resets the state with a message resolved from that status for the
            // delete series recording request type.
            this.result.reset(null, ApiConstants.resolveKalturaErrorMessage(ApiConstants.ApiRequestType.KALTURA_DELETE_SERIES_RECORDING, statusInfo.getStatus()));
            this.emitter.onSuccess(this.result);
            return;
        }
        // A missing response or status resolves a message with a null status.
        this.result.reset(null, ApiConstants.resolveKalturaErrorMessage(ApiConstants.ApiRequestType.KALTURA_DELETE_SERIES_RECORDING, null));
        this.emitter.onSuccess(this.result);
    }
}
