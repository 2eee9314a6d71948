package app.session.refresh;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.calmetra.vodafonetv.lib.jobs.KalturaSessionRefreshJob;

import g.a.v.e.d.h_2;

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
        // A null job throws here, before anything is scheduled.
        Objects.requireNonNull(job);
        // Run the refresh off the calling thread and observe it on the same scheduler
        return new h_2<>(new RefreshTask(job, completer))
                .j(g.a.x.a.b)
                .f(g.a.x.a.b)
                .g();
    }
}
