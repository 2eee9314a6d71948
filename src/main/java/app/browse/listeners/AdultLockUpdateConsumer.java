package app.browse.listeners;

import io.reactivex.functions.Consumer;

/**
 * Queues an adult lock cooldown update event on the rail fragment.
 */
public final class AdultLockUpdateConsumer implements Consumer {

    public final NotificationRailFragment target;

    public AdultLockUpdateConsumer(final NotificationRailFragment target) {
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        NotificationRailFragment target = this.target;
        Boolean updated = (Boolean) value;
        // The Boolean value is never inspected; every emission queues the same event with a null
        // asset.
        target.queueEvent("ADULT_LOCK_COOLDOWN_UPDATE", null);
    }
}
