/*
 * Performs one step of the NotificationService queue. It shows the next pending notification or,
 * when none is pending, clears currentNotification and broadcasts null.
 */
package app.notification.queue;

import com.calmetra.vodafonetv.general.services.NotificationService;

public final class NotificationQueueRunnable implements Runnable {
    public final NotificationService service;

    public NotificationQueueRunnable(NotificationService notificationService) {
        this.service = notificationService;
    }

    @Override
    public final void run() {
        NotificationService notificationService = this.service;
        notificationService.pendingNotifications.size();
        // currentNotification is cleared before the null broadcast, so anything reacting to the
        // broadcast already finds no current notification.
        if (notificationService.pendingNotifications.isEmpty()) {
            notificationService.currentNotification = null;
            notificationService.broadcastNotification(null);
            return;
        }
        notificationService.showNotification(notificationService.pendingNotifications.poll());
    }
}
