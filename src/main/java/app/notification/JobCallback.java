/*
 * Ends the clock sync that JobRegistrationTask starts: when NtpClock reports back, the job
 * service's worker handler gets an empty message 0.
 */
package app.notification;

import android.os.Handler;

import app.access.control.NtpClock;

import com.calmetra.vodafonetv.lib.service.NotificationJobService;

/**
 * Wakes the job service's handler once the clock sync has finished.
 */
public final class JobCallback implements NtpClock.SyncCallback {
    public final NotificationJobService service;

    public JobCallback(NotificationJobService service) {
        this.service = service;
    }

    @Override // app.access.control.NtpClock.SyncCallback
    public final void onSyncResult(boolean success) {
        // The sync result is ignored, so the worker is woken on success and failure alike; without
        // a handler nothing happens.
        Handler handler = service.getJobWorker();
        if (handler != null) {
            handler.sendEmptyMessage(0);
        }
    }

}
