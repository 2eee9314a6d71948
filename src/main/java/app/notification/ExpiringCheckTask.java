package app.notification;

import android.os.Looper;

import app.access.control.ApiClient;
import app.access.control.NotificationScheduler;
import app.access.control.RescheduleAlarmsTask;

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
            if (type == NotificationScheduler.NotificationType.CHECK_EXPIRING && requestCode == 4335) {
                // The event is sent before any rescheduling and carries the download asset id and
                // the type's string form.
                ApiClient.getInstance().sendNotificationEvent(ProgramUtils.getUserId(),
                        ((DownloadItem) item).downloadAssetId, type.toString());
                NotificationScheduler scheduler = NotificationScheduler.instance;
                // Without a scheduler instance, the event is still sent but no alarms are
                // rescheduled.
                if (scheduler != null) {
                    // Off the main thread the alarms are rescheduled right away,
                    // on the main thread the work is moved to a background scheduler.
                    if (!Intrinsics.areEqual(RealmHelpers.requireThread(Looper.getMainLooper().getThread()), Thread.currentThread())) {
                        NotificationScheduler.rescheduleAlarms(scheduler);
                    } else {
                        RescheduleAlarmsTask task = new RescheduleAlarmsTask(scheduler);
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
