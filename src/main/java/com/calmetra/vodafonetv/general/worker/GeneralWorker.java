/*
 * Works in one of two modes, chosen by the foreground input flag. In the foreground it replaces
 * the unique daily work with a request timed inside the maintenance window, then finishes at once
 * with progress and the window times as output data. In the background it starts the session state
 * controller, which onPrepare has already wired to GeneralStateConsumer. refreshProfile and
 * handleResult chain further repository requests whose consumers receive this worker. Every
 * subscription goes through registerObserver so cleanup disposes it, and the background path
 * returns from doWork without finishing.
 */
package com.calmetra.vodafonetv.general.worker;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;


import app.device.registration.GetMenuRequest;
import app.result.BaseResult;
import app.access.control.AppConfigProvider;
import app.access.control.NtpClock;
import app.catalog.DeviceType;
import app.settings.AppUtils2;
import app.settings.DateTimeUtils;
import app.di.component.WorkerServiceFactory;
import app.worker.handlers.GeneralCatalogConsumer;
import app.worker.handlers.GeneralRefreshConsumer;
import app.worker.handlers.GeneralStateConsumer;
import app.launch.DateUtils;
import app.onboarding.SessionStateController;
import com.calmetra.vodafonetv.repository.ConfigsRepository;
import com.calmetra.vodafonetv.repository.HouseholdRepository;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * In the foreground, schedules the daily work and finishes with the maintenance window; otherwise
 * starts the session sync.
 */
public class GeneralWorker extends BaseWorker {

    public final HouseholdRepository householdRepository;
    public final com.calmetra.vodafonetv.repository.ConfigsRepository configsRepository;
    public final WorkManager workManager;
    public final SessionStateController syncManager;

    /**
     * Once set, a later doWork call on this instance does not start the controller again.
     */
    public final AtomicBoolean syncing = new AtomicBoolean(false);

    private GeneralWorker(
        final Context context,
        final WorkerParameters workerParams,
        final HouseholdRepository householdRepository,
        final com.calmetra.vodafonetv.repository.ConfigsRepository configsRepository,
        final SessionStateController syncManager) {
        super(context, workerParams);
        this.configsRepository = configsRepository;
        this.householdRepository = householdRepository;
        this.syncManager = syncManager;
        workManager = WorkManager.getInstance(context);
    }

    @Override
    public void doWork() {
        // The foreground branch completes the future before doWork returns; the background branch
        // leaves it pending.
        if (isInForeground()) {
            scheduleDailyWork();
            finishWithMaintenanceWindow();
        }
        else if (!syncing.get()) {

            syncing.set(true);

            syncManager.start();
        }
    }

    @Override
    public List<DefaultLifecycleObserver> getLifecycleObservers() {
        return Collections.singletonList(householdRepository);
    }

    @Override
    public void onPrepare() {
        // startWork calls onPrepare before doWork, so the subscription is in place before start()
        // can emit any state.
        registerObserver(
            AppUtils2.toObservable(syncManager.stateSubject, false).subscribe(new GeneralStateConsumer(this)));
    }

    /**
     * Performs a clean up and then completes this worker with a {@link Result#success()} flag,
     * outputting the maintenance window.
     */
    public final void finishWithMaintenanceWindow() {

        final Pair<String, String> maintenanceWindow = getMaintenanceWindow();

        final Data.Builder builder = new Data.Builder();
        if (!TextUtils.isEmpty("OUTPUT_PROGRESS")) {
            builder.putInt("OUTPUT_PROGRESS", 10);
        }
        // putStringIfNotEmpty checks only the key, so each window value, null included, goes to
        // the builder as read from the configs.
        putStringIfNotEmpty(builder, "OUTPUT_MAINT_START_TIME", maintenanceWindow.first);
        putStringIfNotEmpty(builder, "OUTPUT_MAINT_END_TIME", maintenanceWindow.second);

        final Data data = builder.build();
        getClass().getSimpleName();
        cleanup();
        // As the output of a successful worker, these keys reach the next worker in a chain, where
        // isInMaintenanceWindow reads them back.
        complete(Result.success(data));
    }

    public final void refreshProfile() {

        // Registered so that cleanup disposes the menu request if the worker ends first.
        registerObserver(
            householdRepository.getMainMenu(
                null,
                GetMenuRequest.MenuContext.PROFILE_DATA_REFRESH
            ).subscribe(new GeneralRefreshConsumer(this))
        );
    }

    /**
     * Gets the maintenance window start and end times from the configs.
     *
     * @return the start and end times. Each is null if not found.
     */
    public final Pair<String, String> getMaintenanceWindow() {

        // Missing keys give null entries in the pair; the config map itself must not be null.
        final Map<String, String> cfg =
            configsRepository.getConfigs(ConfigsRepository.ConfigKey.MaintenanceConfigs);

        return Pair.create(cfg.get(ConfigsRepository.ConfigKey.MaintenanceWindowStartTime.toString()),
            cfg.get(ConfigsRepository.ConfigKey.MaintenanceWindowEndTime.toString()));
    }

    /**
     * Handles the provided result. On success, requests the account data. Otherwise, finishes this
     * worker with a failure result.
     *
     * @param result to handle.
     */
    public final void handleResult(@NonNull BaseResult result) {

        // On success the worker keeps running while account data loads; on failure it cleans up
        // and completes with a failure result.
        if (result.success) {

            registerObserver(
                householdRepository.getAccountData().subscribe(new GeneralCatalogConsumer(this)));
        }
        else {
            finishWithFailure(result);
        }
    }

    public final void scheduleDailyWork() {

        if (workManager != null) {
            // The old request is cancelled before anything is computed. If no delay can be derived
            // below, no daily work stays scheduled under this name.
            workManager.cancelUniqueWork("UNIQUE_PERIODIC_WORK_TAG");
        }

        final Pair<String, String> maintenanceWindow = getMaintenanceWindow();
        final WorkManager scheduler = workManager;
        // The TV device id seeds the run time. Dashes are stripped first, so ab-12 hashes the same
        // as ab12.
        String config = AppConfigProvider.getInstance().getUdidForType(DeviceType.TV);
        final String maintenanceStart = maintenanceWindow.first;
        final String maintenanceEnd = maintenanceWindow.second;

        if (scheduler != null) {

            final Calendar start = DateTimeUtils.parseTimeToCalendar(maintenanceStart);
            final Calendar end = DateTimeUtils.parseTimeToCalendar(maintenanceEnd);

            if (!TextUtils.isEmpty(config)) {
                config = config.replace("-", "");
            }

            final long delay;

            // Any unparsable time or empty id gives the -1 marker, and nothing is enqueued.
            if (start != null && end != null && !TextUtils.isEmpty(config)) {

                start.get(Calendar.HOUR_OF_DAY);
                start.get(Calendar.MINUTE);
                start.get(Calendar.SECOND);
                end.get(Calendar.HOUR_OF_DAY);
                end.get(Calendar.MINUTE);
                end.get(Calendar.SECOND);

                // Window length in seconds, e.g. 02:00 to 04:00 gives 7200. With a hash of 1000123
                // the offset is 1000123 % 7200 = 6523 s, so the run is at 03:48:43. An end before
                // start is taken as the next day.
                if (end.before(start)) {
                    end.add(Calendar.DAY_OF_MONTH, 1);
                }
                // Equal start and end give zero seconds, so the offset below is 0 and the run
                // falls at the start time.
                final long windowSeconds = TimeUnit.MILLISECONDS.toSeconds(end.getTimeInMillis()
                    - start.getTimeInMillis());

                // Spreads the run time over the maintenance window based on the device id
                start.add(Calendar.SECOND, windowSeconds > 0
                    ? (int) (Math.abs(config.hashCode()) % windowSeconds) : 0);

                start.get(Calendar.HOUR_OF_DAY);
                start.get(Calendar.MINUTE);
                start.get(Calendar.SECOND);

                final Calendar runCalendar = NtpClock.getState().getCalendar();
                // Only the time of day is copied onto today's NTP calendar. A run pushed past
                // midnight, e.g. 23:00 plus 7200 s, lands on 01:00 today before the check below.
                DateUtils.copyFields(runCalendar, start, Calendar.HOUR_OF_DAY, Calendar.MINUTE,
                    Calendar.SECOND, Calendar.MILLISECOND);

                final Calendar nowCalendar = NtpClock.getState().getCalendar();

                // A run time already past moves to tomorrow. At 10:00, a 03:48:43 run is 17 h 48
                // min 43 s away, a delay of 64123000 ms; an exactly equal time gives 0.
                if (runCalendar.before(nowCalendar)) {
                    runCalendar.add(Calendar.HOUR_OF_DAY, 24);
                }

                delay = runCalendar.getTimeInMillis() - nowCalendar.getTimeInMillis();

                nowCalendar.get(Calendar.HOUR_OF_DAY);
                nowCalendar.get(Calendar.MINUTE);
                nowCalendar.get(Calendar.SECOND);
                runCalendar.get(Calendar.HOUR_OF_DAY);
                runCalendar.get(Calendar.MINUTE);
                runCalendar.get(Calendar.SECOND);
            }
            else {
                delay = -1L;
            }

            if (delay != -1L) {
                // REPLACE under the same unique name keeps a single pending daily request, built
                // for the DAILY type with the millisecond delay computed above.
                final OneTimeWorkRequest request = PreloadWorkFactory.createWorkRequest(PreloadWorkFactory.DAILY, null, delay);
                scheduler.enqueueUniqueWork("UNIQUE_PERIODIC_WORK_TAG", ExistingWorkPolicy.REPLACE, request);
            }
        }
    }

    /**
     * Holds the shared dependencies and builds a new worker on each create call, the only path to
     * the private constructor.
     */
    public static final class Factory implements WorkerServiceFactory {

        @NonNull
        public final HouseholdRepository householdRepository;
        @NonNull
        public final com.calmetra.vodafonetv.repository.ConfigsRepository configsRepository;
        @NonNull
        public final SessionStateController syncManager;

        public Factory(@NonNull HouseholdRepository householdRepository,
            @NonNull com.calmetra.vodafonetv.repository.ConfigsRepository configsRepository,
            @NonNull SessionStateController syncManager) {
            this.householdRepository = householdRepository;
            this.configsRepository = configsRepository;
            this.syncManager = syncManager;
        }

        @NonNull
        @Override
        public ListenableWorker create(@NonNull Context context,
            @NonNull WorkerParameters worker) {

            return new GeneralWorker(
                context,
                worker,
                householdRepository,
                configsRepository,
                syncManager
            );
        }

    }

}
