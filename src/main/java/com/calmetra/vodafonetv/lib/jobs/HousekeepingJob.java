/*
 * Background worker that removes downloads for the current domain that are watched (when
 * remove-after-play is on), expired or failed. Scheduling passes a background flag as input data.
 * A foreground run cleans up at once, while a background run either cleans up when background
 * downloads are time-limited or schedules itself for the next daily restriction time. Each removal
 * goes through the shared download manager with a matching removal reason.
 */
package com.calmetra.vodafonetv.lib.jobs;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;
import com.calmetra.vodafonetv.lib.realm.model.DownloadRealm;

import app.access.control.ApiClient;
import app.access.control.DownloadManager;
import app.access.control.NtpClock;
import app.catalog.DownloadItem;
import app.catalog.RemovalReason;
import app.catalog.StartTime;
import app.catalog.WatchStatus;
import app.data.realm.mapper.RealmMapper;
import app.data.realm.transactions.DownloadQueryHelper;
import app.migration.RealmDataStore;
import app.db.migration.RealmManager;
import app.download.state.DownloadStatus;
import app.settings.AppSettings;
import app.settings.DateTimeUtils;
import app.settings.FeatureToggles;
import app.settings.ProgramUtils;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Worker that cleans up downloads.
 * <p>
 * It deletes all downloads that are in terminal state
 * {@link DownloadStatus#Failed} or {@link DownloadStatus#Expired}
 * <p>
 * If the configuration {@link AppSettings.DownloadSetting#REMOVE_AFTER_PLAY} is enabled,
 * all watched downloads will also be removed.
 * <p>
 * When run in background, the clean up depends on the background download time limit.
 */
public class HousekeepingJob extends Worker {

    public HousekeepingJob(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Replaces any pending housekeeping job with a new one.
     * @param delay The job delay in milliseconds
     * @param inBackground Whether the job runs for the background state
     */
    public static void schedule(long delay, boolean inBackground){

        TimeUnit.MILLISECONDS.toHours(delay);


        // Cancelling by tag first lets each call replace the pending housekeeping run.
        WorkManager.getInstance(VodafoneTVLibApp.getContext()).cancelAllWorkByTag("HousekeepingJob");

        // The flag travels as input data because WorkManager creates the worker, which reads it
        // back in doWork.
        final Data inputData = new Data.Builder()
                .putBoolean("extra_background", inBackground)
                .build();

        final OneTimeWorkRequest workRequest =
                new OneTimeWorkRequest.Builder(HousekeepingJob.class)
                        .addTag("HousekeepingJob")
                        .setInputData(inputData)
                        .setInitialDelay(delay,TimeUnit.MILLISECONDS)
                        .build();

        WorkManager.getInstance(VodafoneTVLibApp.getContext()).enqueue(workRequest);
    }

    @NonNull
    @Override
    public Result doWork() {
        getId();

        final Data inputData = getInputData();
        // Missing input reads as false, which takes the foreground path.
        boolean inBackground = inputData.getBoolean("extra_background", false);

        // Nothing happens if the library is not initialized, or if the run was scheduled for
        // background but the manager has since left background mode.
        if (!VodafoneTVLibApp.initialized
                || (inBackground && !DownloadManager.getInstance().inBackground)) {
            return Result.success();
        }

        if(inBackground){
            final boolean restrictions = FeatureToggles.isBackgroundDownloadTimeLimited();
            // With the background time limit on, cleanup happens now and no further run is
            // scheduled from here.
            if (FeatureToggles.isBackgroundDownloadTimeLimited()) {
                cleanUpDownloads();
            } else if (restrictions) {
                TimeUnit.MILLISECONDS.toMinutes(600000L);
                schedule(600000L, inBackground);
            } else {
                // Time of day at which background downloads are restricted
                final StartTime restriction =
                        DateTimeUtils.parseTimeOfDay(AppSettings.DownloadSetting.TIME_LIMITED_BACKGROUND_DOWNLOAD.getMinValueString());

                // If the setting's time of day cannot be parsed, no next run is scheduled.
                if (restriction != null) {
                    final long time = NtpClock.getState().getCurrentMillis();

                    // Milliseconds of today, when blocking must occur
                    final long timestamp = DateTimeUtils.toMillisAt(time, restriction);

                    // Example: a restriction at 02:00 with the clock at 03:00 gives -3,600,000 ms,
                    // which the branch below turns into 86,400,000 - 3,600,000 = 82,800,000 ms,
                    // the same time tomorrow.
                    long delay = timestamp - time;

                    // A gap of exactly zero is also moved to the next day.
                    if (delay <= 0) {
                        // The restriction time already passed today; use the one of tomorrow
                        delay = TimeUnit.DAYS.toMillis(1) + timestamp - time;
                    }

                    // The rescheduled run keeps the background flag, so it comes back through this
                    // same branch.
                    schedule(delay, inBackground);
                }
            }
        }else {

            cleanUpDownloads();
        }
        return Result.success();
    }

    public final void cleanUpDownloads() {

        // Watched downloads are removed only when remove-after-play is enabled; items already in
        // the Removed state are excluded from the selection.
        if (AppSettings.DownloadSetting.REMOVE_AFTER_PLAY.getValueBoolean()) {
            final RealmDataStore dataStore = ApiClient.getDataStore();
            final List<DownloadStatus> excludedStates = Collections.singletonList(DownloadStatus.Removed);
            Objects.requireNonNull(dataStore);
            // Only the domain, watch status and excluded states filter the selection; the other
            // filter arguments are passed as null.
            final List<DownloadItem> items = DownloadQueryHelper.selectDownloadsFiltered(ProgramUtils.getDomainId(), null, null, null, null, WatchStatus.WATCHED, excludedStates, null, null);

            for (DownloadItem item : items) {
                DownloadManager.getInstance().removeDownload(item, RemovalReason.REMOVE_AFTER_PLAY, false);
            }
        }

        // This second pass always runs, whether or not remove-after-play is enabled.
        final RealmDataStore dataStore = ApiClient.getDataStore();
        final List<DownloadStatus> states = Arrays.asList(DownloadStatus.Expired, DownloadStatus.Failed);
        Objects.requireNonNull(dataStore);
        final int domainId = ProgramUtils.getDomainId();
        List<DownloadItem> items = new ArrayList<>();
        try (Realm realm = RealmManager.getRealm()) {
            if (realm != null) {
                RealmQuery<DownloadRealm> query = realm.where(DownloadRealm.class);
                query.equalTo("domainId", domainId);
                DownloadQueryHelper.filterByStates(query, states, false);
                items = RealmMapper.toDownloadItems(query.findAll());
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance()
                    .log("DB > selectOutDatedDownloads failed | method = selectDownloadByState() | domainId = " + domainId);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        items.size();

        for (DownloadItem item : items) {

            final DownloadStatus state = item.state;

            // Only Expired maps to the EXPIRED reason; every other state the query returns, Failed
            // included, is removed as FAILED.
            if (item.state == DownloadStatus.Expired) {
                DownloadManager.getInstance().removeDownload(item, RemovalReason.EXPIRED, false);
            } else {
                DownloadManager.getInstance().removeDownload(item, RemovalReason.FAILED, false);
            }
        }
    }
}
