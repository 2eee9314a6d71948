/*
 * Holds a refresh job with its future completer so every callback in the refresh flow finishes the
 * work the same way; completeSuccess reports success to the completer whether the refresh worked
 * or failed.
 */
package app.session.refresh;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import com.calmetra.vodafonetv.lib.jobs.KalturaSessionRefreshJob;

public final class RefreshCompletion {
    public final CallbackToFutureAdapter.Completer completer;
    public final KalturaSessionRefreshJob job;

    public RefreshCompletion(KalturaSessionRefreshJob job, CallbackToFutureAdapter.Completer completer)
    {
        this.job = job;
        this.completer = completer;
    }

    public final void completeSuccess() {
        ListenableWorker job = this.job;
        CallbackToFutureAdapter.Completer completer = this.completer;
        job.getId();
        completer.set(ListenableWorker.Result.success());
    }
}
