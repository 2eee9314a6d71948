/*
 * Receives the refresh-token response started by RetryingRequest.retry. A non-null response saves
 * the new access and refresh tokens, then rebuilds the session and reruns the request; a null one
 * fails the session with a VolleyError.
 */
package app.content.merge;

import com.android.volley.VolleyError;

import app.api.model.TokenResponse;

public final class TokenListener implements com.android.volley.Response.Listener {

    public final BaseApiRequest.RetryingRequest owner;

    @Override
    public final void onResponse(Object object) {
        BaseApiRequest.RetryingRequest retryingRequest = owner;
        TokenResponse tokenResponse = (TokenResponse) object;
        if (tokenResponse != null) {
            retryingRequest.baseRequest.applySession(tokenResponse.getAccessToken(), tokenResponse.getRefreshToken());
            retryingRequest.refreshSession();
            return;
        }
        retryingRequest.onSessionFailure(new VolleyError("no tokens"));
    }

    public TokenListener(BaseApiRequest.RetryingRequest retryingRequest) {
        this.owner = retryingRequest;
    }
}
