package app.catalog.sync;

/**
 * Reads the EPG cache for request when subscribed and emits it as the single value.
 */
public final class ProfileCacheEmitter implements g.a.q {
    public final EpgLoader repository;
    public final EpgLoader.EpgRequest request;

    public ProfileCacheEmitter(EpgLoader repository, EpgLoader.EpgRequest request) {
        this.repository = repository;
        this.request = request;
    }

    @Override
    public final void a(g.a.o_2 emitter) {
        EpgLoader.ChannelEpgResult result = this.repository.loadEpgCache(this.request);
        ((g.a.v.e.d.a.a_2) emitter).b(result);
    }
}
