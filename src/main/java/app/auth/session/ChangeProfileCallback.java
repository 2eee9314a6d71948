/*
 * Switches the session to another user profile once a session is ready, acting as the session
 * listener for a UDID login. onReady builds a switch-user request from the parent's config, the
 * stored siteGuid and the poller, then sends it through the parent. Its response callback applies
 * the returned result to the parent, records siteGuid as the active one in storage and then
 * reports login success. Each failure goes to the parent's handleLoginError under the UDID gateway
 * login type: a session that can't be prepared, an empty result or an error response. That way the
 * parent's error chain and token refresh listener see it.
 */
package app.auth.session;

import com.android.volley.VolleyError;
import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;

import app.access.control.ApiConstants;
import app.access.control.CacheValidity;
import api.model.InitObject;
import api.model.ResponseCallback;
import e.h.d.k.d.e.response.LoginSession;
import e.h.d.k.d.e.cts.UserSwitchListContainer;
import api.requests.session.SwitchUserRequest;
import app.content.merge.BaseApiRequest;
import app.migration.RealmDataStore;
import app.phoenix.model.PhoenixErrorResponse;

public class ChangeProfileCallback implements BaseApiRequest.SessionListener {
    /**
     * Profile id to switch to. It is saved under Active_SiteGuid only after the switch response
     * carries a result.
     */
    public final String siteGuid;
    public final UdidLoginRequest parent;
    public final RealmDataStore storage;

    public ChangeProfileCallback(UdidLoginRequest parent,
                                 String siteGuid,
                                 RealmDataStore storage) {
        this.siteGuid = siteGuid;
        this.storage = storage;
        this.parent = parent;
    }

    @Override
    public void onError(Exception exception) {
        // The session could not be prepared, so the failure is reported with the
        // request_http_error key and the original exception as both cause and throwable.
        parent.handleLoginError(ApiConstants.resolveMessageForTypeWithError(
                ApiConstants.ApiRequestType.VTV_API_GW_LOGIN_WITH_UDID, "request_http_error", exception), exception);
    }

    @Override
    public void onReady(BaseApiRequest.RetryingRequest poller) {
        InitObject initObj = parent.fetchConfig(false);

        ResponseCallback userListener =
                new ResponseCallback(UserSwitchListContainer.class) {

                    @Override
                    public void onSuccess(Object response) {
                        UserSwitchListContainer parser = (UserSwitchListContainer) response;
                        // A null response or a null result counts as a failed switch, so nothing
                        // is applied or stored and success is never reported.
                        if (parser == null || parser.getResult() == null) {
                            InvalidResponseException exception = new InvalidResponseException("Change user failed.");
                            parent.handleLoginError(ApiConstants.resolveMessageForTypeWithError(
                                    ApiConstants.ApiRequestType.VTV_API_GW_LOGIN_WITH_UDID, (String) null, exception), exception);
                            return;
                        }

                        // The result is applied and the new id stored before notifyLoginSuccess
                        // runs, so anything reacting to success can already read the switched
                        // profile.
                        parent.applyConfig(parser.getResult());
                        storage.saveSetting("Active_SiteGuid", siteGuid);
                        UdidLoginRequest.notifyLoginSuccess(parent);
                    }

                    @Override
                    public void onError(PhoenixErrorResponse errorResponse) {
                        // The Phoenix code, when present, selects the message, and the Phoenix
                        // message (or "No error message") becomes the cause. A fixed VolleyError
                        // is passed as the throwable.
                        parent.handleLoginError(ApiConstants.resolveMessageForTypeWithError(
                                ApiConstants.ApiRequestType.VTV_API_GW_LOGIN_WITH_UDID,
                                errorResponse != null ? errorResponse.getCode() : null,
                                new Exception(errorResponse!=null?errorResponse.getMessage():"No error message")),
                                new VolleyError("PhoenixErrorResponse"));
                    }
                };

        SwitchUserRequest request = SwitchUserRequest.create(
                initObj,
                this.siteGuid,
                userListener, poller);

        // The cache lifetime is looked up by the request's name.
        request.setCacheTtl(CacheValidity.getPropertyInt(request.requestName));
        // Sent with true as the last argument, while the initial UDID login request in
        // UdidLoginRequest.execute passes false.
        parent.deliverPaged(request, request.cacheTtl, true);
    }
}
