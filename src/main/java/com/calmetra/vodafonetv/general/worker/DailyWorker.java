/*
 * On each run, takes the first work continuation that PreloadWorkFactory builds with both flags
 * false and enqueues it if present. It then cleans up and completes successfully within the same
 * call.
 */
package com.calmetra.vodafonetv.general.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.work.ListenableWorker;
import androidx.work.WorkContinuation;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import app.settings.AppUtils2;
import app.di.component.WorkerServiceFactory;


import java.util.ArrayList;
import java.util.List;

/**
 * Daily work that enqueues the scheduled work continuation.
 */
public class DailyWorker extends BaseWorker {

    public final WorkManager workManager;

    public DailyWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        workManager = WorkManager.getInstance(context);
    }

    @Override
    public void doWork() {

        // When the first value is null, nothing is enqueued, yet the run still succeeds.
        final WorkContinuation continuation =
            AppUtils2.getFirstValue(PreloadWorkFactory.createPreloadWork(workManager, false, false));

        if (continuation != null) {

            continuation.enqueue();
        }

        getClass().getSimpleName();
        cleanup();
        // Success means only that the enqueue call was made, not how the enqueued work ends.
        complete(Result.success());
    }

    @Override
    public List<DefaultLifecycleObserver> getLifecycleObservers() {
        // With no observers, startWork and cleanup notify nobody.
        return new ArrayList<>();
    }

    public static final class Factory implements WorkerServiceFactory {

        @NonNull
        @Override
        public ListenableWorker create(@NonNull Context context,
            @NonNull WorkerParameters worker) {
            return new DailyWorker(context, worker);
        }

    }

}
