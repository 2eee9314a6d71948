/*
 * Turns a cancel-series-recording response into the shared CancelState holder. The holder is
 * always delivered through the emitter's onSuccess, so subscribers read success or error from the
 * holder rather than from an error signal.
 */
package app.api.request;

import app.access.control.ApiConstants;
import app.catalog.ErrorHolder;
import app.checkout.result.state.CancelState;
import api.model.purchase.StatusMessageResponse;
import io.reactivex.SingleEmitter;

public final class CancelSeriesRecordingListener implements com.android.volley.Response.Listener {
    public final CancelState holder;
    public final SingleEmitter listener;

    public CancelSeriesRecordingListener(CancelState holder, SingleEmitter listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onResponse(Object dat) {
        StatusMessageResponse data = (StatusMessageResponse) dat;
        // A null response or a null status falls through to the else branch. There the
        // cancel-series message is resolved for a null status.
        if (data != null && data.getStatus() != null) {
            int ordinal = data.getStatus().ordinal();
            /* only the statuses at ordinals 1, 7 and 8 count as success */
            if (ordinal != 1 && ordinal != 7 && ordinal != 8) {
                ErrorHolder error = ApiConstants.resolveMessageForType(
                        ApiConstants.ApiRequestType.KALTURA_CANCEL_SERIES_RECORDING, data.getStatus());
                // reset clears the result and records the resolved error on failure.
                holder.reset(null, error);
            } else {
                holder.success = true;
            }
        } else {
            ErrorHolder error = ApiConstants.resolveMessageForType(
                    ApiConstants.ApiRequestType.KALTURA_CANCEL_SERIES_RECORDING, null);
            holder.reset(null, error);
        }
        // This runs on every path, so the emitter completes exactly once per response.
        listener.onSuccess(holder);
    }
}
