package app.notification;

import app.catalog.ContentItem;

import java.util.concurrent.Callable;

/**
 * Completes the notification first, then removes the item from the cached targets by internal id. A
 * null item throws, and the result is always true.
 */
public final class ItemDeleteTask implements Callable {
    public final NotificationHandler handler;
    public final ContentItem item;

    public ItemDeleteTask(NotificationHandler handler, ContentItem item) {
        this.handler = handler;
        this.item = item;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        handler.completeNotification(item);
        NotificationHandler.targetCache.remove(item.internalId);
        return Boolean.TRUE;
    }
}
