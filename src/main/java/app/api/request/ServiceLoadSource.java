package app.api.request;

import app.api.KalturaRequestManager2;
import app.auth.session.FtuConfigRequest;

import java.util.Objects;

public final class ServiceLoadSource implements g.a.q {
    public final String id;
    public final ProgramsFetcher repository;

    public ServiceLoadSource(ProgramsFetcher p, String p2) {
        this.repository = p;
        this.id = p2;
    }

    @Override
    public final void a(g.a.o_2 emitter) {
        KalturaRequestManager2 this_ = this.repository;
        String str = this.id;
        Objects.requireNonNull(this_);
        // Executed directly, with no caching and no RetryRequest wrapper. Both listeners get only
        // the emitter and no result holder.
        this_.executeKaltura(FtuConfigRequest.create(str, new AccountDataListener(emitter), new VoidErrorCallback(emitter)));
    }
}
