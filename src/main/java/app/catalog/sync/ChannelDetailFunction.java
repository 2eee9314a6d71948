/*
 * Maps a value from an earlier step into a new Single whose subscribe logic is a
 * SubscriptionsFromDb. That object is built from the stored loader, sort, pagination context and
 * id list.
 */
package app.catalog.sync;

import app.catalog.PaginationContext;
import app.catalog.PurchaseSort;

import java.util.List;
import java.util.Objects;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleCreate;

public final class ChannelDetailFunction implements Function {
    public final PurchaseLoader service;

    public ChannelDetailFunction(PurchaseLoader purchaseLoader, PurchaseSort purchaseSort, PaginationContext cacheCallback, List list) {
        this.service = purchaseLoader;
        this.query = purchaseSort;
        this.channels = cacheCallback;
        this.ids = list;
    }

    public final PurchaseSort query;
    public final PaginationContext channels;
    public final List ids;

    @Override
    public final Object apply(Object obj) {
        PurchaseLoader epgResponseMapper = this.service;
        PurchaseSort query = this.query;
        PaginationContext cacheCallback = this.channels;
        List list = this.ids;
        // The incoming value is only cast, which throws ClassCastException if it is not an empty
        // result. Its content is not otherwise read, so it acts only as the trigger for the next
        // stage.
        PurchaseLoader.EmptyResult loadRequest = (PurchaseLoader.EmptyResult) obj;
        Objects.requireNonNull(epgResponseMapper);
        SubscriptionsFromDb singleSubscribeCallback = new SubscriptionsFromDb(epgResponseMapper, query, cacheCallback, list);
        return new SingleCreate(singleSubscribeCallback);
    }
}
