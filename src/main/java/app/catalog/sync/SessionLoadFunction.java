package app.catalog.sync;

import app.catalog.PaginationContext;
import app.catalog.SubscriptionSort;

/**
 * The incoming result is ignored. Every call returns a new source over a fresh
 * ChannelRequestEmitter built from the fields fixed at construction.
 */
public final class SessionLoadFunction implements g.a.u.f_2<PurchaseLoader.EmptyResult, g.a.n_2<PurchaseLoader.ResultMessage>> {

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
    public g.a.n_2<PurchaseLoader.ResultMessage> apply(PurchaseLoader.EmptyResult result) {
        return new g.a.v.e.d.a<>(new ChannelRequestEmitter(source, identifier, settings, options));
    }
}
