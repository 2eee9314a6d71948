/*
 * Volley listener for the status reply of a subscribe-pack call made by SubscriptionPackRequest. A
 * missing reply or a missing status posts an error carrying the pack's folder. Any status other
 * than the first ApiStatus constant posts an error whose message ApiConstants resolves for the
 * subscribe-pack request type and that status. In both cases the request is disposed, and only the
 * first constant leads on to requestUpdates.
 */
package app.request.subscription;

import app.tvapi.model.ApiStatus;
import app.tvapi.model.FilterHolder;
import e.h.d.l.f.u.subscription.SubscribePackRequest;
import app.access.control.ApiConstants;

import java.util.Objects;

public final class SubscriptionStatusCallback implements com.android.volley.Response.Listener {
    public final SubscribeCallback owner;

    @Override
    public final void onResponse(Object response) {
        SubscribeCallback owner = this.owner;
        FilterHolder entitlementResponse = (FilterHolder) response;
        SubscriptionPackRequest thisReference = owner.owner;
        String logTag = thisReference.mTag;
        if (entitlementResponse == null || entitlementResponse.mode == null) {
            thisReference.logError(new SubscribePackRequest(thisReference.folder), thisReference.mThrowable);
            thisReference.dispose();
            return;
        }
        ApiStatus mode = entitlementResponse.mode;
        if (mode.ordinal() != 0) {
            SubscriptionPackRequest thisReference3 = owner.owner;
            Objects.requireNonNull(thisReference3);
            thisReference3.logError(new SubscribePackRequest(ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_SUBSCRIBE_PACK, mode), thisReference3.folder), thisReference3.mThrowable);
            thisReference3.dispose();
            return;
        }
        owner.owner.requestUpdates();
    }

    public SubscriptionStatusCallback(SubscribeCallback owner) {
        this.owner = owner;
    }
}
