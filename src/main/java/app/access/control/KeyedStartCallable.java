/*
 * Callable that defers a notification: when called it passes the scheduler, content item,
 * notification type and key string to NotificationScheduler.showNotification, then returns
 * Unit.INSTANCE.
 */
package app.access.control;

import app.catalog.ContentItem;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class KeyedStartCallable implements Callable {

    public final NotificationScheduler scheduler;

    public final ContentItem item;

    public final NotificationScheduler.NotificationType type;

    public final String key;

    public KeyedStartCallable(NotificationScheduler notificationScheduler, ContentItem contentItem, NotificationScheduler.NotificationType notificationType, String str) {
        this.scheduler = notificationScheduler;
        this.item = contentItem;
        this.type = notificationType;
        this.key = str;
    }

    @Override
    public final Object call() {
        NotificationScheduler notificationScheduler = this.scheduler;
        ContentItem contentItem = this.item;
        NotificationScheduler.NotificationType notificationType = this.type;
        String str = this.key;
        NotificationScheduler.showNotification(notificationScheduler, contentItem, notificationType, str);
        // A non-null result lets this callable feed RxJava's fromCallable sources, which treat a
        // null return as an error.
        return Unit.INSTANCE;
    }
}
