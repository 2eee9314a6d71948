package app.auth.session;

import app.catalog.SessionInfo;
import app.api.request.session.SetUserDynamicDataRequest;
import app.tv.core.lib.manager.ErrorFactory;
import app.tv.core.lib.manager.RetryPolicies;
import app.content.merge.BaseApiRequest;
import app.tv.core.lib.net.result.user.PinResult;
import app.settings.SessionUtils;

/**
 * Retry callback that turns on the purchase PIN by setting the PurchasePINEnabled dynamic data
 * value to "1".
 */
public class PurchasePinCallback implements BaseApiRequest.SessionListener {

    public final PinRequest owner;

    public PurchasePinCallback(PinRequest owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Exception error) {
        // communicate failure
        owner.finishWithResult(new PinResult(false,
                ErrorFactory.createWithCause(ErrorFactory.ErrorCode.KALTURA_CHANGE_PIN, "request_http_error", error)));
    }

    @Override
    public void onReady(BaseApiRequest.RetryingRequest retryingRequest) {
        SetUserDynamicDataRequest newRequest;
        SessionInfo session = SessionUtils.buildSession(false, owner.mTag,
                        true);

        newRequest = SetUserDynamicDataRequest.create(session,
                "PurchasePINEnabled", "1", new PinStatusListener(this),
                retryingRequest);
        newRequest.setRetryPolicy(RetryPolicies.forKey(newRequest.policyKey));
        // The reply goes to PinStatusListener, which finishes the request either way.
        owner.deliverPaged(newRequest, newRequest.cacheTtl, true);

    }

}
