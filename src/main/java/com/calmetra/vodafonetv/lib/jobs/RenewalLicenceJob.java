/*
 * Background worker that rebuilds a DRM licence from its input data and hands it to the download
 * manager, either to start download or playback or to renew the licence, depending on a feature
 * toggle.
 */
package com.calmetra.vodafonetv.lib.jobs;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.access.control.DownloadManager;
import app.settings.FeatureToggles;
import app.media.model.DrmLicense;

public class RenewalLicenceJob extends Worker {

    public RenewalLicenceJob(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        final Data inputData = getInputData();
        final String contentId = inputData.getString("keyContentId");
        final String fileId = inputData.getString("keyFileId");
        final String recordingId = inputData.getString("keyRecordingId");
        // Missing timestamps default to -1, and missing ids read as null.
        final long expirationDate = inputData.getLong("keyExpirationDate", -1L);
        final long lastRenewalTimeStamp = inputData.getLong("keyLastRenewalTimeStamp", -1L);
        final long nextRenewalTimeStamp = inputData.getLong("keyNextRenewalTimeStamp", -1L);

        final DrmLicense drmLicense = new DrmLicense(contentId, expirationDate, lastRenewalTimeStamp, nextRenewalTimeStamp, fileId, recordingId);

        drmLicense.toString();

        final DownloadManager manager = DownloadManager.getInstance();
        synchronized (manager) {
            // Without a downloader nothing is done, yet the work still reports success.
            if (manager.downloader != null) {
                // When the toggle is on, startDownloadOrPlayback is called with a null first
                // argument and the licence.
                if (FeatureToggles.isDorsafenSspEnabled()) {
                    manager.startDownloadOrPlayback(null, drmLicense);
                } else {
                    manager.renewLicence(drmLicense);
                }
            }
        }
        return Result.success();
    }
}
