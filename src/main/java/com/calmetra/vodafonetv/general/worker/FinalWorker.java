/*
 * Saves the current NTP time as the last full maintenance time. It then calls
 * CacheValidity.setValidity for the background sync data section in three cases: a background run
 * inside the maintenance window, a run after sign-in, or a foreground run with configs not up to
 * date. It finishes synchronously with a success result, and its configs repository receives the
 * lifecycle callbacks.
 */
package com.calmetra.vodafonetv.general.worker;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.access.control.CacheValidity;
import app.access.control.NtpClock;
import app.catalog.CacheSection;
import app.settings.SettingsUtils;
import app.di.component.WorkerServiceFactory;
import com.calmetra.vodafonetv.repository.ConfigsRepository;

import java.util.Collections;
import java.util.List;

/**
 * Final step of the maintenance work: stores the maintenance time and requests a background data
 * sync when needed.
 */
public class FinalWorker extends BaseWorker {

    public final ConfigsRepository configsRepository;

    private FinalWorker(final Context context, final WorkerParameters worker,
        final ConfigsRepository configsRepository) {
        super(context, worker);
        this.configsRepository = configsRepository;
    }

    @Override
    public void doWork() {

        // Saved before the check below, so the time is recorded whatever the outcome.
        SettingsUtils.saveLongPref("key_last_full_maintenance_time", NtpClock.getState().getCurrentTime());

        final boolean inBackground = !isInForeground();
        isInMaintenanceWindow();

        final Data inputData = getInputData();
        // Missing input or a missing flag counts as not after sign-in.
        final boolean afterLogin = inputData != null && !TextUtils.isEmpty("INPUT_AFTER_SIGN_IN")
            && inputData.getBoolean("INPUT_AFTER_SIGN_IN", false);

        final boolean configsUpToDate = configsRepository.isUpToDate();

        // For example, a foreground run with configs up to date and no sign-in flag skips the
        // call, while the same run with stale configs makes it.
        if ((inBackground && isInMaintenanceWindow()) || afterLogin || (!inBackground
            && !configsUpToDate)) {
            CacheValidity.setValidity(CacheSection.BG_SYNC_DATA);
        }

        getClass().getSimpleName();
        cleanup();
        complete(Result.success());
    }

    @Override
    public List<DefaultLifecycleObserver> getLifecycleObservers() {
        // Gets onCreate from startWork and onDestroy from cleanup.
        return Collections.singletonList(configsRepository);
    }

    public static final class Factory implements WorkerServiceFactory {

        @NonNull
        public final ConfigsRepository configsRepository;

        public Factory(@NonNull ConfigsRepository configsRepository) {
            this.configsRepository = configsRepository;
        }

        @NonNull
        @Override
        public ListenableWorker create(@NonNull Context context,
            @NonNull WorkerParameters worker) {
            return new FinalWorker(context, worker, configsRepository);
        }

    }

}
