/*
 * ListenableWorker that refreshes the Kaltura session by sending a refresh-token request and
 * finishing its future through listener callbacks. Two static fields, the session id and the
 * refreshing flag, are shared by all instances and callers and decide whether the token lock is
 * taken and released. Scheduling cancels earlier runs and ends the session only when no refresh is
 * in progress. A run needs a network connection and ends the session on failure or when stopped.
 */
package com.calmetra.vodafonetv.lib.jobs;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.Constraints;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.android.volley.VolleyError;
import com.google.common.util.concurrent.ListenableFuture;
import com.calmetra.vodafonetv.kaltura.model.APIGWException;
import com.calmetra.vodafonetv.kaltura.request.RequestException;
import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import app.session.model.GatewayInitObj;
import app.api.request.session.RefreshAccessTokenRequest;
import app.session.refresh.RefreshErrorListener;
import app.session.refresh.RefreshCompletion;
import app.session.refresh.RefreshTokenListener;
import app.session.refresh.SessionRefreshResolver;
import app.access.control.ProviderRegistry;
import app.access.control.CacheValidity;
import app.access.control.TokenManager;
import app.network.ServiceType;
import app.settings.AppUtils2;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This class implements the behaviour of the {@link ListenableWorker} that refreshes the kaltura
 * session tokens
 */
public class KalturaSessionRefreshJob extends ListenableWorker {

    /**
     * Session id used as the lock key with the token manager; while it is null, no lock is taken
     * or released.
     */
    public static String sessionId;
    /**
     * endSession releases the lock only while this flag is true, and clears it as it does so.
     */
    public static final AtomicBoolean refreshing = new AtomicBoolean(false);

    public KalturaSessionRefreshJob(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Schedules the refresh token job. Unless a refresh is running, pending jobs are cancelled and
     * the current session is ended first.
     *
     * @param delay The job delay in milliseconds
     */
    public static void schedule(long delay) {

        TimeUnit.MILLISECONDS.toHours(delay);
        // While a refresh is running, pending jobs are left in place, yet a new one is still
        // enqueued below.
        final boolean refreshingTokens = refreshing.get();
        if(!refreshingTokens) {

            WorkManager.getInstance(VodafoneTVLibApp.getContext()).cancelAllWorkByTag("KalturaSessionRefreshJob");

            // End any current session still running
            endSession();
        }

        final OneTimeWorkRequest workRequest =
                new OneTimeWorkRequest.Builder(KalturaSessionRefreshJob.class)
                        .addTag("KalturaSessionRefreshJob")
                        .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                        .setInitialDelay(delay,TimeUnit.MILLISECONDS)
                        .build();

        WorkManager.getInstance(VodafoneTVLibApp.getContext()).enqueue(workRequest);
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {

        getId();
        Looper.myLooper();
        Looper.getMainLooper();
        // The future's result is set by the resolver through the completer it receives, not by
        // this method.
        return CallbackToFutureAdapter.getFuture(new SessionRefreshResolver(this));

    }

    @Override
    public void onStopped() {
        super.onStopped();

        getId();
        getId();

        // Stopping the work ends the session, so a cancelled run does not leave the token lock
        // held.
        endSession();
    }

    public final void refreshSession(final RefreshCompletion completion) throws InterruptedException {
        getId();

        GatewayInitObj initObj = AppUtils2.createInitObj(true, "KalturaSessionRefreshJob", true);

        getId();

        // Sync tokens
        if (sessionId != null) {
            // The lock is taken under this job's tag before the refresh token is read for the
            // request.
            TokenManager.getInstance().acquireLock("KalturaSessionRefreshJob", sessionId);
        }
        // Both listeners are given this job and the completion object.
        final RefreshAccessTokenRequest request = RefreshAccessTokenRequest.create(initObj, TokenManager.getInstance().getRefreshToken(), new RefreshTokenListener(this, completion), new RefreshErrorListener(this, completion));
        // The timeout comes from the cached property named by the request's timeout key.
        request.setTimeout(CacheValidity.getPropertyInt(request.timeoutKey));
        ProviderRegistry.dispatch(ServiceType.KALTURA, request);
    }

    public final void handleFailure(Exception e) {

        if (e instanceof APIGWException) {
            final APIGWException ex = (APIGWException) e;
            getStatusCode(ex.getVolleyError());
        } else if (e instanceof VolleyError) {
            getStatusCode((VolleyError) e);
        } else {
            getStatusCode(null);
        }

        getId();

        // Any failure ends the session, releasing the lock if one is held.
        endSession();
    }

    public static void endSession() {
        refreshing.get();
        // Both conditions are required, and the flag is cleared before the lock is released.
        if (sessionId != null && refreshing.get()) {
            refreshing.set(false);
            TokenManager.getInstance().releaseLock(sessionId);
        }
    }

    /**
     * A helper method that returns the status code.
     *
     * @param error the exception whose status code is obtained.
     * @return the status code.
     */
    public static int getStatusCode(@Nullable VolleyError error) {
        // Example: a RequestException yields its own httpStatusCode, which is 0 if never set;
        // another VolleyError with a 404 network response yields 404; null or a missing response
        // yields 500.
        int statusCode = 500;
        if (error != null) {
            if (error instanceof RequestException) {
                statusCode = ((RequestException) error).httpStatusCode;
            } else if (error.networkResponse != null) {
                statusCode = error.networkResponse.statusCode;
            }
        }
        return statusCode;
    }

}
