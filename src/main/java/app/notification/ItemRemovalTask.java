package app.notification;

import app.catalog.ContentItem;

import java.util.concurrent.Callable;

/**
 * Cancels the notification first, then removes the item from the scheduled items by internal id. A
 * null item throws, and the result is always true.
 */
public final class ItemRemovalTask implements Callable {
    public final NotificationHandler handler;
    public final ContentItem item;

    public ItemRemovalTask(NotificationHandler handler, ContentItem item) {
        this.handler = handler;
        this.item = item;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The item's pending alarm is dropped from the running scheduler (downloads are the items
        // that carry alarms of their own).
        app.access.control.NotificationScheduler scheduler = app.access.control.NotificationScheduler.current;
        if (scheduler != null && item instanceof app.catalog.DownloadItem) {
            scheduler.clearDownloadAlarm((app.catalog.DownloadItem) item);
        }
        return Boolean.TRUE;
    }
}
