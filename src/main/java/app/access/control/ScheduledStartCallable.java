/*
 * Callable that starts a notification for a content item on a new thread, carrying an ErrorHolder
 * into the NotificationTask. It does nothing unless the error holder, item and type are all
 * non-null, and it always returns Unit.INSTANCE.
 */
package app.access.control;

import android.os.Looper;

import app.catalog.ContentItem;
import app.catalog.ErrorHolder;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ScheduledStartCallable implements Callable {

    public final ErrorHolder errorHolder;

    public final NotificationScheduler scheduler;

    public final ContentItem item;

    public final NotificationScheduler.NotificationType type;

    public ScheduledStartCallable(ErrorHolder errorHolder, NotificationScheduler notificationScheduler, ContentItem contentItem, NotificationScheduler.NotificationType notificationType) {
        this.errorHolder = errorHolder;
        this.scheduler = notificationScheduler;
        this.item = contentItem;
        this.type = notificationType;
    }

    @Override
    public final Object call() {
        ErrorHolder errorHolder = this.errorHolder;
        NotificationScheduler notificationScheduler = this.scheduler;
        ContentItem contentItem = this.item;
        NotificationScheduler.NotificationType notificationType = this.type;
        Looper mainLooper = Looper.getMainLooper();
        Intrinsics.areEqual(mainLooper.getThread(), Thread.currentThread());
        // Unlike StartTaskCallable, a null error holder also suppresses the task, so a
        // notification without an error holder is never started from here.
        if (errorHolder != null && contentItem != null && notificationType != null) {
            // The task runs on its own thread, so call returns before the task finishes.
            new Thread(notificationScheduler.new NotificationTask(contentItem, notificationType, errorHolder)).start();
        }
        return Unit.INSTANCE;
    }
}
