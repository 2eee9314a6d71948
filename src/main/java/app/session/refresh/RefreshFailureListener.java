/*
 * Session callback that RefreshTask passes with the device login request. Error and success are
 * handled alike: each ends the session on the job class and then reports success through the
 * shared completion, and the exception given to onError is not inspected.
 */
package app.session.refresh;

import androidx.work.ListenableWorker;

import com.calmetra.vodafonetv.lib.jobs.KalturaSessionRefreshJob;

import app.content.merge.BaseApiRequest;

public class RefreshFailureListener implements BaseApiRequest.SessionCallback
{
    public final RefreshCompletion completer;
    public final KalturaSessionRefreshJob job;

    public RefreshFailureListener(KalturaSessionRefreshJob job, RefreshCompletion completer)
    {
        this.job = job;
        this.completer = completer;
    }

    @Override
    public void onError(Exception exception)
    {

        ListenableWorker job = this.job;
        job.getId();
        KalturaSessionRefreshJob.endSession();
        this.completer.completeSuccess();
    }

    @Override
    public void onSuccess()
    {
        ListenableWorker job = this.job;
        job.getId();
        KalturaSessionRefreshJob.endSession();
        this.completer.completeSuccess();
    }
}
