/*
 * Handles the token reply to a change-user call made while setting a profile. A null reply logs a
 * SetProfileResult error for the request's purpose. A token reply installs the access and refresh
 * tokens and then has the request save its active profile.
 */
package app.auth.session;

import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;

import app.api.model.TokenResponse;
import app.result.request.SetProfileResult;

public final class ChangeUserRetryListener implements
        com.android.volley.Response.Listener {

    public final SetProfileRequest callback;

    public ChangeUserRetryListener(final SetProfileRequest callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(Object o) {
        SetProfileRequest request = callback;
        TokenResponse result = (TokenResponse) o;

        if (result == null) {
            request.logError(
                    new SetProfileResult(request.setProfilePurpose,
                            request.createErrorCode(false, null)),
                    new InvalidResponseException("NULL ChangeUser response"));

        } else {

            // Unlike the PIN listeners, this one stores no site guid; only the session tokens
            // change before saveActiveProfile.
            request.applySession(result.getAccessToken(), result.getRefreshToken());
            request.saveActiveProfile();
        }
    }

}
