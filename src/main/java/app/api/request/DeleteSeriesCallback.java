/*
 * Turns the status response of a series-recording deletion into the shared TitledState and emits
 * that state as a success on the Single. Failures travel inside the state, not through onError. A
 * missing response or status resets the state with the message resolved for the delete-series
 * request type and a null status.
 */
package app.api.request;

import api.model.purchase.StatusInfo;
import app.access.control.ApiConstants;
import app.checkout.result.state.TitledState;
import com.android.volley.Response.Listener;
import io.reactivex.SingleEmitter;

public final class DeleteSeriesCallback implements Listener {

    public final TitledState state;
    public final SingleEmitter emitter;

    public DeleteSeriesCallback(final TitledState state, final SingleEmitter emitter) {
        this.state = state;
        this.emitter = emitter;
    }

    @Override
    public final void onResponse(final Object response) {
        final StatusInfo info = (StatusInfo) response;

        // Only some statuses count as a successful deletion of the series
        if (info != null && info.getStatus() != null) {
            final int ordinal = info.getStatus().ordinal();
            // Ordinals 1, 7 and 8 mark the state successful. Any other ordinal resets the state
            // with a message resolved from that status.
            if (ordinal != 1 && ordinal != 7 && ordinal != 8) {
                state.reset(null, ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_DELETE_SERIES_RECORDING, info.getStatus()));
            } else {
                state.success = true;
            }
        } else {
            state.reset(null, ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_DELETE_SERIES_RECORDING, null));
        }

        // Reached on every branch, so subscribers must read the state's success flag.
        emitter.onSuccess(state);
    }
}
