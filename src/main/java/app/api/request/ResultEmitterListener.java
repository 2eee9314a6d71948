package app.api.request;

import analytics.config.RemoteConfig;

/**
 * Adapts a single untyped callback value into a RemoteConfig for the stored sink.
 */
public final class ResultEmitterListener implements e.b.b.l_2.b_2 {
    public final g.a.o_2 responseSink;

    public ResultEmitterListener(g.a.o_2 param1) {
        this.responseSink = param1;
    }

    @Override
    public final void a(Object it) {
        g.a.o_2 emitter = this.responseSink;
        // A null config is replaced by a default RemoteConfig, so b never receives null.
        RemoteConfig config = (RemoteConfig) it;
        ((g.a.v.e.d.a.a_2) emitter).b(config == null ? new RemoteConfig() : config);
    }
}
