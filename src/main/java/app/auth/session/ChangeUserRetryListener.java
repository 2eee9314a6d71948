package app.auth.session;

import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;

import app.tv.core.api.model.legacy.user.ChangeUserResponse;
import app.result.request.SetProfileResult;

/**
 * Handles a ChangeUser reply during a profile switch.
 */
public final class ChangeUserRetryListener implements
        com.android.volley.Response.Listener {

    public final SetProfileRequest.ProfileListener callback;

    public ChangeUserRetryListener(final SetProfileRequest.ProfileListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(Object o) {
        SetProfileRequest.ProfileListener listener = callback;
        ChangeUserResponse result = (ChangeUserResponse) o;
        SetProfileRequest.getSiteGuid(listener.getRequest());

        // A null response is not retried. It fails straight away with a profile state built from
        // false.
        if (result == null) {
            SetProfileRequest request = listener.getRequest();
            request.logError(
                    new SetProfileResult(SetProfileRequest.getProfileId(request),
                            listener.getRequest().buildProfileState(false, null)),
                    new InvalidResponseException("NULL ChangeUser response"));

        } else {

            listener.getRequest().saveTokens(result.getAccessToken(), result.getRefreshToken());
            // The tokens must be saved before the switch is completed.
            SetProfileRequest.completeProfileSwitch(listener.getRequest());
        }
    }

}
