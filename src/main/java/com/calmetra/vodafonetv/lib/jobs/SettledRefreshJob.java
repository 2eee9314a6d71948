package com.calmetra.vodafonetv.lib.jobs;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import app.access.control.CacheValidity;
import app.catalog.CacheSection;

import java.util.concurrent.TimeUnit;

/**
 * Worker that updates the cache validity of the startup channels, the recordings and the
 * background sync data.
 * */
public class SettledRefreshJob extends Worker {

    public SettledRefreshJob(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Schedules the SettledRefreshJob to run at the defined delay
     *
     * @param delay - the millis to delay the start of this job
     * */
    public static void schedule(long delay) {
        TimeUnit.MILLISECONDS.toSeconds(delay);

        // Cancel any previous job
        WorkManager
                .getInstance(VodafoneTVLibApp.getContext())
                .cancelAllWorkByTag("SettledRefreshJob");

        // Schedule job for the current execution
        OneTimeWorkRequest settledRefreshRequest = new OneTimeWorkRequest.Builder(SettledRefreshJob.class)
                .addTag("SettledRefreshJob")
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .build();

        // The cancel above runs before this enqueue, so each call replaces any still-pending run
        // and the delay restarts from this call.
        WorkManager
                .getInstance(VodafoneTVLibApp.getContext())
                .enqueue(settledRefreshRequest);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Marks the startup channels, recordings and background sync data sections valid in the
        // cache.
        CacheValidity.setValidity(CacheSection.CHANNELS_STARTUP);
        CacheValidity.setValidity(CacheSection.RECORDINGS);
        CacheValidity.setValidity(CacheSection.BG_SYNC_DATA);
        // Always reports success, so WorkManager never retries this work, whatever happened above.
        return Result.success();
    }
}
