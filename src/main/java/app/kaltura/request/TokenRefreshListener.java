/*
 * Receives the token-refresh response for a RetryRequest. New tokens are saved and the request is
 * retried with a new session; otherwise the refresh counts as failed.
 */
package app.kaltura.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.api.model.TokenResponse;
import app.access.control.TokenManager;

import java.util.Objects;

public final class TokenRefreshListener implements Response.Listener {
    public final KalturaRequestManager.RetryRequest retryRequest;

    public TokenRefreshListener(KalturaRequestManager.RetryRequest retryRequest) {
        this.retryRequest = retryRequest;
    }

    @Override
    public final void onResponse(Object obj) {
        KalturaRequestManager.RetryRequest retryRequest = this.retryRequest;
        TokenResponse tokenResponse = (TokenResponse) obj;
        Objects.requireNonNull(retryRequest);
        if (tokenResponse != null) {
            // Tokens are saved before the retry starts, so the retry runs after the stored tokens
            // change.
            TokenManager.getInstance().saveTokensFromPair(tokenResponse.getAccessToken(), tokenResponse.getRefreshToken());
            retryRequest.retryWithNewSession();
            return;
        }
        // A null response has no network status, so reportError maps it to 500 and UNKNWON.
        VolleyError volleyError = new VolleyError("no tokens");
        retryRequest.reportError(volleyError);
    }
}
