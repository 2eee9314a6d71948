package app.api.request;

import java.util.Objects;

public final class ChannelListSource implements io.reactivex.SingleOnSubscribe {
    public final PurchaseService sourceFactory;

    public ChannelListSource(PurchaseService param1) {
        this.sourceFactory = param1;
    }

    @Override
    public final void subscribe(io.reactivex.SingleEmitter emitter) {
        PurchaseService this_ = this.sourceFactory;
        Objects.requireNonNull(this_);
        // A new result holder is created on every call to subscribe, so repeated subscriptions never share
        // state.
        PurchaseService.RentalItemsResult result = new PurchaseService.RentalItemsResult();
        this_.new RetryRequest(true, new KalturaSessionTask(this_, emitter, result), true).execute();
    }
}
