package app.api.request;

import java.util.Objects;

/**
 * Starts a single EmptyFallbackRequest inside a session request for each subscription.
 */
public final class ScheduledRecordingsSource implements g.a.q {
    public final MenuRequestManager service;

    @Override
    public final void a(g.a.o_2 emitter) {
        MenuRequestManager service = this.service;
        Objects.requireNonNull(service);
        service.new SessionRequest(true, new EmptyFallbackRequest(service, emitter), true).execute();
    }

    public ScheduledRecordingsSource(MenuRequestManager menuRequestManager) {
        this.service = menuRequestManager;
    }
}
