package app.api.request;

import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleEmitter;

import java.util.List;

/**
 * Each run creates a fresh result and waits for a request slot before SubscriptionPricesLoader loads
 * the prices of the ids.
 */
public final class SubscriptionPricesTask implements SingleOnSubscribe {
    public final MetadataService service;
    public final List ids;

    @Override
    public final void subscribe(SingleEmitter emitter) {
        MetadataService service = this.service;
        MetadataService.ListResult result = new MetadataService.ListResult();
        service.new RetryRequest(true, new SubscriptionPricesLoader(service, this.ids, result, emitter), true).execute();
    }

    public SubscriptionPricesTask(MetadataService service, List ids) {
        this.service = service;
        this.ids = ids;
    }
}
