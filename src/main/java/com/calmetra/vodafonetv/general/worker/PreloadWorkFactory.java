package com.calmetra.vodafonetv.general.worker;

import android.util.Pair;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkContinuation;
import androidx.work.WorkManager;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Builds the preload work: the chain General -> OnNow -> OnDemand -> MyTv -> Final, one request per
 * worker, each tagged with its key. Every request gets the foreground and after-sign-in flags as
 * input; the maintenance window found by GeneralWorker is passed down the chain as output.
 */
public final class PreloadWorkFactory {

    public static final String UNIQUE_PRELOAD_WORK = "UNIQUE_PRELOAD_WORK_TAG";

    public static final String GENERAL = "GENERAL";
    public static final String ON_NOW = "ON_NOW";
    public static final String ON_DEMAND = "ON_DEMAND";
    public static final String MY_TV = "MY_TV";
    public static final String FINAL = "FINAL";
    public static final String DAILY = "DAILY";

    private PreloadWorkFactory() {
    }

    /** The worker class run for a work key; unknown keys give null. */
    public static Class<? extends ListenableWorker> workerFor(String key) {
        if (key == null) {
            return null;
        }
        switch (key) {
            case GENERAL:
                return GeneralWorker.class;
            case ON_NOW:
                return OnNowWorker.class;
            case ON_DEMAND:
                return OnDemandWorker.class;
            case MY_TV:
                return MyTvWorker.class;
            case FINAL:
                return FinalWorker.class;
            case DAILY:
                return DailyWorker.class;
            default:
                return null;
        }
    }

    /**
     * One request for the worker of key, tagged with key, started after delayMillis (0 or less:
     * at once). Null for an unknown key.
     */
    public static OneTimeWorkRequest createWorkRequest(String key, Data input, long delayMillis) {
        Class<? extends ListenableWorker> workerClass = workerFor(key);
        if (workerClass == null) {
            return null;
        }
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(workerClass).addTag(key);
        if (input != null) {
            builder.setInputData(input);
        }
        if (delayMillis > 0) {
            builder.setInitialDelay(delayMillis, TimeUnit.MILLISECONDS);
        }
        return builder.build();
    }

    /**
     * The preload chain (not enqueued) and its requests by key, in run order. The unique chain
     * replaces a preload still pending.
     */
    public static Pair<WorkContinuation, Map<String, OneTimeWorkRequest>> createPreloadWork(WorkManager workManager, boolean inForeground, boolean afterSignIn) {
        if (workManager == null) {
            return new Pair<>(null, null);
        }
        Data input = new Data.Builder()
                .putBoolean("INPUT_IS_IN_FOREGROUND", inForeground)
                .putBoolean("INPUT_AFTER_SIGN_IN", afterSignIn)
                .build();
        Map<String, OneTimeWorkRequest> requests = new LinkedHashMap<>();
        for (String key : new String[]{GENERAL, ON_NOW, ON_DEMAND, MY_TV, FINAL}) {
            requests.put(key, createWorkRequest(key, input, 0));
        }
        WorkContinuation continuation = null;
        for (OneTimeWorkRequest request : requests.values()) {
            continuation = continuation == null
                    ? workManager.beginUniqueWork(UNIQUE_PRELOAD_WORK, ExistingWorkPolicy.REPLACE, request)
                    : continuation.then(request);
        }
        return new Pair<>(continuation, requests);
    }
}
