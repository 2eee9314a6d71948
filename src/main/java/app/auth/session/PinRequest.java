package app.auth.session;

import android.text.TextUtils;

import app.access.control.ApiConstants;
import app.access.control.CacheValidity;
import app.api.request.session.ChangeUserRequest;
import app.api.request.session.SetUserDynamicDataRequest;
import app.result.BaseResult;
import app.result.request.ItemResult;
import app.session.model.GatewayInitObj;

/**
 * Sets the purchase PIN of a household user. When that user is not the active one, the session
 * first switches to it (ChangeUserPinCallback) and switches back to the active user before the
 * result is posted.
 */
public class PinRequest extends ProfileRequest {

    private final String targetSiteGuid;
    private final String pin;
    private final boolean enablePurchasePin;
    private String siteGuid;
    private boolean switched;

    public PinRequest(String tag, String targetSiteGuid, String pin, boolean enablePurchasePin) {
        super(tag, "PinRequest");
        this.targetSiteGuid = targetSiteGuid;
        this.pin = pin;
        this.enablePurchasePin = enablePurchasePin;
    }

    /**
     * The user whose PIN is set.
     */
    public static String getTargetSiteGuid(PinRequest request) {
        return request.targetSiteGuid;
    }

    /**
     * The user that was active when the request ran, restored at the end.
     */
    public static String getSiteGuid(PinRequest request) {
        return request.siteGuid;
    }

    /**
     * True when the purchase PIN is to be enabled once the PIN is set.
     */
    public static boolean shouldEnablePurchasePin(PinRequest request) {
        return request.enablePurchasePin;
    }

    @Override
    public void execute() {
        super.execute();
        GatewayInitObj session = buildSession(false);
        siteGuid = session != null ? session.getSiteGuid() : null;
        if (TextUtils.equals(siteGuid, targetSiteGuid)) {
            new RetryingRequest(true, new PinResultListener()).run();
        } else {
            new RetryingRequest(true, new ChangeUserPinCallback(this)).run();
        }
    }

    /**
     * Called once the session belongs to the target user: the PIN is set next.
     */
    public void onUserSwitched() {
        switched = true;
        new RetryingRequest(true, new PinResultListener()).run();
    }

    /**
     * After a switch, the result is held back until the active user is restored.
     */
    @Override
    public void logSuccess(BaseResult result) {
        if (switched) {
            switched = false;
            performRequest(result);
        } else {
            super.logSuccess(result);
        }
    }

    @Override
    public void performRequest(BaseResult result) {
        new RetryingRequest(true, new ChangeUserListener(result)).run();
    }

    @Override
    public void onFinish() {
        logError(new ItemResult(false), mThrowable);
    }

    /**
     * Saves the new PIN in the user's dynamic data; PinChangeListener handles the reply.
     */
    public class PinResultListener implements SessionListener {

        public PinRequest getRequest() {
            return PinRequest.this;
        }

        @Override
        public void onReady(RetryingRequest retryingRequest) {
            GatewayInitObj session = buildSession(false);
            SetUserDynamicDataRequest request = SetUserDynamicDataRequest.create(session,
                    "PurchasePIN", pin, new PinChangeListener(this), retryingRequest);
            request.setTimeout(CacheValidity.getSettingTimeout(request.timeoutKey));
            deliverPaged(request, request.cacheTtl, true);
        }

        @Override
        public void onError(Exception error) {
            logSuccess(new ItemResult(false,
                    ApiConstants.resolveMessageForTypeWithError(ApiConstants.ApiRequestType.KALTURA_CHANGE_PIN, "request_http_error", error)));
        }
    }

    /**
     * Switches the session back to the user that was active; ChangeUserResponseListener then
     * posts the pending result.
     */
    public class ChangeUserListener implements SessionListener {
        private final BaseResult pending;

        public ChangeUserListener(BaseResult pending) {
            this.pending = pending;
        }

        public PinRequest getRequest() {
            return PinRequest.this;
        }

        @Override
        public void onReady(RetryingRequest retryingRequest) {
            GatewayInitObj session = buildSession(false);
            ChangeUserRequest request = ChangeUserRequest.create(session, siteGuid,
                    new ChangeUserResponseListener(this, pending), retryingRequest);
            request.setTimeout(CacheValidity.getSettingTimeout(request.timeoutKey));
            deliverPaged(request, request.cacheTtl, true);
        }

        @Override
        public void onError(Exception error) {
            logError(pending, error);
        }
    }
}
