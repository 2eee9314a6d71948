/*
 * Runs one session refresh attempt as the body of a worker's future. A static flag on the job
 * class lets only one attempt proceed at a time, and overlapping or skipped attempts report
 * success at once. Otherwise it sends a device login request when the gateway feature is on, or
 * asks the job to refresh directly when a valid session and a gateway property exist; those two
 * paths finish the future later from listeners.
 */
package app.session.refresh;

import android.os.Looper;
import android.text.TextUtils;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import com.calmetra.vodafonetv.lib.jobs.KalturaSessionRefreshJob;

import app.access.control.AccessControlManager;
import app.access.control.EventDispatcher;
import app.access.control.TokenManager;
import app.auth.session.UdidLoginRequest;
import app.config.AppConfig;
import app.settings.AppUtils2;
import app.settings.SessionUtils;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RefreshTask implements Callable {

    public final KalturaSessionRefreshJob job;
    public final CallbackToFutureAdapter.Completer completer;

    public RefreshTask(KalturaSessionRefreshJob job, CallbackToFutureAdapter.Completer completer)
    {
        this.job = job;
        this.completer = completer;
    }

    @Override
    public final Object call() {
        Object obj;
        KalturaSessionRefreshJob job = this.job;
        CallbackToFutureAdapter.Completer completer = this.completer;
        job.getId();
        Looper.myLooper();
        Looper.getMainLooper();
        // Made before branching so the same object reaches whichever listener finishes the
        // request.
        RefreshCompletion refreshCompletion = new RefreshCompletion(job, completer);
        obj = refreshCompletion;
        AtomicBoolean atomicBoolean = KalturaSessionRefreshJob.refreshing;
        // A refresh already in progress or a skipped refresh completes immediately
        if (!atomicBoolean.compareAndSet(false, true)) {
            // Leaves the flag alone because another attempt owns it; for example, when two workers
            // start together, the first swaps false to true and the second ends here.
            obj = completer.set(ListenableWorker.Result.success());
        } else if (AppUtils2.shouldSkipSessionRefresh()) {
            // This attempt has just taken the flag, so it is released before returning.
            atomicBoolean.set(false);
            obj = completer.set(ListenableWorker.Result.success());
        } else {
            KalturaSessionRefreshJob.sessionId = SessionUtils.generateId();
            if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.VTV_API_GATEWAY)) {
                try {
                    atomicBoolean.set(true);
                    job.getId();
                    if (KalturaSessionRefreshJob.sessionId != null) {
                        // The token lock is taken under this attempt's id before the login request
                        // is queued.
                        TokenManager.getInstance().acquireLock("KalturaSessionRefreshJob", KalturaSessionRefreshJob.sessionId);
                    }
                    EventDispatcher.enqueueRequest(new UdidLoginRequest(SessionUtils.generateId(), new RefreshFailureListener(job, refreshCompletion), false));
                }
                catch (InterruptedException e) {
                    job.getId();
                    // An interrupt ends the session and finishes the future here instead of in a
                    // listener.
                    KalturaSessionRefreshJob.endSession();
                    obj = completer.set(ListenableWorker.Result.success());
                }
            } else if (TokenManager.getInstance().hasValidSession() && AppConfig.getProperties() != null && !TextUtils.isEmpty(AppConfig.getProperties().getProperty("SessionGateway"))) {
                try {
                    atomicBoolean.set(true);
                    // Hands over the completion so a later callback finishes the future rather
                    // than this method.
                    job.refreshSession(refreshCompletion);
                }
                catch (Exception e) {
                    job.getId();
                    KalturaSessionRefreshJob.endSession();
                    obj = completer.set(ListenableWorker.Result.success());
                }
            } else {
                if (AppConfig.getProperties() == null) { }
                else { TextUtils.isEmpty(AppConfig.getProperties().getProperty("SessionGateway")); }
                // Neither route applies, so the flag is released and no request is sent.
                atomicBoolean.set(false);
                obj = completer.set(ListenableWorker.Result.success());
            }
        }
        // This is the RefreshCompletion when a request was started, and otherwise the Boolean
        // returned by Completer.set.
        return obj;
    }
}
