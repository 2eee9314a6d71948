/*
 * Handles the token response of the session refresh request. A non-null TokenResponse ends the
 * session and then stores its access and refresh tokens. A null response is passed to the job as a
 * failure, wrapped in a new VolleyError carrying "no tokens". In both cases the work is then
 * completed as a success.
 */
package app.session.refresh;

import com.android.volley.VolleyError;
import com.calmetra.vodafonetv.lib.jobs.KalturaSessionRefreshJob;

import com.android.volley.Response;
import app.access.control.TokenManager;
import app.api.model.TokenResponse;

public final class RefreshTokenListener implements Response.Listener {

    public final KalturaSessionRefreshJob job;
    public final RefreshCompletion completion;

    public RefreshTokenListener(KalturaSessionRefreshJob job, RefreshCompletion completion)
    {
        this.job = job;
        this.completion = completion;
    }

    @Override
    public final void onResponse(Object response)
    {
        KalturaSessionRefreshJob job = this.job;
        RefreshCompletion completion = this.completion;
        // The cast throws ClassCastException if the listener is given any other response type.
        TokenResponse tokens = (TokenResponse) response;
        if (tokens != null) {
            job.getId();
            job.getId();

            KalturaSessionRefreshJob.endSession();
            TokenManager.getInstance().saveTokensFromPair(tokens.getAccessToken(), tokens.getRefreshToken());
        } else {
            job.getId();
            job.handleFailure(new VolleyError("no tokens"));
        }
        completion.completeSuccess();
    }
}
