/*
 * Second step of a PIN change: once the session is ready, it sends a SetUserDynamicDataRequest
 * that sets PurchasePINEnabled to "1", with PinStatusListener handling the reply. A session
 * failure reports a false ItemResult with an HTTP-error message for the change-PIN type.
 */
package app.auth.session;

import app.session.model.GatewayInitObj;
import app.api.request.session.SetUserDynamicDataRequest;
import app.access.control.ApiConstants;
import app.access.control.CacheValidity;
import app.content.merge.BaseApiRequest;
import app.result.request.ItemResult;
import app.settings.SessionUtils;

public class PurchasePinCallback implements BaseApiRequest.SessionListener {

    public final PinRequest owner;

    public PurchasePinCallback(PinRequest owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Exception error) {
        // communicate failure
        owner.logSuccess(new ItemResult(false,
                ApiConstants.resolveMessageForTypeWithError(ApiConstants.ApiRequestType.KALTURA_CHANGE_PIN, "request_http_error", error)));
    }

    @Override
    public void onReady(BaseApiRequest.RetryingRequest retryingRequest) {
        SetUserDynamicDataRequest newRequest;
        // Built with the same flags as in ChangeUserPinCallback.
        GatewayInitObj session = SessionUtils.buildSession(false, owner.mTag,
                        true);

        newRequest = SetUserDynamicDataRequest.create(session,
                "PurchasePINEnabled", "1", new PinStatusListener(this),
                retryingRequest);
        // As in the other callbacks, the timeout comes from the request's timeoutKey, and delivery
        // goes through the owner with the request's cacheTtl.
        newRequest.setTimeout(CacheValidity.getSettingTimeout(newRequest.timeoutKey));
        owner.deliverPaged(newRequest, newRequest.cacheTtl, true);

    }

}
