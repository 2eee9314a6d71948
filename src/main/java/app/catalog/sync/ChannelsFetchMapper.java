/*
 * Maps an upstream PurchaseLoader.EmptyResult to a new Single that fetches content. The captured
 * loader, id, sort and pagination context go to a ContentFetchOnSubscribe wrapped in SingleCreate.
 * The fetch starts only when that returned Single is subscribed, so this mapper fits a flatMap
 * step.
 */
package app.catalog.sync;

import app.catalog.PaginationContext;
import app.catalog.SubscriptionSort;

import java.util.Objects;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleCreate;

public final class ChannelsFetchMapper implements Function {
    public final PurchaseLoader repository;
    public final String id;
    public final SubscriptionSort params;
    public final PaginationContext options;

    public ChannelsFetchMapper(PurchaseLoader repository, String id, SubscriptionSort params, PaginationContext options) {
        this.repository = repository;
        this.id = id;
        this.params = params;
        this.options = options;
    }

    @Override
    public final Object apply(Object value) {
        PurchaseLoader repository = this.repository;
        String id = this.id;
        SubscriptionSort params = this.params;
        PaginationContext options = this.options;
        // Throws ClassCastException if upstream emits anything other than an EmptyResult.
        PurchaseLoader.EmptyResult result = (PurchaseLoader.EmptyResult) value;
        Objects.requireNonNull(repository);
        ContentFetchOnSubscribe subscribe = new ContentFetchOnSubscribe(repository, id, params, options);
        return new SingleCreate<>(subscribe);
    }
}
