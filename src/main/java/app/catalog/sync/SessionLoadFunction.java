/*
 * Ignores the empty result it receives and returns a Single created from a new
 * ChannelRequestEmitter, built from the loader, identifier, sort settings and pagination context.
 */
package app.catalog.sync;

import app.catalog.PaginationContext;
import app.catalog.SubscriptionSort;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleCreate;

public final class SessionLoadFunction implements Function<PurchaseLoader.EmptyResult, Single<PurchaseLoader.ItemsHolder>> {

    public final PurchaseLoader source;
    public final String               identifier;
    public final SubscriptionSort settings;
    public final PaginationContext options;

    public SessionLoadFunction(PurchaseLoader source, String identifier, SubscriptionSort settings, PaginationContext options) {
        this.source     = source;
        this.identifier = identifier;
        this.settings   = settings;
        this.options    = options;
    }

    @Override
    public Single<PurchaseLoader.ItemsHolder> apply(PurchaseLoader.EmptyResult result) {
        // SingleCreate invokes the emitter on every subscription, so nothing is requested until
        // the Single is subscribed.
        return new SingleCreate<>(new ChannelRequestEmitter(source, identifier, settings, options));
    }
}
