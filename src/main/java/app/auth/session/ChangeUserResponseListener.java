package app.auth.session;

import app.access.control.ApiClient;
import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;

import app.tv.core.api.model.legacy.user.ChangeUserResponse;
import app.access.control.ApiConstants;
import app.tv.core.lib.net.result.RequestResult;
import app.result.request.ItemResult;
import app.tv.core.lib.user.UserChangeNotifier;
import app.settings.SessionUtils;

/**
 * Handles a ChangeUser reply for PinRequest. On success, it posts the result that was pending when
 * the call was made.
 */
public final class ChangeUserResponseListener implements
        com.android.volley.Response.Listener {

    public final RequestResult pendingRequest;

    public final PinRequest.ChangeUserListener callback;

    public ChangeUserResponseListener(final PinRequest.ChangeUserListener callback,
                                      final RequestResult pendingRequest) {

        this.callback = callback;
        this.pendingRequest = pendingRequest;
    }

    @Override
    public final void onResponse(Object o) {
        PinRequest.ChangeUserListener listener = callback;
        RequestResult pending = pendingRequest;
        ChangeUserResponse result = (ChangeUserResponse) o;
        PinRequest.getSiteGuid(listener.getRequest());

        if (result == null) {
            // A null response is retried while retryObject allows it. After that, the request
            // fails with an InvalidResponseException.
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

            // The active user is stored and the tokens are saved before listeners are notified and
            // the pending result is posted.
            ApiClient.getDataStore()
                    .saveSetting("Active_SiteGuid",
                            PinRequest.getSiteGuid(listener.getRequest()));
            SessionUtils.setActiveSiteGuid(PinRequest.getSiteGuid(listener.getRequest()));
            listener.getRequest().saveTokens(result.getAccessToken(), result.getRefreshToken());
            UserChangeNotifier.notifyUserChanged();
            listener.getRequest().logSuccess(pending);
        }
    }

}
