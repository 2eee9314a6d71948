/*
 * Background worker that queues an authentication token request for the current session and
 * reports success at once.
 */
package com.calmetra.vodafonetv.lib.jobs;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.device.registration.AuthNTokenRequest;
import app.access.control.EventDispatcher;
import app.settings.SessionUtils;

public class AuthNTokenRenewalJob extends Worker {

    public AuthNTokenRenewalJob(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        EventDispatcher.enqueueRequest(new AuthNTokenRequest(SessionUtils.getSession()));

        // Success only means the request was queued; the worker does not wait for its outcome.
        return Result.success();
    }
}
