/*
 * Handles the token reply to a change-user call made for a PinRequest.ChangeUserListener. A null
 * reply is retried with a delay while the request's retry budget allows, and is otherwise logged
 * as an error. A token reply makes the listener's site guid the active one, installs the access
 * and refresh tokens, signals the user change and completes the pending result.
 */
package app.auth.session;

import app.access.control.ApiClient;
import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;

import app.api.model.TokenResponse;
import app.access.control.ApiConstants;
import app.result.BaseResult;
import app.result.request.ItemResult;
import app.settings.AppUtils2;
import app.settings.SessionUtils;

public final class ChangeUserResponseListener implements
        com.android.volley.Response.Listener {

    /**
     * Result handed to logSuccess on a token reply and to retryWithDelay when a null reply is
     * retried.
     */
    public final BaseResult pendingRequest;

    public final PinRequest.ChangeUserListener callback;

    public ChangeUserResponseListener(final PinRequest.ChangeUserListener callback,
                                      final BaseResult pendingRequest) {

        this.callback = callback;
        this.pendingRequest = pendingRequest;
    }

    @Override
    public final void onResponse(Object o) {
        PinRequest.ChangeUserListener listener = callback;
        BaseResult pending = pendingRequest;
        TokenResponse result = (TokenResponse) o;
        PinRequest.getSiteGuid(listener.getRequest());

        if (result == null) {
            // tryConsume decides whether one more retry is allowed; once it returns false, the
            // null reply is logged with an InvalidResponseException.
            if (listener.getRequest().retryObject.tryConsume()) {
                listener.getRequest().retryWithDelay(pending);
            } else {
                // communicate failure
                listener.getRequest().logError(
                        new ItemResult(false,
                                ApiConstants.createError(ApiConstants.ApiRequestType.KALTURA_CHANGE_USER_SET_PIN, "change_user_token_missing_change_pin")),
                        new InvalidResponseException("NULL ChangeUser response"));
            }

        } else {

            ApiClient.getDataStore()
                    .saveSetting("Active_SiteGuid",
                            PinRequest.getSiteGuid(listener.getRequest()));
            SessionUtils.setActiveSiteGuid(PinRequest.getSiteGuid(listener.getRequest()));
            // Tokens are applied after the active site guid is stored and before
            // AppUtils2.onUserChanged runs.
            listener.getRequest().applySession(result.getAccessToken(), result.getRefreshToken());
            AppUtils2.onUserChanged();
            listener.getRequest().logSuccess(pending);
        }
    }

}
