/*
 * Background worker that resets the play counters of downloads whose reset time has arrived and
 * then schedules itself again for the next future reset. It runs two Realm queries for the current
 * domain. The first picks due items, clears their counters and hands them to the download manager.
 * The second finds the earliest upcoming reset time to compute the next delay. A timestamp of -1
 * marks a download with no pending reset and is excluded from both queries.
 */
package com.calmetra.vodafonetv.lib.jobs;

import android.content.Context;

import androidx.annotation.NonNull;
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
import app.data.realm.mapper.RealmMapper;
import app.db.migration.RealmManager;
import app.settings.ProgramUtils;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class DownloadPlayCountResetJob extends Worker {

    public DownloadPlayCountResetJob(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Replaces any pending play count reset job with a new one.
     *
     * @param delay The job delay in milliseconds
     */
    public static void schedule(long delay) {

        TimeUnit.MILLISECONDS.toSeconds(delay);

        // Cancelling by tag first means a new schedule replaces any pending reset run instead of
        // adding another.
        WorkManager.getInstance(VodafoneTVLibApp.getContext()).cancelAllWorkByTag("DownloadPlayCountResetJob");

        final OneTimeWorkRequest workRequest =
                new OneTimeWorkRequest.Builder(DownloadPlayCountResetJob.class)
                        .addTag("DownloadPlayCountResetJob")
                        .setInitialDelay(delay,TimeUnit.MILLISECONDS)
                        .build();

        WorkManager.getInstance(VodafoneTVLibApp.getContext()).enqueue(workRequest);
    }

    @NonNull
    @Override
    public Result doWork() {
        List<DownloadItem> downloadItems = new ArrayList<>();

        // Downloads whose play count reset time has been reached
        Objects.requireNonNull(ApiClient.getDataStore());
        final int domainId = ProgramUtils.getDomainId();
        // The Realm instance is closed by try-with-resources; a null instance leaves the list
        // empty.
        try (Realm realm = RealmManager.getRealm()) {
            if (realm != null) {
                RealmQuery<DownloadRealm> query = realm.where(DownloadRealm.class);
                query.equalTo("domainId", domainId);
                query.notEqualTo("playResetTimeStamp", -1);
                // Due means a reset time at or before the current NtpClock time.
                query.lessThanOrEqualTo("playResetTimeStamp", NtpClock.getState().getNowMillis());
                query.sort("playResetTimeStamp", Sort.ASCENDING);
                downloadItems = RealmMapper.toDownloadItems(query.findAll());
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance()
                    .log("DB > selectCurrentDownloadsToReset failed | method = selectCurrentDownloadsToReset() | domainId = "
                    + domainId);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        if (!downloadItems.isEmpty()) {
            downloadItems.size();

            for (final DownloadItem dItem : downloadItems) {
                final DownloadManager manager = DownloadManager.getInstance();
                synchronized (manager) {
                    if (dItem != null) {
                        dItem.getNpCount();
                        // The item reaches the manager with its timestamp back at -1 and its play
                        // count at 0, applied with the PLAY_REST reset type.
                        dItem.playResetTimeStamp = -1L;
                        dItem.numberOfPlays = 0;
                        manager.applyStateChange(dItem, null, null, DownloadManager.PlayCountResetType.PLAY_REST, null);
                    }
                }
            }
        }

        // Downloads whose play count reset time is still ahead
        downloadItems = new ArrayList<>();
        Objects.requireNonNull(ApiClient.getDataStore());
        final int nextDomainId = ProgramUtils.getDomainId();
        try (Realm realm = RealmManager.getRealm()) {
            if (realm != null) {
                RealmQuery<DownloadRealm> query = realm.where(DownloadRealm.class);
                query.equalTo("domainId", nextDomainId);
                query.notEqualTo("playResetTimeStamp", -1);
                query.greaterThan("playResetTimeStamp", NtpClock.getState().getNowMillis());
                // Ascending order puts the earliest upcoming reset first, and only that one is
                // used for the delay.
                query.sort("playResetTimeStamp", Sort.ASCENDING);
                downloadItems = RealmMapper.toDownloadItems(query.findAll());
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance()
                    .log("DB > selectNextDownloadsToReset failed | method = selectNextDownloadsToReset() | domainId = "
                    + nextDomainId);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        if (!downloadItems.isEmpty()) {
            // Example: a first reset at 10,000 ms with the clock at 4,000 ms gives a delay of
            // 6,000 ms.
            final long nextResetTime = downloadItems.get(0).playResetTimeStamp - NtpClock.getState().getNowMillis();
            final long nextTime;
            // The clock is read again here, so the reset time may already have passed since the
            // query; a non-positive gap becomes 1 ms so the job runs almost at once.
            if (nextResetTime <= 0) {
                nextTime = 1L;
            } else {
                nextTime = nextResetTime;
            }

            // With no future resets nothing is scheduled, and the next run then depends on another
            // caller of schedule.
            schedule(nextTime);
        }
        return Result.success();
    }
}
