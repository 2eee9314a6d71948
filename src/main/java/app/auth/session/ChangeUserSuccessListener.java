/*
 * Handles the token reply to the ChangeUserRequest that ChangeUserPinCallback builds when the
 * gateway feature is off. It mirrors that class's gateway success path but installs access and
 * refresh tokens instead of a LoginSession. A null reply reports a false ItemResult to the owner
 * and changes nothing else.
 */
package app.auth.session;

import app.access.control.ApiClient;
import app.api.model.TokenResponse;
import app.access.control.ApiConstants;
import app.result.request.ItemResult;
import app.settings.AppUtils2;
import app.settings.SessionUtils;

public final class ChangeUserSuccessListener implements com.android.volley.Response.Listener {

    /**
     * Read only to reach the owning PinRequest and its target site guid.
     */
    public final ChangeUserPinCallback presenter;

    public ChangeUserSuccessListener(ChangeUserPinCallback presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(Object o) {

        final ChangeUserPinCallback pinCallback = presenter;
        TokenResponse result = (TokenResponse) o;

        PinRequest.getTargetSiteGuid(pinCallback.owner);

        if (result == null) {
            pinCallback.owner.logSuccess(new ItemResult(false,
                    ApiConstants.createError(ApiConstants.ApiRequestType.KALTURA_CHANGE_USER_SET_PIN, "change_user_token_missing_change_pin")));

        } else {
            // Same order as the gateway path: the site guid is saved and set first, then the
            // tokens, then the user-change signal and onUserSwitched.
            ApiClient.getDataStore().saveSetting("Active_SiteGuid", PinRequest.getTargetSiteGuid(pinCallback.owner));
            SessionUtils.setActiveSiteGuid(PinRequest.getTargetSiteGuid(pinCallback.owner));
            pinCallback.owner.applySession(result.getAccessToken(), result.getRefreshToken());
            AppUtils2.onUserChanged();
            pinCallback.owner.onUserSwitched();
        }
    }

}
