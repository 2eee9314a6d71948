/*
 * Starts a retried menu request each time the Single is subscribed, passing the emitter to a
 * DomainInfoRequest callback; nothing is requested before subscription.
 */
package app.api.request;

import java.util.Objects;

public final class AllRecordingsSource implements io.reactivex.SingleOnSubscribe {
    public final MenuRequestManager service;

    @Override
    public final void subscribe(io.reactivex.SingleEmitter emitter) {
        MenuRequestManager service = this.service;
        Objects.requireNonNull(service);
        service.new RetryRequest(true, new DomainInfoRequest(service, emitter), true).execute();
    }

    public AllRecordingsSource(MenuRequestManager menuRequestManager) {
        this.service = menuRequestManager;
    }
}
