/*
 * Each subscription starts a retried menu request whose EmptyFallbackRequest callback receives the
 * service and the emitter; no request is made before subscription.
 */
package app.api.request;

import java.util.Objects;

public final class ScheduledRecordingsSource implements io.reactivex.SingleOnSubscribe {
    public final MenuRequestManager service;

    @Override
    public final void subscribe(io.reactivex.SingleEmitter emitter) {
        MenuRequestManager service = this.service;
        Objects.requireNonNull(service);
        service.new RetryRequest(true, new EmptyFallbackRequest(service, emitter), true).execute();
    }

    public ScheduledRecordingsSource(MenuRequestManager menuRequestManager) {
        this.service = menuRequestManager;
    }
}
