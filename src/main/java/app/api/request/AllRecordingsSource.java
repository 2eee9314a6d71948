package app.api.request;

import java.util.Objects;

/**
 * Starts a single DomainInfoRequest inside a session request each time it is subscribed.
 */
public final class AllRecordingsSource implements g.a.q {
    public final MenuRequestManager service;

    @Override
    public final void a(g.a.o_2 emitter) {
        MenuRequestManager service = this.service;
        Objects.requireNonNull(service);
        service.new SessionRequest(true, new DomainInfoRequest(service, emitter), true).execute();
    }

    public AllRecordingsSource(MenuRequestManager menuRequestManager) {
        this.service = menuRequestManager;
    }
}
