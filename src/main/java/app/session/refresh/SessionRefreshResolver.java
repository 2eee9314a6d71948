/*
 * Bridges the worker's future to RxJava. When the adapter attaches a completer, a RefreshTask runs
 * on the computation scheduler and finishes that completer itself.
 */
package app.session.refresh;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.calmetra.vodafonetv.lib.jobs.KalturaSessionRefreshJob;

import io.reactivex.internal.operators.single.SingleFromCallable;

import java.util.Objects;

public final class SessionRefreshResolver implements CallbackToFutureAdapter.Resolver {

    public final KalturaSessionRefreshJob job;

    public SessionRefreshResolver(KalturaSessionRefreshJob job)
    {
        this.job = job;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        KalturaSessionRefreshJob job = this.job;
        // Fails here, on the calling thread, rather than later inside the scheduled task.
        Objects.requireNonNull(job);
        // Run the refresh off the calling thread and observe it on the same scheduler
        return new SingleFromCallable<>(new RefreshTask(job, completer))
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.schedulers.Schedulers.computation())
                .subscribe();
    }
}
