/*
 * Handles a network error from the session refresh request. The job first records the failure
 * through handleFailure, and the shared completion then still reports the work as a success.
 */
package app.session.refresh;

import com.android.volley.VolleyError;
import com.calmetra.vodafonetv.lib.jobs.KalturaSessionRefreshJob;

import com.android.volley.Response;

public final class RefreshErrorListener implements Response.ErrorListener {

    public final KalturaSessionRefreshJob job;
    public final RefreshCompletion resultHandler;

    public RefreshErrorListener(KalturaSessionRefreshJob job, RefreshCompletion resultHandler) {
        this.job = job;
        this.resultHandler = resultHandler;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        KalturaSessionRefreshJob job = this.job;
        RefreshCompletion refreshCompletion = this.resultHandler;
        job.getId();
        job.handleFailure(volleyError);
        // Runs after handleFailure, so the job's failure handling is done before the work's future
        // resolves.
        refreshCompletion.completeSuccess();
    }
}
