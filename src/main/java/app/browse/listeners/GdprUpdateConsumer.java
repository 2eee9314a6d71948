/*
 * On each emitted Boolean, queues the event named "GDPR_UPDATE_FINISHED" with a null asset on the
 * notification rail fragment. The emitted value does not change which event is queued.
 */
package app.browse.listeners;

import io.reactivex.functions.Consumer;

/**
 * Queues a GDPR update finished event on the rail fragment.
 */
public final class GdprUpdateConsumer implements Consumer {

    public final NotificationRailFragment target;

    public GdprUpdateConsumer(final NotificationRailFragment target) {
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        NotificationRailFragment target = this.target;
        Boolean finished = (Boolean) value;
        target.queueEvent("GDPR_UPDATE_FINISHED", null);
    }
}
