/*
 * Starts a retried menu request for each Single subscription: a fresh TagResult and the
 * subscriber's emitter go to a SubscriptionRequest callback, which a RetryRequest bound to the
 * service runs.
 */
package app.api.request;

import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleEmitter;

import java.util.Objects;

public final class DeferredRequestTask
        implements SingleOnSubscribe {
    @Override
    public final void subscribe(SingleEmitter param) {
        MenuRequestManager service = this.service;
        Objects.requireNonNull(service);
        MenuRequestManager.TagResult result = new MenuRequestManager.TagResult();
        service.new RetryRequest(true, new SubscriptionRequest(service, result, param), true).execute();
    }

    public final MenuRequestManager service;

    public DeferredRequestTask(MenuRequestManager service) {
        this.service = service;
    }
}
