/*
 * Background worker that decides whether the download queue should advance, then either starts the
 * next download or, when downloading is blocked, resumes the ongoing transfer. Every read and
 * change of the shared download manager happens while holding the manager's monitor, so these
 * steps do not interleave with other code that locks the same object.
 */
package com.calmetra.vodafonetv.lib.jobs;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;

import app.access.control.DownloadManager;
import app.catalog.DownloadItem;
import app.download.state.DownloadStatus;

/**
 * Worker that checks for active downloads and starts the next one on queue.
 */
public class DownloadJob extends Worker {

    public DownloadJob(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Replaces any pending download job with a new one.
     */
    public static void schedule() {

        // Cancelling by tag before enqueueing makes repeated calls replace pending runs rather
        // than stack them.
        WorkManager.getInstance(VodafoneTVLibApp.getContext()).cancelAllWorkByTag("DownloadJob");

        final OneTimeWorkRequest workRequest =
                new OneTimeWorkRequest.Builder(DownloadJob.class)
                        .addTag("DownloadJob")
                        .build();

        WorkManager.getInstance(VodafoneTVLibApp.getContext()).enqueue(workRequest);
    }

    @NonNull
    @Override
    public Result doWork() {
        getId();
        final DownloadManager manager = DownloadManager.getInstance();

        boolean shouldStartNextDownload = false;

        // With an ongoing item the queue always proceeds; with none, it proceeds only if some
        // stored item reports an active download, and an empty map means nothing to start.
        synchronized (manager) {
            if (manager.ongoingItem == null) {

                synchronized (manager) {
                    boolean hasActiveDownload = false;
                    if (!manager.downloadItems.isEmpty()) {
                        for (final DownloadItem item : manager.downloadItems.values()) {
                            if (item.isActiveDownload()) {
                                hasActiveDownload = true;
                                break;
                            }
                        }
                    }
                    shouldStartNextDownload = hasActiveDownload;
                }
            } else {
                shouldStartNextDownload = true;
            }
        }

        if (shouldStartNextDownload) {

            // Availability is checked outside the lock; only CAN_DOWNLOAD starts the next item,
            // and any other reason leads to the resume branch.
            final DownloadManager.DownloadBlockReason downloadBlockReason = manager.getDownloadAvailability();

            if (downloadBlockReason == DownloadManager.DownloadBlockReason.CAN_DOWNLOAD) {

                synchronized (manager) {
                    manager.startNextDownload(false);
                }

            } else {

                // Downloading is blocked: try to resume the current download right away
                synchronized (manager) {
                    final DownloadItem ongoingItem = manager.ongoingItem;

                    // All four checks must pass: an ongoing item in the Downloading state, a
                    // non-empty transfer id, and no action already pending for that id.
                    if (ongoingItem != null
                            && ongoingItem.state == DownloadStatus.Downloading
                            && !TextUtils.isEmpty(ongoingItem.transferID)
                            && !manager.pendingActions.containsKey(manager.ongoingItem.transferID)) {

                        // Recording the pending action before the resume call makes a later run
                        // skip this transfer for as long as the entry remains.
                        manager.pendingActions.put(manager.ongoingItem.transferID, DownloadManager.PendingAction.CONDITIONS);
                        manager.downloader.resumeTransfer(manager.ongoingItem.transferID, manager.ongoingItem.fileDir);
                    }
                }
            }
        }
        // Success is reported whichever branch was taken, so WorkManager does not retry this run.
        return Result.success();
    }
}
