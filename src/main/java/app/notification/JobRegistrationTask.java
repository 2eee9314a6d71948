/*
 * Starts an NtpClock sync for the job service, with a new JobCallback that wakes the service's
 * worker handler once the sync finishes.
 */
package app.notification;

import app.access.control.NtpClock;

import com.calmetra.vodafonetv.lib.service.NotificationJobService;

public final class JobRegistrationTask implements Runnable {
    public final NotificationJobService service;

    public JobRegistrationTask(NotificationJobService service) {
        this.service = service;
    }

    @Override // java.lang.Runnable
    public final void run() {
        NtpClock.getInstance().sync(new JobCallback(service));
    }

}
