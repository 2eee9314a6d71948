/*
 * Job-queue cancel callback that carries a tag and, when cancelling ends, reads the sizes of the
 * cancelled and not-cancelled job sets.
 */
package app.access.control;

import com.birbit.android.jobqueue.CancelResult;

public final class CancelCallback implements CancelResult.AsyncCancelCallback {
    public final String tag;

    @Override
    public final void onCancelled(CancelResult result) {
        result.getCancelledJobs().size();
        result.getFailedToCancel().size();
    }

    public CancelCallback(String tag) {
        this.tag = tag;
    }
}
