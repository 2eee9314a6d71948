/*
 * Calls showNotification with the captured owner and notification type and null for both other
 * arguments, then returns Unit to satisfy the Callable contract.
 */
package app.access.control;

import java.util.concurrent.Callable;

public final class SyncCallable implements Callable {
    public final NotificationScheduler owner;
    public final NotificationScheduler.NotificationType callback;

    public SyncCallable(NotificationScheduler owner, NotificationScheduler.NotificationType callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Object call() {
        NotificationScheduler.showNotification(owner, null, callback, null);
        return kotlin.Unit.INSTANCE;
    }
}
