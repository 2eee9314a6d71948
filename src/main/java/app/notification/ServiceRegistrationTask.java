/*
 * Starts an NtpClock sync for the notification service, with a new ServiceCallback that wakes the
 * service's handler once the sync finishes.
 */
package app.notification;

import app.access.control.NtpClock;

import com.calmetra.vodafonetv.lib.service.NotificationService;

public final class ServiceRegistrationTask implements Runnable {
    public final NotificationService service;

    public ServiceRegistrationTask(NotificationService service) {
        this.service = service;
    }

    @Override // java.lang.Runnable
    public final void run() {
        NtpClock.getInstance().sync(new ServiceCallback(service));
    }

}
