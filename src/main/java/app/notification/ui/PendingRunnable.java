/*
 * Runnable that, when run, calls the notification activity's showNotification with null rather
 * than a specific notification.
 */
package app.notification.ui;

import com.calmetra.vodafonetv.view.NotificationActivity;

/**
 * Runnable that lets the activity handle its pending work.
 */
public final class PendingRunnable implements Runnable {
    public final NotificationActivity activity;

    public PendingRunnable(final NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        NotificationActivity activity = this.activity;
        activity.showNotification(null);
    }
}
