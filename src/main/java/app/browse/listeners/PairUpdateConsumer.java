/*
 * Receives a Kotlin Pair whose first element is an event name and whose second is a content asset,
 * and queues that event with that asset on the notification rail fragment.
 */
package app.browse.listeners;

import app.catalog.list.ContentAssetUI;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

import java.util.Objects;

/**
 * Queues an event whose name and content asset come from the received pair.
 */
public final class PairUpdateConsumer implements Consumer {

    public final NotificationRailFragment target;

    public PairUpdateConsumer(final NotificationRailFragment target) {
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        NotificationRailFragment target = this.target;
        Pair update = (Pair) value;
        Objects.requireNonNull(target);
        update.getFirst();
        // Casts throw ClassCastException if the pair holds other types. A null second element is
        // passed to queueEvent as null.
        target.queueEvent((String) update.getFirst(), (ContentAssetUI) update.getSecond());
    }
}
