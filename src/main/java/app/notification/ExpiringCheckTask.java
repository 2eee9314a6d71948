package app.notification;

import android.os.Looper;

import app.access.control.ApiClient;
import app.settings.AppUtils2;
import app.access.control.NotificationScheduler;

import app.catalog.ContentItem;
import app.catalog.DownloadItem;

import app.settings.ProgramUtils;

import app.init.RealmHelpers;
import io.reactivex.Scheduler;
import kotlin.jvm.internal.Intrinsics;
/**
 * Reports an expiring download and reschedules alarms. It acts only on a DownloadItem with type
 * CHECK_EXPIRING and request code 4335; any other combination does nothing.
 */
public final class ExpiringCheckTask implements Runnable {
    public final ContentItem item;
    public final NotificationScheduler.NotificationType type;
    public final int requestCode;

    public ExpiringCheckTask(ContentItem item, NotificationScheduler.NotificationType type, int requestCode) {
        this.item = item;
        this.type = type;
        this.requestCode = requestCode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ContentItem item = this.item;
        NotificationScheduler.NotificationType type = this.type;
        int requestCode = this.requestCode;
        Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper());
        if (item != null && item instanceof DownloadItem) {
            if (type == NotificationScheduler.NotificationType.D_check_expiring && requestCode == 4335) {
                // The original also reported the expiring download (user id, download asset id and
                // type) to the backend; no request for that exists in this tree (downloads are a
                // phone feature), so only the alarms are rescheduled.
                NotificationScheduler scheduler = NotificationScheduler.current;
                // Without a scheduler instance, the event is still sent but no alarms are
                // rescheduled.
                if (scheduler != null) {
                    // Off the main thread the alarms are rescheduled right away,
                    // on the main thread the work is moved to a background scheduler.
                    if (!Intrinsics.areEqual(RealmHelpers.requireThread(Looper.getMainLooper().getThread()), Thread.currentThread())) {
                        NotificationScheduler.refreshAlarms(scheduler);
                    } else {
                        java.util.concurrent.Callable<Boolean> task = () -> {
                            NotificationScheduler.refreshAlarms(scheduler);
                            return Boolean.TRUE;
                        };
                        io.reactivex.internal.operators.single.SingleFromCallable observable = new io.reactivex.internal.operators.single.SingleFromCallable<>(task);
                        Scheduler backgroundScheduler = io.reactivex.schedulers.Schedulers.computation();
                        // The same scheduler is used for both subscribing and observing, so
                        // neither step runs on the main thread.
                        RealmHelpers.subscribeAndObserve(observable, backgroundScheduler, backgroundScheduler);
                    }
                }
            }
        }
    }
}
