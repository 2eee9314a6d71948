/*
 * Turns each PurchaseLoader.EmptyResult that arrives into a new Single that runs SeriesLoader with
 * the stored repository, guid, sort and pagination context. The incoming value is only cast and is
 * then ignored. Each apply call builds a fresh SeriesLoader, so the load runs again for every
 * emission, and only once something subscribes to the returned SingleCreate.
 */
package app.catalog.sync;

import java.util.Objects;

import app.catalog.PaginationContext;
import app.catalog.SubscriptionSort;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleCreate;

public final class ChannelObservableFactory implements Function {

    public final PurchaseLoader channelRepository;
    public final String guid;
    public final SubscriptionSort idFilter;
    public final PaginationContext listener;

    public ChannelObservableFactory(PurchaseLoader channelRepository, String guid, SubscriptionSort idFilter, PaginationContext listener) {
        this.channelRepository = channelRepository;
        this.guid = guid;
        this.idFilter = idFilter;
        this.listener = listener;
    }


    @Override
    public final Object apply(Object o) {
        PurchaseLoader.EmptyResult data = (PurchaseLoader.EmptyResult) o;
        // A missing repository fails here with NullPointerException before any Single is built.
        Objects.requireNonNull(channelRepository);
        SeriesLoader sub = new SeriesLoader(channelRepository, guid, idFilter, listener);
        return new SingleCreate<>(sub);
    }
}
