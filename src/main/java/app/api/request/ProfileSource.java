package app.api.request;

import java.util.Objects;

public final class ProfileSource implements io.reactivex.SingleOnSubscribe {
    public final PurchaseService repository;

    public ProfileSource(PurchaseService param1) {
        this.repository = param1;
    }

    @Override
    public final void subscribe(io.reactivex.SingleEmitter emitter) {
        PurchaseService this_ = this.repository;
        Objects.requireNonNull(this_);
        // Each call to subscribe gets its own PurchasesResult, which SubscriptionUpdateTask receives
        // together with the emitter.
        PurchaseService.PurchasesResult result = new PurchaseService.PurchasesResult();
        this_.new RetryRequest(true, new SubscriptionUpdateTask(this_, result, emitter), true).execute();
    }
}
