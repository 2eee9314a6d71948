/*
 * Switches the active user for a PIN request once the session is ready, then records the new site
 * guid and session. When the gateway feature is on, onReady builds a SwitchUserRequest whose
 * inline callback handles the reply. Otherwise it builds a ChangeUserRequest whose reply goes to
 * ChangeUserSuccessListener, which reaches the owner back through this object. Both paths set a
 * timeout from the request's timeoutKey and hand the request to owner.deliverPaged. Failures reach
 * the owner as a false ItemResult carrying the change-user-set-pin error.
 */
package app.auth.session;

import app.access.control.ApiClient;
import app.phoenix.model.PhoenixErrorResponse;
import app.session.model.GatewayInitObj;
import api.model.ResponseCallback;
import api.model.Response;
import e.h.d.k.d.e.response.LoginSession;
import e.h.d.k.d.e.cts.UserSwitchListContainer;
import app.network.ApiRequest;
import app.api.request.session.ChangeUserRequest;
import api.requests.session.SwitchUserRequest;
import app.access.control.ApiConstants;
import app.access.control.AccessControlManager;
import app.access.control.CacheValidity;
import app.content.merge.BaseApiRequest;
import app.result.request.ItemResult;
import app.settings.AppUtils2;
import app.settings.SessionUtils;

public class ChangeUserPinCallback implements BaseApiRequest.SessionListener {

    /**
     * The PIN request whose target site guid, config and result reporting every branch uses;
     * ChangeUserSuccessListener reaches it through this field.
     */
    public final PinRequest owner;

    public ChangeUserPinCallback(PinRequest owner) {
        this.owner = owner;
    }

    /**
     * Called when the session could not be prepared; the exception goes along with the failed
     * result to owner.logError.
     */
    @Override
    public void onError(Exception error) {
        // communicate failure
        owner.logError(new ItemResult(false,
                ApiConstants.createError(ApiConstants.ApiRequestType.KALTURA_CHANGE_USER_SET_PIN, "change_user_token_missing_change_pin")),
                error);
    }

    @Override
    public void onReady(BaseApiRequest.RetryingRequest retryingRequest) {
        ApiRequest newRequest;
        final GatewayInitObj session = SessionUtils.buildSession(false, owner.mTag, true);

        // The feature flag picks the request kind; the session built above is passed only to the
        // ChangeUserRequest branch.
        if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.VTV_API_GATEWAY)) {
            newRequest = SwitchUserRequest.create(owner.fetchConfig(),
                    PinRequest.getTargetSiteGuid(owner), new ResponseCallback(UserSwitchListContainer.class) {

                        @Override
                        public void onError(PhoenixErrorResponse error) {
                            owner.logSuccess(new ItemResult(false,
                                    ApiConstants.createError(ApiConstants.ApiRequestType.KALTURA_CHANGE_USER_SET_PIN, "change_user_token_missing_change_pin")));

                        }

                        @Override
                        public void onSuccess(Object o) {
                            Response response = (UserSwitchListContainer) o;
                            // On success the steps run in this order: persist Active_SiteGuid,
                            // update SessionUtils, apply the returned LoginSession to the owner,
                            // signal the user change, then tell the owner the switch finished. A
                            // null response or null result skips all of them.
                            if (response != null && response.getResult() != null) {
                                ApiClient.getDataStore().saveSetting("Active_SiteGuid", PinRequest.getTargetSiteGuid(owner));
                                SessionUtils.setActiveSiteGuid(PinRequest.getTargetSiteGuid(owner));
                                // The result is cast to LoginSession, so a result of any other
                                // type throws ClassCastException here.
                                owner.applyConfig((LoginSession) response.getResult());
                                AppUtils2.onUserChanged();
                                owner.onUserSwitched();

                            } else {
                                // communicate failure
                                owner.logSuccess(new ItemResult(false,
                                        ApiConstants.createError(ApiConstants.ApiRequestType.KALTURA_CHANGE_USER_SET_PIN, "change_user_token_missing_change_pin")));
                            }
                        }

                    }, retryingRequest);
        } else {
            newRequest = ChangeUserRequest.create(session,
                    PinRequest.getTargetSiteGuid(owner), new ChangeUserSuccessListener(this), retryingRequest);
        }

        // The timeout is looked up by the request's own timeoutKey, and the request's cacheTtl is
        // passed on to deliverPaged.
        newRequest.setTimeout(CacheValidity.getSettingTimeout(newRequest.timeoutKey));
        owner.deliverPaged(newRequest, newRequest.cacheTtl, true);

    }

}
