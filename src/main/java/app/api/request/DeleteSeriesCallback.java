package app.api.request;

import api.model.purchase.StatusInfo;
import app.access.control.ApiConstants;
import app.checkout.result.state.TitledState;
import e.b.b.l_2.b_2;
import g.a.o_2;
import g.a.v.e.d.a.a_2;

public final class DeleteSeriesCallback implements b_2 {

    public final TitledState state;
    public final o_2 emitter;

    public DeleteSeriesCallback(final TitledState state, final o_2 emitter) {
        this.state = state;
        this.emitter = emitter;
    }

    @Override
    public final void a(final Object response) {
        final StatusInfo info = (StatusInfo) response;

        // Only some statuses count as a successful deletion of the series
        if (info != null && info.getStatus() != null) {
            final int ordinal = info.getStatus().ordinal();
            // This compares enum ordinals, so reordering the status constants changes which
            // statuses count as success.
            if (ordinal != 1 && ordinal != 7 && ordinal != 8) {
                state.reset(null, ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_DELETE_SERIES_RECORDING, info.getStatus()));
            } else {
                state.success = true;
            }
        } else {
            // A missing response or status resolves the message for a null status. The state is
            // still emitted.
            state.reset(null, ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_DELETE_SERIES_RECORDING, null));
        }

        ((a_2) emitter).b(state);
    }
}
